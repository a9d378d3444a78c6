/*
 * Represents one episode of a VOD movie, with its list of play urls and the position and progress
 * of playback. The main VOD database caches a movie's episodes by parent. The history database
 * keeps one episode per movie to resume from. Two episodes are the same when both index and parent
 * match.
 */
package com.soltalix.datas;

import java.util.List;
import java.util.Objects;

/**
 * An episode of a VOD movie with its play urls (`vod_movie_urls`).
 */
public class VodMovieUrl {
    private long id;
    private int index;
    private int playPos;
    private long playProgress;
    private String parent = "";
    private String playUrlKey;
    private String text;
    private List<String> urls;
    private List<String> urlKeys;
    private List<String> urlNames;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getPlayPos() { return playPos; }
    public void setPlayPos(int playPos) { this.playPos = playPos; }
    public long getPlayProgress() { return playProgress; }
    public void setPlayProgress(long playProgress) { this.playProgress = playProgress; }
    public String getParent() { return parent; }
    public void setParent(String parent) { this.parent = parent; }
    public String getPlayUrlKey() { return playUrlKey; }
    public void setPlayUrlKey(String playUrlKey) { this.playUrlKey = playUrlKey; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public List<String> getUrls() { return urls; }
    public void setUrls(List<String> urls) { this.urls = urls; }
    public List<String> getUrlKeys() { return urlKeys; }
    public void setUrlKeys(List<String> urlKeys) { this.urlKeys = urlKeys; }
    public List<String> getUrlNames() { return urlNames; }
    public void setUrlNames(List<String> urlNames) { this.urlNames = urlNames; }

    /**
     * Returns 0 while urls is unset, which lets getSelUrl run on a null list without touching it.
     */
    public int countUrl() { return urls == null ? 0 : urls.size(); }
    /**
     * Picks the url at playPos, or null when playPos is past the end or the list is unset. playPos
     * must not be negative. Example: with three urls, playPos 1 gives the second url and playPos 3
     * gives null.
     */
    public String getSelUrl() { return playPos < countUrl() ? urls.get(playPos) : null; }
    public String getPlayUrl(String url) { return url; }

    @Override
    public boolean equals(Object o) {
        // Compares only the episode index and parent, so the same episode with different urls or
        // progress is equal. delHistoryMovieUrl matches history rows on the same pair.
        if (!(o instanceof VodMovieUrl)) return false;
        final VodMovieUrl u = (VodMovieUrl) o;
        return index == u.index && Objects.equals(parent, u.parent);
    }

    @Override
    public int hashCode() { return Objects.hash(index, parent); }
}
