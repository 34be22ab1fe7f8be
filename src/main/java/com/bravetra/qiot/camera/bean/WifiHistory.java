package com.bravetra.qiot.camera.bean;

/**
 * A Wi-Fi network the user has provisioned a camera with, stored by WifiHistoryDao so its password
 * can be offered again. Rows are matched by ssid; wifiName is the text shown in the list (the
 * ssid when saved by the present code).
 */
public class WifiHistory {
    /**
     * Row id, null until the row is inserted.
     */
    public Long id;
    public String wifiName;
    public String ssid;
    public String bssid;
    public String wifiPassword;

    /**
     * Full constructor in column order, used by WifiHistoryDao when reading a row.
     */
    public WifiHistory(Long id, String wifiName, String ssid, String bssid, String wifiPassword) {
        this.id = id;
        this.wifiName = wifiName;
        this.ssid = ssid;
        this.bssid = bssid;
        this.wifiPassword = wifiPassword;
    }

    public WifiHistory() {
    }

    public String getBssid() {
        return bssid;
    }

    public Long getId() {
        return id;
    }

    public String getSsid() {
        return ssid;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getWifiPassword() {
        return wifiPassword;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setWifiPassword(String wifiPassword) {
        this.wifiPassword = wifiPassword;
    }
}
