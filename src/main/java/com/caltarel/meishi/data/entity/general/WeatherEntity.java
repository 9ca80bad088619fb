/*
 * Holds aqi, desc, location and temperature as text, plus an ImageEntity, with accessors and no
 * logic.
 */
package com.caltarel.meishi.data.entity.general;

public class WeatherEntity {
    private String aqi;
    private String desc;
    private String location;
    /**
     * temperature and aqi are strings, so any numeric use needs parsing, and a missing value stays
     * null.
     */
    private String temperature;
    /**
     * The image is stored by reference, and each of its own fields may be null.
     */
    private ImageEntity image;

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
        this.image = image;
    }
}
