/*
 * Maps a domain talent-application result to its presentation form by copying the state, URL and
 * description.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentApplyResultModel;
import com.caltarel.meishi.presentation.model.talent.TalentApplyResult;

import javax.inject.Inject;

public class TalentApplyResultMapper extends MapperImpl<TalentApplyResult, TalentApplyResultModel> {

    @Inject
    TalentApplyResultMapper() {
    }

    @Override
    public TalentApplyResult transform(TalentApplyResultModel resultModel) {
        // Null in gives null out; a non-null input always yields a new object with all three
        // fields copied.
        TalentApplyResult result = null;
        if (null != resultModel) {
            result = new TalentApplyResult();
            result.setState(resultModel.getState());
            result.setUrl(resultModel.getUrl());
            result.setDesc(resultModel.getDesc());
        }
        return result;
    }
}
