package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Paging request for the tasks of a user in one state.
 */
public class TaskListable extends Listable {
    private String userId;
    /**
     * userState has no setter and no constructor, so nothing in this class gives it a value.
     */
    private String userState;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserState() {
        return userState;
    }
}
