/*
 * Holds a response made of category and content lists, a brand_newproduct Product whose
 * ProductInfo entries pair an image with a ClickInfo jump, a Trial with a title and image, an
 * ad_top block, top entries, and flags for the cart and the address.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.BuyHomeCategoryInfo;
import com.caltarel.meishi.mode.BuyHomeContentInfo;
import com.caltarel.meishi.mode.BuyHomeZCInfo;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.MallFashGoodsInfo;
import com.caltarel.meishi.mode.NewHomeTop3Info;

import java.util.List;

public class MallResult extends BaseResult {

    public List<BuyHomeCategoryInfo> category_infos;
    public List<BuyHomeContentInfo> end_list;

    public Product brand_newproduct;
    public List<BuyHomeZCInfo> zc;
    public MallFashGoodsInfo ad_top;
    public Trial trial_location;
    /**
     * is_add_cart is an int while is_set_address is a String, so the two flags must be tested in
     * different ways.
     */
    public int is_add_cart;
    public String is_set_address;
    public List<NewHomeTop3Info> buy_index_top;
    public String buy_sname;

    /**
     * Product, ProductInfo and Trial are non-static inner classes, so each instance is tied to an
     * enclosing MallResult.
     */
    public class Product{
        public String title;
        public List<ProductInfo> data;
    }
    public class ProductInfo{
        public String img;
        public ClickInfo jump;
    }
    public class Trial{
        public String title;
        public String trial_img;
    }
}
