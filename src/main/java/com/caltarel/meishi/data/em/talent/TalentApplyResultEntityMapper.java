/*
 * Copies the state, url and desc of an apply-result entity into a new domain model. A null entity
 * maps to null instead of failing.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.talent.TalentApplyResultEntity;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentApplyResultEntityMapper extends MapperImpl<TalentApplyResultEntity,TalentApplyResultModel>{
    @Inject
    public TalentApplyResultEntityMapper() {
    }

    /**
     * Values are copied as they are, with no parsing or defaults, so a null state, url or desc
     * stays null in the model.
     */
    @Override
    public TalentApplyResultModel transformTo(TalentApplyResultEntity param) {
        if (param == null)
            return null;
        TalentApplyResultModel result = new TalentApplyResultModel();
        result.setState(param.getState());
        result.setUrl(param.getUrl());
        result.setDesc(param.getDesc());
        return result;
    }
}
