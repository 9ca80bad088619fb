/*
 * Converts recommendation entries between the data-layer entity and the domain model in both
 * directions, with one injected mapper per kind of nested content. Each direction builds a fresh
 * object and fills slot after slot from the matching mapper, while tag and type are copied as they
 * are. There is no branching on type, so every slot is converted whether or not the entry's type
 * uses it. Each nested mapper decides for itself what its own slot becomes when the source slot is
 * empty.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.recipe.DishEntityMapper;
import com.caltarel.meishi.data.em.recipe.RecipeEntityMapper;
import com.caltarel.meishi.data.em.store.GoodsEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicActivityEntityMapper;
import com.caltarel.meishi.data.em.topic.TopicEntityMapper;
import com.caltarel.meishi.data.em.topic.WorksEntityMapper;
import com.caltarel.meishi.data.entity.general.DRecommendEntity;
import com.caltarel.meishi.domain.entity.general.DRecommendModel;

import javax.inject.Inject;

public class DRecommendEntityMapper extends MapperImpl<DRecommendEntity, DRecommendModel> {
    /**
     * Each mapper serves one kind of nested content and is set only in the constructor.
     */
    private DishEntityMapper mDMapper;
    private TalentArticleEntityMapper mEMapper;
    private GoodsEntityMapper mGMapper;
    private RecipeEntityMapper mRMapper;
    private TopicEntityMapper mTMapper;
    private TopicActivityEntityMapper mTAMapper;
    private VideoEntityMapper mVMapper;
    private WorksEntityMapper mWMapper;
    private AdEntityMapper mAdEntityMapper;
    /**
     * Dagger reaches this constructor through DRecommendEntityMapper_Factory, which passes the
     * arguments in this exact order.
     */
    @Inject
    public DRecommendEntityMapper(DishEntityMapper dMapper, TalentArticleEntityMapper eMapper, GoodsEntityMapper gMapper,
                                  RecipeEntityMapper rMapper, TopicEntityMapper tMapper, TopicActivityEntityMapper tAMapper,
                                  VideoEntityMapper vMapper, WorksEntityMapper wMapper,AdEntityMapper adEntityMapper) {
        mDMapper = dMapper;
        mEMapper = eMapper;
        mGMapper = gMapper;
        mRMapper = rMapper;
        mTMapper = tMapper;
        mTAMapper = tAMapper;
        mVMapper = vMapper;
        mWMapper = wMapper;
        mAdEntityMapper = adEntityMapper;
    }

    @Override
    public DRecommendEntity transform(DRecommendModel rm) {
        // rm must be non-null, because it is read without a check.
        DRecommendEntity re = new DRecommendEntity();
        re.setDish(mDMapper.transform(rm.getDish()));
        // Both expert slots go through the same talent-article mapper, so they share one entity
        // type.
        re.setExpertImage(mEMapper.transform(rm.getExpertImage()));
        re.setExpertRecipe(mEMapper.transform(rm.getExpertRecipe()));
        re.setGoods(mGMapper.transform(rm.getGoods()));
        re.setRecipe(mRMapper.transform(rm.getRecipe()));
        // The two subject slots reuse the dish mapper, so their types must be the ones that mapper
        // accepts.
        re.setSubject(mDMapper.transform(rm.getSubject()));
        re.setSubjectActivity(mDMapper.transform(rm.getSubjectActivity()));
        re.setTag(rm.getTag());
        re.setTopic(mTMapper.transform(rm.getTopic()));
        re.setTopicActivity(mTAMapper.transform(rm.getTopicActivity()));
        re.setType(rm.getType());
        re.setVideo(mVMapper.transform(rm.getVideo()));
        re.setWork(mWMapper.transform(rm.getWork()));
        return re;
    }

    @Override
    public DRecommendModel transformTo(DRecommendEntity rm) {
        DRecommendModel re = new DRecommendModel();
        re.setDish(mDMapper.transformTo(rm.getDish()));
        re.setExpertImage(mEMapper.transformTo(rm.getExpertImage()));
        re.setExpertRecipe(mEMapper.transformTo(rm.getExpertRecipe()));
        re.setGoods(mGMapper.transformTo(rm.getGoods()));
        re.setRecipe(mRMapper.transformTo(rm.getRecipe()));
        re.setSubject(mDMapper.transformTo(rm.getSubject()));
        re.setSubjectActivity(mDMapper.transformTo(rm.getSubjectActivity()));
        // Tag and type are plain values and pass through without conversion.
        re.setTag(rm.getTag());
        re.setTopic(mTMapper.transformTo(rm.getTopic()));
        re.setTopicActivity(mTAMapper.transformTo(rm.getTopicActivity()));
        re.setType(rm.getType());
        re.setVideo(mVMapper.transformTo(rm.getVideo()));
        re.setWork(mWMapper.transformTo(rm.getWork()));

        // In this class the ad slot is mapped only in the entity-to-model direction.
        re.setAd(mAdEntityMapper.transformTo(rm.getAd()));
        return re;
    }
}
