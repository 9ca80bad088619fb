/*
 * A paged list of User items, built on PageList, with an extra title string read and written
 * through a plain getter and setter.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.PageList;
import com.caltarel.meishi.presentation.model.user.User;

public class TalentUserList extends PageList<User> {

    private String title;

    public TalentUserList() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
