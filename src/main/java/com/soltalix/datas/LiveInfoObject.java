/*
 * Holds a name with an info text and a url; only name starts as an empty string, while info and
 * url stay null until set.
 */
package com.soltalix.datas;

/**
 * A named live setting (`live_infos`).
 */
public class LiveInfoObject {
    private long id;
    private String name = "";
    private String info;
    private String url;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
