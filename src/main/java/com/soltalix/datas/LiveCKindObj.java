/*
 * Holds one child-kind row with its own column name and id, its parent's column name and id,
 * channel and page counts, a type and a sort order. Equality and hash use only the four name/id
 * strings, so rows that differ in id, counts or sort compare equal and collapse into one entry in
 * a HashSet.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A child kind of a live kind (`live_ckinds`).
 */
public class LiveCKindObj {
    private long id;
    private String colName = "";
    private String colId = "";
    private String pColName = "";
    private String pColId = "";
    private int chalNum;
    private int pageNum;
    private int pType;
    private int sort;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getColName() { return colName; }
    public void setColName(String colName) { this.colName = colName; }
    public String getColId() { return colId; }
    public void setColId(String colId) { this.colId = colId; }
    public String getPColName() { return pColName; }
    public void setPColName(String pColName) { this.pColName = pColName; }
    public String getPColId() { return pColId; }
    public void setPColId(String pColId) { this.pColId = pColId; }
    public int getChalNum() { return chalNum; }
    public void setChalNum(int chalNum) { this.chalNum = chalNum; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPType() { return pType; }
    public void setPType(int pType) { this.pType = pType; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof LiveCKindObj)) return false;
        final LiveCKindObj o2 = (LiveCKindObj) o;
        // Objects.equals treats two nulls as equal, so two objects whose fields were all set to
        // null still match.
        return Objects.equals(colId, o2.colId) && Objects.equals(colName, o2.colName) && Objects.equals(pColId, o2.pColId) && Objects.equals(pColName, o2.pColName);
    }

    @Override
    public int hashCode() { return Objects.hash(colId, colName, pColId, pColName); }
}
