/*
 * Holds the detail record of one VOD movie, keyed by the parent string that VODDBMgr and
 * VodMovieDetailsDao use to store, find and delete it. It is a plain bean. The two string lists
 * stay null until set. urlCount is stored as given and is never derived from a list here.
 */
package com.soltalix.datas;

import java.util.List;

/**
 * The details of a VOD movie (`vod_movie_details`).
 */
public class VodMovieDetails {
    private long id;
    /**
     * parent starts as an empty string. It is the key that delMovieDetail and queryUniqueForParent
     * match on.
     */
    private String parent = "";
    private String title;
    private String img;
    private String imgWider;
    private String jj;
    private int urlCount;
    private int webType;
    private int viewType;
    /**
     * Null until set; no getter here replaces null with an empty list.
     */
    private List<String> secondTitls;
    private List<String> infos;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getImgWider() { return imgWider; }
    public void setImgWider(String imgWider) { this.imgWider = imgWider; }
    public String getJj() { return jj; }
    public void setJj(String jj) { this.jj = jj; }
    public int getUrlCount() { return urlCount; }
    public void setUrlCount(int urlCount) { this.urlCount = urlCount; }
    public int getWebType() { return webType; }
    public void setWebType(int webType) { this.webType = webType; }
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public List<String> getSecondTitls() { return secondTitls; }
    public void setSecondTitls(List<String> secondTitls) { this.secondTitls = secondTitls; }
    public List<String> getInfos() { return infos; }
    public void setInfos(List<String> infos) { this.infos = infos; }
}
