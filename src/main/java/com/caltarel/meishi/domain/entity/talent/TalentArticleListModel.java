/*
 * Extends the paged list of talent articles with a separate list of users, stored as given and
 * null until setUsers is called.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.PageListModel;
import com.caltarel.meishi.domain.entity.user.UserModel;
import java.util.List;

/**
 * Domain model of TalentArticleListEntity.
 */
public class TalentArticleListModel extends PageListModel<TalentArticleModel> {
    private List<UserModel> users;

    public List<UserModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }
}
