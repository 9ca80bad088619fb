package com.caltarel.meishi.netresponse;

/**
 * One scrolling shop ad of the material detail page ("shop_imgs"): picture, title, page to open
 * and click-tracking address.
 */
public class ShopEntry {

    /**
     * All four stay null until set, so readers must handle null.
     */
    public String photo;
    public String title;
    public String url;
    public String click_trackingURL;
}
