/*
 * Converts a dynamic entry from its domain form to its presentation form, building a new object on
 * each call. Tag and type are copied directly. The task goes to the talent task mapper, and both
 * the article and the recipe go to the talent article mapper.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.DynamicModel;
import com.caltarel.meishi.presentation.mapper.talent.TalentArticleMapper;
import com.caltarel.meishi.presentation.mapper.talent.TalentTaskMapper;
import com.caltarel.meishi.presentation.model.general.Dynamic;

import javax.inject.Inject;

public class DynamicMapper extends MapperImpl<Dynamic, DynamicModel> {

    private TalentTaskMapper mTaskMapper;

    private TalentArticleMapper mTalentArticleMapper;

    @Inject
    public DynamicMapper(TalentTaskMapper taskMapper, TalentArticleMapper talentArticleMapper) {
        mTaskMapper = taskMapper;
        mTalentArticleMapper = talentArticleMapper;
    }

    @Override
    public Dynamic transform(DynamicModel de) {
        // The argument must be non-null, since its getters are called with no prior check.
        Dynamic d = new Dynamic();
        d.setTag(de.getTag());
        d.setType(de.getType());
        d.setTask(mTaskMapper.transform(de.getTask()));
        d.setArticle(mTalentArticleMapper.transform(de.getArticle()));
        // The recipe also uses the article mapper, so article and recipe end up as the same
        // presentation type.
        d.setRecipe(mTalentArticleMapper.transform(de.getRecipe()));
        return d;
    }
}
