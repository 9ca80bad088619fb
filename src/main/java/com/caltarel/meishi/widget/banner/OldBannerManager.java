/*
 * Builds BannerInfo objects for three banner slots from the ad configuration held by ADMsg. A
 * layout names its slot with a location string, which is matched against string resources to give
 * an index from 0 to 2. That index selects parallel entries in the label arrays here and, in
 * OldBannerView, the ad_map key and the show flag. The three SHOW flags are shared mutable state:
 * a close button clears one, and every view for that slot then stays hidden.
 */
package com.caltarel.meishi.widget.banner;

import android.content.Context;
import android.text.TextUtils;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.ADMsg;
import com.caltarel.meishi.mode.NewADEntry;
import com.caltarel.meishi.mode.NewADInfo;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.BannerInfo;
import com.caltarel.meishi.presentation.model.general.JumpObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OldBannerManager {

    static final int BANNER_LOCATION_INDEX_RECIPE = 0;

    static final int BANNER_LOCATION_INDEX_RECIPE_LIST = 1;

    static final int BANNER_LOCATION_INDEX_RECIPE_SEARCH = 2;

    /**
     * The order of this array defines the slot indices above: 0 is the recipe-bottom resource, 1
     * the list, 2 the search. The label arrays below must keep the same order.
     */
    static final int[] BANNER_LOCATION_TYPE_STRING_RES = {
            R.string.banner_location_recipe_bottom,
            R.string.banner_location_recipe_list,
            R.string.banner_location_recipe_search
    };

    static final String BANNER_LOCATION_DISPLAY_LABEL_DEFAULT = "viewpager_bottom_adv_pageSelected";

    static final String[] BANNER_LOCATION_DISPLAY_LABELS = {
            BANNER_LOCATION_DISPLAY_LABEL_DEFAULT,
            BANNER_LOCATION_DISPLAY_LABEL_DEFAULT,
            BANNER_LOCATION_DISPLAY_LABEL_DEFAULT
    };

    /**
     * OldBannerView looks these up by slot index and uses the entry as the event name logged when
     * a banner page is tapped.
     */
    static final String[] BANNER_LOCATION_CLICK_LABELS = {
            "bottom_ads_click_" ,
            "recipe_list",
            "recipe_search"
    };

    /**
     * These are static, so a cleared flag applies to every banner view of that slot until
     * something sets it back.
     */
    static boolean SHOW_RECIPE_DETAIL_BOTTOM_BANNER = true;
    static boolean SHOW_RECIPE_SEARCH_BANNER = true;
    static boolean SHOW_RECIPE_LIST_BANNER = true;


    /**
     * Returns the index whose resource string equals bannerLocation, or -1 for null, empty or
     * unmatched text; for example, the recipe-list resource string yields 1.
     */
    static int getBannerLocationIndex(Context context, String bannerLocation) {
        if (!TextUtils.isEmpty(bannerLocation)) {
            for (int i = 0; i < BANNER_LOCATION_TYPE_STRING_RES.length; i++) {
                if (bannerLocation.equals(context.getResources().getString(BANNER_LOCATION_TYPE_STRING_RES[i]))) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Chooses the ad_map key by content kind: recipe pages read recipe_detail2, and the false case
     * reads wenzhang_detail.
     */
    static BannerInfo getRecipeBottomBanner(boolean isRecipe) {
        if (isRecipe) {
            return getBannerInfo("recipe_detail2");
        }else {
            return getBannerInfo("wenzhang_detail");
        }
    }

    /**
     * Returns null when the ad_map entry is absent, when its is_show is 0, or when any step
     * throws, such as a missing ADMsg result or a scale string that Float.parseFloat cannot read.
     */
    static BannerInfo getBannerInfo(String location) {
        try {
            NewADInfo adInfo = ADMsg.getADResult().obj.ad_map.get(location);
            BannerInfo bannerInfo = null;
            if (adInfo == null || adInfo.is_show == 0) {
                return null;
            } else {
                bannerInfo = new BannerInfo();
            }

            bannerInfo.setId(adInfo.ad_id);
            bannerInfo.setHeight(adInfo.height);
            bannerInfo.setGif(adInfo.is_gif == 1);
            bannerInfo.setPos(adInfo.pos);

            //添加 banner 图片比例
            bannerInfo.setScale(Float.parseFloat(adInfo.scale));

            // Only is_show 1 counts as shown; any other nonzero value still yields a BannerInfo,
            // with show set to false.
            bannerInfo.setShow(adInfo.is_show == 1);

            if (adInfo.ads != null) {
                List<Banner> bannerList = new ArrayList<>();
                for (NewADEntry newADEntry : adInfo.ads) {
                    Banner banner = new Banner();
                    banner.setImageUrl(newADEntry.photo);
                    banner.setClickType(newADEntry.click_type);
                    banner.setClickTargetUrl(newADEntry.click_trackingURL);
                    banner.setClickObject(newADEntry.click_obj);

                    if (newADEntry.jump != null) {
                        JumpObject jumpObject = new JumpObject();
                        jumpObject.setClassName(newADEntry.jump.class_name);
                        if (newADEntry.jump.property != null) {
                            // Each property value is stored in its toString form; a null value
                            // throws, and the catch below then makes the whole location return
                            // null.
                            HashMap<String, Object> list = new HashMap<>();
                            for (String s : newADEntry.jump.property.keySet()) {
                                list.put(s, newADEntry.jump.property.get(s).toString());
                            }
                            jumpObject.setProperty(list);
                        }
                        jumpObject.setType(newADEntry.jump.type);
                        banner.setJump(jumpObject);
                    }
                    bannerList.add(banner);
                }
                bannerInfo.setBannerList(bannerList);
            }
            return bannerInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
