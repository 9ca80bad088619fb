/*
 * Converts between TopicActivityModel and TopicActivityEntity in both directions. Plain fields are
 * copied directly, and the image, jump and user parts are handed to the injected image,
 * jump-object and user mappers. transform goes from model to entity and transformTo from entity to
 * model, and each nested mapper is called with the method of the same name as the outer call.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.topic.TopicActivityEntity;
import com.caltarel.meishi.domain.entity.topic.TopicActivityModel;

import javax.inject.Inject;

public class TopicActivityEntityMapper extends MapperImpl<TopicActivityEntity, TopicActivityModel> {

    private UserEntityMapper mUMapper;
    private ImageEntityMapper mIMapper;
    private JumpObjectEntityMapper mJMapper;

    @Inject
    public TopicActivityEntityMapper(ImageEntityMapper iMapper, JumpObjectEntityMapper jMapper, UserEntityMapper uMapper) {
        this.mIMapper = iMapper;
        this.mJMapper = jMapper;
        this.mUMapper = uMapper;
    }

    /**
     * Expects a non-null model: tm.getImage() is read in the first step with no null check, so a
     * null argument throws NullPointerException.
     */
    @Override
    public TopicActivityEntity transform(TopicActivityModel tm) {
        TopicActivityEntity te = new TopicActivityEntity();

        // This method stores whatever the nested mappers return for the image, jump and user
        // values without checking it.
        te.setImage(mIMapper.transform(tm.getImage()));
        te.setJump(mJMapper.transform(tm.getJump()));
        te.setCanDo(tm.getCanDo());
        te.setEndDate(tm.getEndDate());
        te.setTitle(tm.getTitle());
        te.setUserNum(tm.getUserNum());
        te.setUser(mUMapper.transform(tm.getUser()));
        te.setHotKey(tm.getHotKey());
        te.setType(tm.getType());
        te.setId(tm.getId());

        return te;
    }

    @Override
    public TopicActivityModel transformTo(TopicActivityEntity tm) {
        // A null entity yields null before any nested mapper is called.
        if (tm == null) {
            return null;
        } else {
            TopicActivityModel te = new TopicActivityModel();

            te.setImage(mIMapper.transformTo(tm.getImage()));
            te.setJump(mJMapper.transformTo(tm.getJump()));
            te.setCanDo(tm.getCanDo());
            te.setEndDate(tm.getEndDate());
            te.setTitle(tm.getTitle());
            te.setUserNum(tm.getUserNum());
            te.setUser(mUMapper.transformTo(tm.getUser()));
            te.setHotKey(tm.getHotKey());
            te.setType(tm.getType());
            te.setId(tm.getId());

            return te;
        }
    }
}
