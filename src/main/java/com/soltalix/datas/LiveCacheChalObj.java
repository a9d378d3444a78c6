/*
 * Holds the name, column name and id, and vod id of one channel, together with an int row id. The
 * strings start empty, so an unset field reads as an empty string rather than null.
 */
package com.soltalix.datas;

/**
 * The last played live channel (`cache_live_chals`).
 */
public class LiveCacheChalObj {
    private int id;
    private String name = "";
    private String colName = "";
    private String colId = "";
    private String vodId = "";

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getColName() { return colName; }
    public void setColName(String colName) { this.colName = colName; }
    public String getColId() { return colId; }
    public void setColId(String colId) { this.colId = colId; }
    public String getVodId() { return vodId; }
    public void setVodId(String vodId) { this.vodId = vodId; }
}
