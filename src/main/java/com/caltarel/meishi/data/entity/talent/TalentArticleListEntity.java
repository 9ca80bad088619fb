/*
 * A page of articles from PageListEntity, plus a separate list of users held alongside the page
 * items rather than inside them.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.general.PageListEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

import java.util.List;

public class TalentArticleListEntity extends PageListEntity<TalentArticleEntity> {
    private List<UserEntity> users;

    public List<UserEntity> getUsers() {
        return users;
    }

    public void setUsers(List<UserEntity> users) {
        this.users = users;
    }
}
