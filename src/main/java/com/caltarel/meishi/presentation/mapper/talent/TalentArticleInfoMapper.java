/*
 * Maps talent article details between domain and presentation forms in both directions. The user,
 * the praise-user data and the share data go to three injected mappers, and the title is copied.
 * The collection state is a string in the domain model and a boolean in the presentation model,
 * and it is converted on the way through.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;
import com.caltarel.meishi.presentation.mapper.general.ShareMapper;
import com.caltarel.meishi.presentation.mapper.user.PraiseUserMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.talent.TalentArticleInfo;

import javax.inject.Inject;

public class TalentArticleInfoMapper extends MapperImpl<TalentArticleInfo, TalentArticleInfoModel> {

    private UserMapper mUMapper;

    private PraiseUserMapper mPMapper;

    private ShareMapper mSMapper;

    @Inject
    public TalentArticleInfoMapper(UserMapper uMapper, PraiseUserMapper pMapper, ShareMapper sMapper) {
        mUMapper = uMapper;
        mPMapper = pMapper;
        mSMapper = sMapper;
    }

    @Override
    public TalentArticleInfo transform(TalentArticleInfoModel tm) {
        TalentArticleInfo te = new TalentArticleInfo();
        te.setUser(mUMapper.transform(tm.getUser()));
        te.setPraiseUser(mPMapper.transform(tm.getPraiseUser()));
        te.setShare(mSMapper.transform(tm.getShare()));
        // Only the exact string "1" counts as collected; null, "0" and any other text give false.
        te.setCollection("1".equals(tm.getIsCollection()));
        te.setTitle(tm.getTitle());
        return te;
    }

    @Override
    public TalentArticleInfoModel transformTo(TalentArticleInfo tm) {
        TalentArticleInfoModel te = new TalentArticleInfoModel();
        te.setUser(mUMapper.transformTo(tm.getUser()));
        te.setPraiseUser(mPMapper.transformTo(tm.getPraiseUser()));
        te.setShare(mSMapper.transformTo(tm.getShare()));
        // The reverse conversion writes "1" for true and "0" for false. Round-tripping "1" keeps
        // "1", but an input such as "yes" comes back as "0".
        te.setIsCollection(tm.isCollection() ? "1" : "0");
        te.setTitle(tm.getTitle());
        return te;
    }
}
