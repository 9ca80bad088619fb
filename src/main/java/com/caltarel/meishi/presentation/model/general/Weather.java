/*
 * Weather display data: air quality index, description, location and temperature are all held as
 * strings, plus an Image. Values are stored as given with no unit or number conversion here, so a
 * caller that needs numbers must parse aqi or temperature itself.
 */
package com.caltarel.meishi.presentation.model.general;

public class Weather {

    private String aqi;
    private String desc;
    private String location;
    private String temperature;
    private Image image;

    public Weather() {
    }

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

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
