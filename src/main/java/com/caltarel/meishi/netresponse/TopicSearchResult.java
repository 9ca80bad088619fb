/*
 * Carries the search_list of a topic search reply, where each entry is a flat set of string fields
 * with no logic.
 */
package com.caltarel.meishi.netresponse;

import java.util.ArrayList;

public class TopicSearchResult extends BaseResult {

    public ArrayList<SearchAddFocusInfo> search_list;

    public class SearchAddFocusInfo {

        public String gid;
        public String title;
        public String img;
        public String type;
        public String huodong_id;
        public String user_name;
        public String tid;

    }
}
