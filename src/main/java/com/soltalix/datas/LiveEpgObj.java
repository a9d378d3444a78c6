/*
 * Holds one guide entry: a channel name, a programme name, a date string, and start and end times
 * as longs. No equals is defined, so entries compare by identity, and all of the strings start
 * null.
 */
package com.soltalix.datas;

/**
 * A programme of a live channel (`live_epgs`).
 */
public class LiveEpgObj {
    private long id;
    private String chalName;
    private String epgName;
    private String date;
    private long startTime;
    private long endTime;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getChalName() { return chalName; }
    public void setChalName(String chalName) { this.chalName = chalName; }
    public String getEpgName() { return epgName; }
    public void setEpgName(String epgName) { this.epgName = epgName; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
}
