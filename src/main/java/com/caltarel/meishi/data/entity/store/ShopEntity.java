/*
 * Mutable shop record with id, name, picture, title, description and logo. It can be built empty
 * or through a five-argument constructor.
 */
package com.caltarel.meishi.data.entity.store;

import com.caltarel.meishi.data.entity.general.ImageEntity;

public class ShopEntity {
    private String shopId;
    private String shopName;
    /**
     * The shopPic field is an ImageEntity while shopLogo is a plain string, and the two are stored
     * separately.
     */
    private ImageEntity shopPic;
    private String shopTitle;
    private String shopDes;
    private String shopLogo;

    /**
     * Leaves every field null.
     */
    public ShopEntity() {
    }

    /**
     * Sets five fields from its arguments but not shopLogo, which stays null until setShopLogo is
     * called.
     */
    public ShopEntity(String shopId, String shopName, ImageEntity shopPic, String shopTitle, String shopDes) {
        this.shopId = shopId;
        this.shopName = shopName;
        this.shopPic = shopPic;
        this.shopTitle = shopTitle;
        this.shopDes = shopDes;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public ImageEntity getShopPic() {
        return shopPic;
    }

    public void setShopPic(ImageEntity shopPic) {
        this.shopPic = shopPic;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public String getShopDes() {
        return shopDes;
    }

    public void setShopDes(String shopDes) {
        this.shopDes = shopDes;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    /**
     * This setter is the only way to fill shopLogo, because neither constructor takes it.
     */
    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }
}
