/*
 * Holds a kind's column name together with its column id and its channel and page counts. colName
 * starts empty but colId starts null, so reading colId before setColId gives null.
 */
package com.soltalix.datas;

/**
 * The last shown live kind (`cache_live_kinds`); colId, chalNum and pageNum are kept in memory only.
 */
public class LiveCacheKindObj {
    private long id;
    private String colName = "";
    private String colId;
    private int chalNum;
    private int pageNum;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getColName() { return colName; }
    public void setColName(String colName) { this.colName = colName; }
    public String getColId() { return colId; }
    public void setColId(String colId) { this.colId = colId; }
    public int getChalNum() { return chalNum; }
    public void setChalNum(int chalNum) { this.chalNum = chalNum; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
}
