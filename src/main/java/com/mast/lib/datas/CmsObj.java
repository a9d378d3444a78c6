/*
 * Holds one CMS session. hosts keeps the order in which addresses were added and skips duplicates,
 * and it is returned as the live list. The default headers are copied for each caller. ips is the
 * only field with a setter, and it is left out of serialization.
 */
package com.mast.lib.datas;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login and session state of the CMS: hosts, token, user name, days left, free-list servers and the
 * headers sent with every CMS request. The login answer fills the fields by name.
 */
public class CmsObj {
    private List<String> hosts = new ArrayList<>();
    private String token;
    private String userName;
    // days left; 0 or less means expired
    private int expire;
    private Map<String, String> defaultHeaders = new HashMap<>();
    /**
     * transient keeps the field out of Java serialization and Gson's default mapping, so it is set
     * only through setIps.
     */
    private transient SparseArray<IPObj> ips;

    public CmsObj(String confName) {
    }

    /**
     * A duplicate address is ignored, so each host appears once, in the order first added.
     */
    public void addHost(String baseUrl) {
        if (!hosts.contains(baseUrl)) hosts.add(baseUrl);
    }

    public List<String> getHosts() {
        // Returns the live list, so changes made by a caller change this object.
        return hosts;
    }

    public Map<String, String> genDefaultHeaders() {
        // Each call gets its own copy, so a caller can add headers for one request without
        // changing the defaults.
        return new HashMap<>(defaultHeaders);
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public int getExpire() {
        return expire;
    }

    public boolean isExpired() {
        return expire <= 0;
    }

    public SparseArray<IPObj> getIps() {
        return ips;
    }

    public void setIps(SparseArray<IPObj> ips) {
        this.ips = ips;
    }
}
