/*
 * Maps paged lists of users by reusing PageListEntityMapper, with UserEntityMapper as the item
 * mapper. It supplies TalentUserListEntity and TalentUserListModel as the concrete list types.
 */
package com.caltarel.meishi.data.em.talent;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentUserListEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.domain.entity.talent.TalentUserListModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentUserListEntityMapper extends
        PageListEntityMapper<UserEntity, UserModel
        , TalentUserListEntity, TalentUserListModel, UserEntityMapper> {

    /**
     * The single UserEntityMapper is passed to the base class as its item mapper; this class keeps
     * no reference of its own.
     */
    @Inject
    TalentUserListEntityMapper(UserEntityMapper mapper) {
        super(mapper);
    }

    @NonNull
    @Override
    protected TalentUserListEntity createPageListEntity() {
        return new TalentUserListEntity();
    }

    @NonNull
    @Override
    protected TalentUserListModel createPageListModel() {
        return new TalentUserListModel();
    }
}
