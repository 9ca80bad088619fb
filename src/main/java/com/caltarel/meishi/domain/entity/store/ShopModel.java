/*
 * Values are filled either by the five-argument constructor or by setters; nothing is derived or
 * checked.
 */
package com.caltarel.meishi.domain.entity.store;

import com.caltarel.meishi.domain.entity.general.ImageModel;

/**
 * A shop: id, name, picture, title, description and logo.
 */
public class ShopModel {
    private String id;
    private String name;
    /**
     * Has no setter, so the picture can only be supplied through the five-argument constructor;
     * the empty constructor leaves it null.
     */
    private ImageModel imageModel;
    private String title;
    private String desc;
    /**
     * logo is taken by neither constructor and is set only through setLogo.
     */
    private String logo;

    public ShopModel() {
    }

    /**
     * Assigns every field except logo, which stays null until setLogo is called.
     */
    public ShopModel(String id, String name, ImageModel imageModel, String title, String desc) {
        this.id = id;
        this.name = name;
        this.imageModel = imageModel;
        this.title = title;
        this.desc = desc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ImageModel getImageModel() {
        return imageModel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
