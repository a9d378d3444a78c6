/*
 * Holds one server's ip and port as strings, exactly as set; both stay null until set.
 */
package com.mast.lib.datas;

/**
 * One server address of the free channel list.
 */
public class IPObj {
    private String ip;
    private String port;

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
