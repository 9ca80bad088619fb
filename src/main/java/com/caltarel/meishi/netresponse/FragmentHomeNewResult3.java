/*
 * Holds a response whose obj is a HomeResultDetail grouping zt entries, shops, top lists and two
 * HomeResultModule blocks, func1 and func2, each a title and an image. Its own HomeResultShop
 * differs from FragmentHomeNewResult.HomeResultShop: it carries price and guige strings and a
 * String id. The outer class implements Serializable, and HomeResultFeedbackOptions can be built
 * empty or from an id and text.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.Browser;
import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.HomeResultCustomized;
import com.caltarel.meishi.mode.HomeResultFenlei;
import com.caltarel.meishi.mode.NewHomeSancanInfo;
import com.caltarel.meishi.mode.NewHomeTop3Info;
import com.caltarel.meishi.mode.SancanTitleInfo;

import java.io.Serializable;
import java.util.List;

public class FragmentHomeNewResult3 extends BaseResult implements Serializable{

    public HomeResultDetail obj;

    public static class HomeResultDetail {

        public List<NewHomeSancanInfo> san_can;
        public List<SancanTitleInfo> san_can_titles;
        public List<HomeResultZhuanti> zt;
        public List<HomeResultShop> shops;
        /**
         * top4 is a List here, whereas FragmentHomeNewResult keeps top4 as a single object, so
         * code reading one layout cannot read the other unchanged.
         */
        public List<NewHomeTop3Info> top4;
        public List<NewHomeTop3Info> top3;
        public HomeResultCustomized customized;
        public List<HomeResultFenlei> fenlei;
        public HomeResultModule func1;
        public HomeResultModule func2;
        public Browser browser;

    }
    public static class HomeResultZhuanti
    {
        public String photo;
        public ClickInfo jump;
        public String title;
        public String descr;
        public String id;
        public int type;
        public String f_s_type;
        public int tj_type;
    }
    public static class HomeResultShop
    {
        public String image;
        public ClickInfo jump;
        public String title;
        public String price;
        public String guige;
        public String id;
    }
    public static class HomeResultModule
    {
        public String title;
        public String image;
    }
    public static class HomeResultFeedbackOptions
    {
        public String id;
        public String text;
        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so it is
         * restated here for code that creates an empty instance.
         */
        public HomeResultFeedbackOptions(){}
        /**
         * Stores both arguments as given with no checks, so a null id or text stays null.
         */
        public HomeResultFeedbackOptions(String id,String text){
            this.id = id;
            this.text = text;
        }
    }
}
