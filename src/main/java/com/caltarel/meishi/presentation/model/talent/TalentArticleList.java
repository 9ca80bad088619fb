/*
 * A paged list of TalentArticle items, built on PageList, that also holds a separate list of User
 * objects beside the page's own items.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.PageList;
import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class TalentArticleList extends PageList<TalentArticle> {

    private List<User> users;

    public TalentArticleList() {
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
