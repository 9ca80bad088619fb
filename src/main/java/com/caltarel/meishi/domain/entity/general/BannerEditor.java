package com.caltarel.meishi.domain.entity.general;

/**
 * Request for the banners of one place; the value names it.
 */
public class BannerEditor {
    private String value;

    public BannerEditor() {
    }

    /**
     * The no-argument form leaves the value null until setValue.
     */
    public BannerEditor(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
