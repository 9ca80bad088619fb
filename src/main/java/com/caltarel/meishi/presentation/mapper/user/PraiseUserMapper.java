/*
 * Maps a praise record, made of a praise flag, a praise count and a nested user, between
 * PraiseUserModel and PraiseUser. The nested user is handed to the injected UserMapper.
 */
package com.caltarel.meishi.presentation.mapper.user;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.user.PraiseUserModel;
import com.caltarel.meishi.presentation.model.user.PraiseUser;

import javax.inject.Inject;

public class PraiseUserMapper extends MapperImpl<PraiseUser, PraiseUserModel> {

    private UserMapper mUMapper;

    @Inject
    public PraiseUserMapper(UserMapper uMapper) {
        this.mUMapper = uMapper;
    }

    @Override
    public PraiseUser transform(PraiseUserModel pm) {
        PraiseUser pe = null;
        if (pm != null) {
            pe = new PraiseUser();
            // Only the exact string "1" counts as praised; null, "0" or any other text gives
            // false.
            pe.setPraise("1".equals(pm.getIsPraise()));
            // A null or empty count becomes "0", so the view side never receives an empty count.
            pe.setPraiseNum(TextUtils.isEmpty(pm.getPraiseNum()) ? "0" : pm.getPraiseNum());
            pe.setUser(mUMapper.transform(pm.getUser()));
        }
        return pe;
    }

    @Override
    public PraiseUserModel transformTo(PraiseUser pm) {
        // Unlike transform, this direction has no null check, so pm must not be null. The flag is
        // written as "1" or "0", which transform reads back to the same boolean.
        PraiseUserModel pe = new PraiseUserModel();
        pe.setIsPraise(pm.isPraise() ? "1" : "0");
        pe.setPraiseNum(pm.getPraiseNum());
        pe.setUser(mUMapper.transformTo(pm.getUser()));
        return pe;
    }
}
