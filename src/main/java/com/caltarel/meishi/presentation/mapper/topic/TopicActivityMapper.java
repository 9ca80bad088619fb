/*
 * Converts topic activities between the domain TopicActivityModel and the presentation
 * TopicActivity. Scalar fields are copied directly, and the image, jump and user fields are handed
 * to the three injected mappers. transform and transformTo mirror each other: every field set in
 * one direction is set in the other, with the nested mappers called through their matching
 * transform or transformTo.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.topic.TopicActivityModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.topic.TopicActivity;

import javax.inject.Inject;

public class TopicActivityMapper extends MapperImpl<TopicActivity, TopicActivityModel> {

    /**
     * Nested mappers are supplied once by the constructor and reused for every conversion in both
     * directions.
     */
    private ImageMapper mIMapper;
    private JumpObjectMapper mJMapper;
    private UserMapper mUMapper;

    @Inject
    public TopicActivityMapper(ImageMapper imageMapper, JumpObjectMapper jumpObjectMapper, UserMapper userMapper) {
        mIMapper = imageMapper;
        mJMapper = jumpObjectMapper;
        mUMapper = userMapper;
    }

    @Override
    public TopicActivity transform(TopicActivityModel tm) {
        TopicActivity te;

        // A null domain model yields null rather than an empty TopicActivity, so callers must
        // check the result.
        if (tm == null) {
            te = null;
        } else {
            te = new TopicActivity();

            te.setImage(this.mIMapper.transform(tm.getImage()));
            te.setJump(this.mJMapper.transform(tm.getJump()));
            te.setCanDo(tm.getCanDo());
            te.setEndDate(tm.getEndDate());
            te.setTitle(tm.getTitle());
            te.setUserNum(tm.getUserNum());
            te.setUser(this.mUMapper.transform(tm.getUser()));
            te.setHotKey(tm.getHotKey());
            te.setType(tm.getType());
            te.setId(tm.getId());
        }

        return te;
    }

    @Override
    public TopicActivityModel transformTo(TopicActivity tm) {
        // A new domain model is built on each call; the presentation object is only read, never
        // modified.
        TopicActivityModel te = new TopicActivityModel();

        te.setImage(this.mIMapper.transformTo(tm.getImage()));
        te.setJump(this.mJMapper.transformTo(tm.getJump()));
        te.setCanDo(tm.getCanDo());
        te.setEndDate(tm.getEndDate());
        te.setTitle(tm.getTitle());
        te.setUserNum(tm.getUserNum());
        te.setUser(this.mUMapper.transformTo(tm.getUser()));
        te.setHotKey(tm.getHotKey());
        te.setType(tm.getType());
        te.setId(tm.getId());

        return  te;
    }


}
