/*
 * Converts a talent task entity into its domain model by copying its fields one to one. The nested
 * image goes through the injected ImageEntityMapper. Only the entity-to-model direction is
 * overridden here, and a null entity gives a null model.
 */
package com.caltarel.meishi.data.em.talent;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.entity.talent.TalentTaskEntity;
import com.caltarel.meishi.domain.entity.talent.TalentTaskModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TalentTaskEntityMapper extends MapperImpl<TalentTaskEntity, TalentTaskModel> {

    private ImageEntityMapper imageMapper;

    @Inject
    TalentTaskEntityMapper(ImageEntityMapper imageMapper) {
        this.imageMapper = imageMapper;
    }

    /**
     * Each model field is copied from the entity getter of the matching name, with no validation
     * or defaults. A field added to both types needs its own line here, or it stays unset in the
     * model.
     */
    @Override
    public TalentTaskModel transformTo(TalentTaskEntity entity) {
        final TalentTaskModel t;
        if (entity == null) {
            t = null;
        } else {
            t = new TalentTaskModel();
            t.setId(entity.getId());
            t.setName(entity.getName());
            t.setAward(entity.getAward());
            // The image object goes through the image mapper, while the plain image URL string on
            // the next line is copied as-is.
            t.setImage(imageMapper.transformTo(entity.getImage()));
            t.setImageUrl(entity.getImageUrl());
            t.setState(entity.getState());
            t.setStateText(entity.getStateText());
            t.setStateTextColor(entity.getStateTextColor());
            t.setTime(entity.getTime());
            t.setUrl(entity.getUrl());
            t.setIntegral(entity.getIntegral());
            t.setUserIntegral(entity.getUserIntegral());
            t.setType(entity.getType());
            t.setTimeRemind(entity.getTimeRemind());
            t.setTimeState(entity.getTimeState());
            t.setActiveId(entity.getActiveId());
            t.setTaskdetailuir(entity.getTaskdetailuir());
            t.setUserstatus(entity.getUserstatus());
            t.setUserstatusdesc(entity.getUserstatusdesc());
            t.setTaskstatus(entity.getTaskstatus());
            t.setTaskstatusdesc(entity.getTaskstatusdesc());
            t.setTaskContentType(entity.getTaskContentType());
            t.setButtonType(entity.getButtonType());
            t.setButtonDesc(entity.getButtonDesc());
            t.setButtonSupplyTime(entity.getButtonSupplyTime());
            t.setMsg(entity.getMsg());
        }
        return t;
    }
}
