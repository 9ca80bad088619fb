/*
 * Holds one page of trial listings: entries in data, title entries in trial_data, and a next_page
 * number returned with the page.
 */
package com.caltarel.meishi.netresponse;

import java.util.List;

public class TrialLocationResult extends BaseResult {

    public int next_page;
    public List<TrialLocationInfo> data;
    public List<TrialTitleInfo> trial_data;



    /**
     * Both nested classes are inner (non-static), so every instance belongs to an enclosing
     * TrialLocationResult.
     */
    public class TrialTitleInfo{
        public int type;
        public String title;
        public String if_chose;
    }

    public class TrialLocationInfo{

        public String id;
        public String image;
        public String date;
        public String url;
        public String title;
        public String isfree;
        public String isfeel;
        public String icon;
        public int is_over;
    }

}
