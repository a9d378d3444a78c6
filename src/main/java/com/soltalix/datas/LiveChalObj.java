/*
 * Describes one live channel: listPos and listPosNoPwd, uiPos and uiPosNoPwd, guide and image
 * urls, source and encoder fields, a password, a favourite flag and its column. Identity rests
 * only on name, src, vodId, colName and colId, so the positions, id, favourite flag and password
 * never affect equality or hashing. Only name, vodId, colName and colId start as empty strings;
 * the other fields start null, zero or false.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A live channel (`live_chals`).
 */
public class LiveChalObj {
    private long id;
    private int listPos;
    private int listPosNoPwd;
    private int pType;
    private int sort;
    private String uiPos;
    private String uiPosNoPwd;
    private String epgUrl;
    private String imgUrl;
    private String filmId;
    private String encoder;
    private String src;
    private String dorlatoId;
    private String encoderFlag;
    private String pwd;
    private String name = "";
    private String vodId = "";
    private String colName = "";
    private String colId = "";
    /**
     * Not part of equals or hashCode, so toggling it leaves the channel's place in a HashSet or
     * HashMap unchanged.
     */
    private boolean isFav;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getListPos() { return listPos; }
    public void setListPos(int listPos) { this.listPos = listPos; }
    public int getListPosNoPwd() { return listPosNoPwd; }
    public void setListPosNoPwd(int listPosNoPwd) { this.listPosNoPwd = listPosNoPwd; }
    public int getPType() { return pType; }
    public void setPType(int pType) { this.pType = pType; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
    public String getUiPos() { return uiPos; }
    public void setUiPos(String uiPos) { this.uiPos = uiPos; }
    public String getUiPosNoPwd() { return uiPosNoPwd; }
    public void setUiPosNoPwd(String uiPosNoPwd) { this.uiPosNoPwd = uiPosNoPwd; }
    public String getEpgUrl() { return epgUrl; }
    public void setEpgUrl(String epgUrl) { this.epgUrl = epgUrl; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getFilmId() { return filmId; }
    public void setFilmId(String filmId) { this.filmId = filmId; }
    public String getEncoder() { return encoder; }
    public void setEncoder(String encoder) { this.encoder = encoder; }
    public String getSrc() { return src; }
    public void setSrc(String src) { this.src = src; }
    public String getDorlatoId() { return dorlatoId; }
    public void setDorlatoId(String dorlatoId) { this.dorlatoId = dorlatoId; }
    public String getEncoderFlag() { return encoderFlag; }
    public void setEncoderFlag(String encoderFlag) { this.encoderFlag = encoderFlag; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getVodId() { return vodId; }
    public void setVodId(String vodId) { this.vodId = vodId; }
    public String getColName() { return colName; }
    public void setColName(String colName) { this.colName = colName; }
    public String getColId() { return colId; }
    public void setColId(String colId) { this.colId = colId; }
    public boolean getIsFav() { return isFav; }
    public void setIsFav(boolean isFav) { this.isFav = isFav; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LiveChalObj)) return false;
        final LiveChalObj o2 = (LiveChalObj) o;
        // src starts null, but two channels with src unset still match through Objects.equals. Two
        // channels with the same name and column but different src values are different channels.
        return Objects.equals(name, o2.name) && Objects.equals(src, o2.src) && Objects.equals(vodId, o2.vodId) && Objects.equals(colName, o2.colName) && Objects.equals(colId, o2.colId);
    }

    @Override
    public int hashCode() { return Objects.hash(name, src, vodId, colName, colId); }
}
