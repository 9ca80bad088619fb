/*
 * Pages of UserEntity results, with the PageListEntity element type fixed by a named subclass.
 */
package com.caltarel.meishi.data.entity.user;

import com.caltarel.meishi.data.entity.general.PageListEntity;

public class UserSearchListEntity extends PageListEntity<UserEntity> {
}
