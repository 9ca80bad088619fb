/*
 * Turns a talent task application detail entity into its domain model. Its address, task and
 * article parts go to three injected mappers, the last being the nested ArticleDetailMapper
 * defined here. Both mappers in this file override only transformTo, and each returns null when
 * given a null entity.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.talent.TalentTaskApplyDetailEntity;
import com.caltarel.meishi.domain.entity.talent.TalentTaskApplyDetailModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentTaskApplyDetailEntityMapper extends MapperImpl<TalentTaskApplyDetailEntity, TalentTaskApplyDetailModel> {
    private final TalentAddressEntityMapper addressMapper;
    private final TalentTaskEntityMapper taskMapper;
    private ArticleDetailMapper mapper;

    @Inject
    TalentTaskApplyDetailEntityMapper(TalentAddressEntityMapper addressMapper, TalentTaskEntityMapper taskMapper, ArticleDetailMapper mapper) {
        this.addressMapper = addressMapper;
        this.taskMapper = taskMapper;
        this.mapper = mapper;
    }

    /**
     * A null input returns null. Otherwise the three parts are mapped one after another, each by
     * its own mapper, so a null part depends on that mapper's own null handling.
     */
    @Override
    public TalentTaskApplyDetailModel transformTo(TalentTaskApplyDetailEntity entity) {
        final TalentTaskApplyDetailModel t;
        if (entity == null) {
            t = null;
        } else {
            t = new TalentTaskApplyDetailModel();
            t.setAddress(addressMapper.transformTo(entity.getAddress()));
            t.setTask(taskMapper.transformTo(entity.getTask()));
            t.setArticle(mapper.transformTo(entity.getArticle()));
        }
        return t;
    }

    static class ArticleDetailMapper extends MapperImpl<TalentTaskApplyDetailEntity.ArticleDetail, TalentTaskApplyDetailModel.ArticleDetail> {
        @Inject
        ArticleDetailMapper() {
        }

        @Override
        public TalentTaskApplyDetailModel.ArticleDetail transformTo(TalentTaskApplyDetailEntity.ArticleDetail entity) {
            final TalentTaskApplyDetailModel.ArticleDetail a;
            if (entity == null) {
                a = null;
            } else {
                a = new TalentTaskApplyDetailModel.ArticleDetail();
                a.setId(entity.getId());
                a.setUrl(entity.getUrl());
                // The entity's status value is stored as the model's state, because the two types
                // name this field differently.
                a.setState(entity.getStatus());
            }
            return a;
        }
    }
}
