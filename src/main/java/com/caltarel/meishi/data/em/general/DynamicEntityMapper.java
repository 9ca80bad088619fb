/*
 * Converts a feed entry entity into a domain model. Tag and type are copied, the task goes through
 * the task mapper, and both the article slot and the recipe slot go through the talent-article
 * mapper.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.talent.TalentArticleEntityMapper;
import com.caltarel.meishi.data.em.talent.TalentTaskEntityMapper;
import com.caltarel.meishi.data.entity.general.DynamicEntity;
import com.caltarel.meishi.domain.entity.general.DynamicModel;

import javax.inject.Inject;

public class DynamicEntityMapper extends MapperImpl<DynamicEntity, DynamicModel> {
    private TalentTaskEntityMapper mTaskEntityMapper;
    private TalentArticleEntityMapper mTalentArticleEntityMapper;

    @Inject
    public DynamicEntityMapper(TalentTaskEntityMapper taskEntityMapper, TalentArticleEntityMapper talentArticleEntityMapper) {
        mTaskEntityMapper = taskEntityMapper;
        mTalentArticleEntityMapper = talentArticleEntityMapper;
    }

    @Override
    public DynamicModel transformTo(DynamicEntity de) {
        // de must be non-null; it is read without a check.
        DynamicModel d = new DynamicModel();
        d.setTag(de.getTag());
        d.setType(de.getType());
        d.setTask(mTaskEntityMapper.transformTo(de.getTask()));
        d.setArticle(mTalentArticleEntityMapper.transformTo(de.getArticle()));
        // The recipe slot shares the article mapper, so the recipe is held in the same model type
        // as the article.
        d.setRecipe(mTalentArticleEntityMapper.transformTo(de.getRecipe()));
        return d;
    }
}
