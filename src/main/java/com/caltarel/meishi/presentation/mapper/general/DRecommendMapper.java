/*
 * Converts a recommendation entry between its domain form and its presentation form. Each nested
 * part is handed to one of nine injected sub-mappers, while the tag and type values are copied
 * across unchanged. Both directions build a fresh target object and fill it field by field, using
 * transform one way and transformTo the other. The sub-mappers are set once by the constructor and
 * reused by every call, so the mapper keeps no state of its own between conversions.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.DRecommendModel;
import com.caltarel.meishi.presentation.mapper.recipe.DishMapper;
import com.caltarel.meishi.presentation.mapper.recipe.RecipeMapper;
import com.caltarel.meishi.presentation.mapper.store.GoodsMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicActivityMapper;
import com.caltarel.meishi.presentation.mapper.topic.TopicMapper;
import com.caltarel.meishi.presentation.mapper.topic.WorksMapper;
import com.caltarel.meishi.presentation.model.general.DRecommend;

import javax.inject.Inject;

public class DRecommendMapper extends MapperImpl<DRecommend, DRecommendModel> {

    /**
     * These mappers are assigned only in the constructor and read by both transform and
     * transformTo, so swapping one here changes the mapping in both directions.
     */
    private DishMapper         mDMapper;
    private TalentArticleMapper mEMapper;
    private GoodsMapper        mGMapper;
    private RecipeMapper       mRMapper;
    private TopicMapper        mTMapper;
    private TopicActivityMapper mTAMapper;
    private VideoMapper        mVMapper;
    private WorksMapper        mWMapper;
    private AdMapper           mAdMapper;

    @Inject
    public DRecommendMapper(DishMapper dMapper, TalentArticleMapper eMapper, GoodsMapper gMapper, RecipeMapper rMapper, TopicMapper tMapper, TopicActivityMapper tAMapper, VideoMapper vMapper, WorksMapper wMapper, AdMapper adMapper) {
        mDMapper = dMapper;
        mEMapper = eMapper;
        mGMapper = gMapper;
        mRMapper = rMapper;
        mTMapper = tMapper;
        mTAMapper = tAMapper;
        mVMapper = vMapper;
        mWMapper = wMapper;
        mAdMapper = adMapper;
    }

    @Override
    public DRecommend transform(DRecommendModel rm) {
        // The argument must be non-null: no check comes before the first getter, so a null input
        // throws before any field is copied.
        DRecommend re = new DRecommend();
        re.setDish(mDMapper.transform(rm.getDish()));
        // The expert image and the expert recipe both go through the same talent article mapper,
        // so both arrive as that mapper's presentation type.
        re.setExpertImage(mEMapper.transform(rm.getExpertImage()));
        re.setExpertRecipe(mEMapper.transform(rm.getExpertRecipe()));
        re.setGoods(mGMapper.transform(rm.getGoods()));
        re.setRecipe(mRMapper.transform(rm.getRecipe()));
        re.setSubject(mDMapper.transform(rm.getSubject()));
        re.setSubjectActivity(mDMapper.transform(rm.getSubjectActivity()));
        // Tag and type are plain values and are copied as they are, with no sub-mapper involved.
        re.setTag(rm.getTag());
        re.setTopic(mTMapper.transform(rm.getTopic()));
        re.setTopicActivity(mTAMapper.transform(rm.getTopicActivity()));
        re.setType(rm.getType());
        re.setVideo(mVMapper.transform(rm.getVideo()));
        re.setWork(mWMapper.transform(rm.getWork()));
        // The ad is converted by its own injected mapper, like the other nested parts.
        re.setAd(mAdMapper.transform(rm.getAd()));
        return re;
    }

    @Override
    public DRecommendModel transformTo(DRecommend rm) {
        // Rebuilds a domain object by calling transformTo on the same sub-mappers that transform
        // uses, with tag and type again copied directly. As in transform, a null argument throws
        // on the first getter.
        DRecommendModel re = new DRecommendModel();
        re.setDish(mDMapper.transformTo(rm.getDish()));
        re.setExpertImage(mEMapper.transformTo(rm.getExpertImage()));
        re.setExpertRecipe(mEMapper.transformTo(rm.getExpertRecipe()));
        re.setGoods(mGMapper.transformTo(rm.getGoods()));
        re.setRecipe(mRMapper.transformTo(rm.getRecipe()));
        re.setSubject(mDMapper.transformTo(rm.getSubject()));
        re.setSubjectActivity(mDMapper.transformTo(rm.getSubjectActivity()));
        re.setTag(rm.getTag());
        re.setTopic(mTMapper.transformTo(rm.getTopic()));
        re.setTopicActivity(mTAMapper.transformTo(rm.getTopicActivity()));
        re.setType(rm.getType());
        re.setVideo(mVMapper.transformTo(rm.getVideo()));
        re.setWork(mWMapper.transformTo(rm.getWork()));
        return re;
    }
}
