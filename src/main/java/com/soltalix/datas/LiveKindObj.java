/*
 * Holds one live kind: its column name and id, a display name, a haveChildren flag, chalNum,
 * pageNum and cKNum counts, a type and a sort order. Equality and hash use colId and colName
 * alone, which is narrower than LiveCKindObj, whose equality also compares the parent column's
 * name and id.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A live channel kind (`live_kinds`).
 */
public class LiveKindObj {
    private long id;
    private String colName = "";
    private String colId = "";
    private String name = "";
    private boolean haveChildren;
    private int chalNum;
    private int pageNum;
    private int cKNum;
    private int pType;
    private int sort;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getColName() { return colName; }
    public void setColName(String colName) { this.colName = colName; }
    public String getColId() { return colId; }
    public void setColId(String colId) { this.colId = colId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean getHaveChildren() { return haveChildren; }
    public void setHaveChildren(boolean haveChildren) { this.haveChildren = haveChildren; }
    public int getChalNum() { return chalNum; }
    public void setChalNum(int chalNum) { this.chalNum = chalNum; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getCKNum() { return cKNum; }
    public void setCKNum(int cKNum) { this.cKNum = cKNum; }
    public int getPType() { return pType; }
    public void setPType(int pType) { this.pType = pType; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LiveKindObj)) return false;
        final LiveKindObj o2 = (LiveKindObj) o;
        // For example, two kinds with colId "1" and colName "A" but names "X" and "Y" are equal,
        // and a HashSet keeps only the first one added.
        return Objects.equals(colId, o2.colId) && Objects.equals(colName, o2.colName);
    }

    @Override
    public int hashCode() { return Objects.hash(colId, colName); }
}
