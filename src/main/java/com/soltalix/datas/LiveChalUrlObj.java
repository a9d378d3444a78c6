/*
 * Holds one play url of a channel with its key, an optional parser, a sort order and a resolution
 * number. Two urls are equal only when both uKey and url match, so the same url under two keys
 * counts twice; sort, resolution and parser are ignored.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A play url of a live channel (`live_chal_urls`).
 */
public class LiveChalUrlObj {
    private long id;
    /**
     * Starts empty, not null, as does url.
     */
    private String uKey = "";
    private String url = "";
    private String parser;
    private int sort;
    private int resolution;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getUKey() { return uKey; }
    public void setUKey(String uKey) { this.uKey = uKey; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getParser() { return parser; }
    public void setParser(String parser) { this.parser = parser; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
    public int getResolution() { return resolution; }
    public void setResolution(int resolution) { this.resolution = resolution; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LiveChalUrlObj)) return false;
        final LiveChalUrlObj o2 = (LiveChalUrlObj) o;
        return Objects.equals(uKey, o2.uKey) && Objects.equals(url, o2.url);
    }

    @Override
    public int hashCode() { return Objects.hash(uKey, url); }
}
