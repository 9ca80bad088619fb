/*
 * Follow-list reply in which follow_list holds one UserFollowInfo per entry.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.UserFollowInfo;

import java.util.List;

public class UserFollowListResult extends BaseResult {

    public List<UserFollowInfo> follow_list;
}
