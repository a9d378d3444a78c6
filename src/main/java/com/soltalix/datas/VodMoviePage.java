/*
 * Describes one loaded page of VOD movies under a parent: its id, item count, first and last item
 * numbers, and a UI start position. VODDBMgr stores and replaces these records per parent.
 * queryVodMoviePagesForInsertPos looks up a page's stored neighbours by id.
 */
package com.soltalix.datas;

import java.util.List;

/**
 * A loaded page of VOD movies (`vod_movie_pages`); movies and specWebPageIndex are kept in memory only.
 */
public class VodMoviePage {
    private int id;
    private String parent = "";
    private int itemCount;
    private int itemStartNumber;
    private int itemEndNumber;
    private int uiStartPos;
    /**
     * Null until set; getMovieCount treats null as an empty page.
     */
    private List<VodMovie> movies;
    private boolean specWebPageIndex;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }
    public int getItemStartNumber() { return itemStartNumber; }
    public void setItemStartNumber(int itemStartNumber) { this.itemStartNumber = itemStartNumber; }
    public int getItemEndNumber() { return itemEndNumber; }
    public void setItemEndNumber(int itemEndNumber) { this.itemEndNumber = itemEndNumber; }
    public int getUiStartPos() { return uiStartPos; }
    public void setUiStartPos(int uiStartPos) { this.uiStartPos = uiStartPos; }
    public List<VodMovie> getMovies() { return movies; }
    public void setMovies(List<VodMovie> movies) { this.movies = movies; }
    public boolean isSpecWebPageIndex() { return specWebPageIndex; }
    public void setSpecWebPageIndex(boolean specWebPageIndex) { this.specWebPageIndex = specWebPageIndex; }

    /**
     * Counts the movies held in memory, not itemCount. A page whose list was never set gives 0,
     * even when itemCount is, say, 20.
     */
    public int getMovieCount() { return movies == null ? 0 : movies.size(); }
}
