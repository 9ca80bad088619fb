/*
 * Adds a title string to a paged list of users; the list itself comes from PageListModel.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.PageListModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

/**
 * Domain model of TalentUserListEntity.
 */
public class TalentUserListModel extends PageListModel<UserModel> {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
