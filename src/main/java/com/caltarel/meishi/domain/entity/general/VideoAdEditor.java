/*
 * Bundles fifteen string fields that are set one by one and sent together with a video ad request.
 * None has a default, check or derived value, and no field is read to fill another, so every field
 * stays null until its own setter runs, and the order of setter calls does not matter.
 */
package com.caltarel.meishi.domain.entity.general;

/**
 * Device and position description sent with a video ad request.
 */
public class VideoAdEditor {
    /**
     * lat and lon are stored as strings, so any number formatting is done before they are set.
     */
    private String lat;
    private String lon;
    /**
     * w and h are separate strings; nothing here ties one to the other or checks that both are
     * set.
     */
    private String w;
    private String h;
    private String channel;
    private String pmodel;
    private String versionTag;
    private String conn;
    private String carrier;
    private String os;
    /**
     * osv is kept apart from os, and each is set on its own.
     */
    private String osv;
    /**
     * Stored exactly as given, like every other field; nothing here masks or checks it.
     */
    private String imei;
    private String aid;
    private String device;
    /**
     * The last field; like the others it is passed through untouched.
     */
    private String ua;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getPmodel() {
        return pmodel;
    }

    public void setPmodel(String pmodel) {
        this.pmodel = pmodel;
    }

    public String getVersionTag() {
        return versionTag;
    }

    public void setVersionTag(String versionTag) {
        this.versionTag = versionTag;
    }

    public String getConn() {
        return conn;
    }

    public void setConn(String conn) {
        this.conn = conn;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsv() {
        return osv;
    }

    public void setOsv(String osv) {
        this.osv = osv;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
