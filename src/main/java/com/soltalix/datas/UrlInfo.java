/*
 * Holds one play line with a name, an info text and a sort order. Only name decides equality and
 * hashing, so two lines with the same name but different info collapse into one in a HashSet,
 * which keeps the line added first.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A VOD play line (`url_infos`).
 */
public class UrlInfo {
    private long id;
    private String name = "";
    private String info = "";
    private int sort;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UrlInfo)) return false;
        final UrlInfo o2 = (UrlInfo) o;
        return Objects.equals(name, o2.name);
    }

    @Override
    public int hashCode() { return Objects.hash(name); }
}
