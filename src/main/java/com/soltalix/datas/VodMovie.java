/*
 * Holds one VOD movie as a mutable bean, used for the cached movie pages and for the favourite and
 * history lists that VODDBMgr keeps. A movie's identity is its title and url, not its row id.
 * equals and hashCode use only those two fields. VODDBMgr matches on the same pair when it updates
 * or deletes a favourite or history entry.
 */
package com.soltalix.datas;

import java.util.Objects;

/**
 * A VOD movie (`vod_movies`).
 */
public class VodMovie {
    private long id;
    /**
     * title, parent and url start as empty strings rather than null. title and url are the two
     * identity fields.
     */
    private String title = "";
    private String parent = "";
    private String url = "";
    private String img;
    private String imgWider;
    private String exTitle;
    private String exxTitle;
    private String clsName;
    private String score;
    private String remarks;
    /**
     * VODDBMgr.save sets this to System.currentTimeMillis() every time the movie is written to the
     * favourite or history database, for an update as well as an insert.
     */
    private long rTimeStamp;
    private long cTimeStamp;
    private int number;
    private int webPageIndex;
    private int duration;
    private int webType;
    private int viewType;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getImgWider() { return imgWider; }
    public void setImgWider(String imgWider) { this.imgWider = imgWider; }
    public String getExTitle() { return exTitle; }
    public void setExTitle(String exTitle) { this.exTitle = exTitle; }
    public String getExxTitle() { return exxTitle; }
    public void setExxTitle(String exxTitle) { this.exxTitle = exxTitle; }
    public String getClsName() { return clsName; }
    public void setClsName(String clsName) { this.clsName = clsName; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    public long getRTimeStamp() { return rTimeStamp; }
    public void setRTimeStamp(long rTimeStamp) { this.rTimeStamp = rTimeStamp; }
    public long getCTimeStamp() { return cTimeStamp; }
    public void setCTimeStamp(long cTimeStamp) { this.cTimeStamp = cTimeStamp; }
    public int getNumber() { return number; }
    public void setNumber(int number) { this.number = number; }
    public int getWebPageIndex() { return webPageIndex; }
    public void setWebPageIndex(int webPageIndex) { this.webPageIndex = webPageIndex; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getWebType() { return webType; }
    public void setWebType(int webType) { this.webType = webType; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }

    /**
     * Two movies are equal when their title and url match, whatever their ids. So a cached movie
     * equals its favourite or history copy. A null argument fails the instanceof test and gives
     * false. Example: rows with ids 1 and 5 that have the same title and url compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VodMovie)) return false;
        final VodMovie o2 = (VodMovie) o;
        return Objects.equals(title, o2.title) && Objects.equals(url, o2.url);
    }

    /**
     * Hashes the same two fields as equals, so the two stay consistent. Changing the title or url
     * of a movie already held in a hash-based set or map leaves it under its old hash.
     */
    @Override
    public int hashCode() { return Objects.hash(title, url); }
}
