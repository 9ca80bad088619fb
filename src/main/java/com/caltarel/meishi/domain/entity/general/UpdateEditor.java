/*
 * Stores an act string next to the two version strings; all three start null, and nothing here
 * compares or validates versions.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Update check request: app and system version.
 */
public class UpdateEditor {
    private String act;
    private String appVersion;
    /**
     * Kept as text, so any comparison with appVersion or a required version happens in whatever
     * code reads it.
     */
    private String systemVersion;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
