/*
 * Specializes the generic page list to UserModel items and adds no members.
 */
package com.caltarel.meishi.domain.entity.user;

import com.caltarel.meishi.domain.entity.general.PageListModel;

public class UserSearchListModel extends PageListModel<UserModel> {

}
