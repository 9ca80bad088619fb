/*
 * Builds the presentation view of a talent task application from its domain model by splitting it
 * into three parts: the address, the task and the article. Each part is converted by its own
 * mapper. The article part is handled by the nested ArticleDetailMapper, which copies id, url and
 * state. Only the domain-to-presentation direction is overridden here.
 */
package com.caltarel.meishi.presentation.mapper.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;
import com.caltarel.meishi.presentation.model.talent.TalentTaskApplyDetail;

import javax.inject.Inject;

public class TalentTaskApplyDetailMapper extends MapperImpl<TalentTaskApplyDetail, TalentTaskApplyDetailModel> {


    private TalentAddressMapper addressMapper;
    private TalentTaskMapper taskMapper;
    private ArticleDetailMapper mapper;

    @Inject
    TalentTaskApplyDetailMapper(TalentAddressMapper addressMapper, TalentTaskMapper taskMapper,
                                ArticleDetailMapper mapper) {
        this.addressMapper = addressMapper;
        this.taskMapper = taskMapper;
        this.mapper = mapper;
    }

    @Override
    public TalentTaskApplyDetail transform(TalentTaskApplyDetailModel model) {
        TalentTaskApplyDetail result;
        // A null model maps to null. TalentTaskMapper and ArticleDetailMapper also return null for
        // a null input, so a missing task or article stays null in the result.
        if (model == null) {
            result = null;
        } else {
            result = new TalentTaskApplyDetail();
            result.setAddress(addressMapper.transform(model.getAddress()));
            result.setTask(taskMapper.transform(model.getTask()));
            result.setArticle(mapper.transform(model.getArticle()));
        }
        return result;
    }

    static class ArticleDetailMapper extends MapperImpl<TalentTaskApplyDetail.ArticleDetail,
            TalentTaskApplyDetailModel.ArticleDetail> {


        @Inject
        ArticleDetailMapper() {
        }

        @Override
        public TalentTaskApplyDetail.ArticleDetail transform(TalentTaskApplyDetailModel.
                                                                     ArticleDetail model) {
            TalentTaskApplyDetail.ArticleDetail result;

            // Same null rule as the outer mapper: no detail in, no detail out.
            if (model == null) {
                result = null;
            } else {
                result = new TalentTaskApplyDetail.ArticleDetail();
                result.setId(model.getId());
                result.setUrl(model.getUrl());
                result.setState(model.getState());
            }

            return result;
        }
    }
}
