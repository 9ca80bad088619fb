/*
 * A page of users; it adds nothing to PageListEntity but fixes its element type.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.general.PageListEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class TalentUserListEntity extends PageListEntity<UserEntity> {
}
