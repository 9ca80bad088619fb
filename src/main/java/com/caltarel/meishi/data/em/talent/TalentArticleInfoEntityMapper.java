/*
 * Converts talent article info between the domain model and the data entity in both directions. It
 * copies the collection flag and the title directly and hands the user, praise-user and share
 * parts to three injected sub-mappers. Here transform builds an entity from a model and
 * transformTo builds a model from an entity, so each method calls the sub-mappers' method of the
 * same name.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ShareEntityMapper;
import com.caltarel.meishi.data.em.user.PraiseUserEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentArticleInfoEntity;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoModel;

import javax.inject.Inject;

public class TalentArticleInfoEntityMapper
        extends MapperImpl<TalentArticleInfoEntity,TalentArticleInfoModel> {

    private UserEntityMapper mUMapper;
    private PraiseUserEntityMapper mPMapper;
    private ShareEntityMapper mSMapper;

    @Inject
    public TalentArticleInfoEntityMapper(UserEntityMapper uMapper
            ,PraiseUserEntityMapper pMapper
            ,ShareEntityMapper sMapper) {
        mUMapper = uMapper;
        mPMapper = pMapper;
        mSMapper = sMapper;
    }

    /**
     * Expects a non-null model, since its getters are called with no check; every nested part is
     * converted in the same model-to-entity direction as this method.
     */
    @Override
    public TalentArticleInfoEntity transform(TalentArticleInfoModel model) {
        TalentArticleInfoEntity te  = new TalentArticleInfoEntity();
        te.setUser(mUMapper.transform(model.getUser()));
        te.setPraiseUser(mPMapper.transform(model.getPraiseUser()));
        te.setShare(mSMapper.transform(model.getShare()));
        te.setIsCollection(model.getIsCollection());
        te.setTitle(model.getTitle());
        return te;
    }

    /**
     * Mirror of transform using each sub-mapper's transformTo; the entity must not be null for the
     * same reason.
     */
    @Override
    public TalentArticleInfoModel transformTo(TalentArticleInfoEntity entity) {
        TalentArticleInfoModel te = new TalentArticleInfoModel();
        te.setUser(mUMapper.transformTo(entity.getUser()));
        te.setPraiseUser(mPMapper.transformTo(entity.getPraiseUser()));
        te.setShare(mSMapper.transformTo(entity.getShare()));
        te.setIsCollection(entity.getIsCollection());
        te.setTitle(entity.getTitle());
        return te;
    }
}
