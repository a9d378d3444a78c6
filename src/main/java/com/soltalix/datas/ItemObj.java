/*
 * Plain key/value holder; key and value start as empty strings rather than null, and the setters
 * accept any value.
 */
package com.soltalix.datas;

/**
 * A key/value item (`items`).
 */
public class ItemObj {
    private long id;
    private String key = "";
    private String value = "";

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
