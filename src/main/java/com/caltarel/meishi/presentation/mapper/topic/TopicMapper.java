/*
 * Converts topics between the domain TopicModel and the presentation Topic. Most fields are copied
 * directly, and the user, images and jump fields are delegated to injected mappers. On the way in,
 * empty praise and comment counts become "0", so a converted Topic always holds a count string.
 * transformTo copies the presentation values back without that substitution.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.topic.TopicModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.general.JumpObjectMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.topic.Topic;

import javax.inject.Inject;

/**
 * 话题
 */
public class TopicMapper extends MapperImpl<Topic, TopicModel> {

    private UserMapper mUMapper;
    private ImageMapper mIMapper;
    private JumpObjectMapper mJMapper;

    @Inject
    public TopicMapper(UserMapper userMapper, ImageMapper imageMapper, JumpObjectMapper jumpObjectMapper) {
        mUMapper = userMapper;
        mIMapper = imageMapper;
        mJMapper = jumpObjectMapper;
    }

    @Override
    public Topic transform(TopicModel tm) {

        Topic te;

        // Null input gives null output, so callers must check the result before using it.
        if (tm == null) {
            te = null;
        } else {
            te = new Topic();

            te.setUser(mUMapper.transform(tm.getUser()));
            // TextUtils.isEmpty treats both null and "" as empty, so a praise count of null or ""
            // becomes "0", while "12" passes through unchanged; the comment count below follows
            // the same rule.
            te.setPraiseNum(TextUtils.isEmpty(tm.getPraiseNum()) ? "0" : tm.getPraiseNum());
            te.setCommentNum(TextUtils.isEmpty(tm.getCommentNum()) ? "0" : tm.getCommentNum());
            te.setFrom(tm.getFrom());
            te.setTime(tm.getTime());
            te.setImages(this.mIMapper.transform(tm.getImages()));
            te.setDesc(tm.getDesc());
            te.setCheckText(tm.getCheckText());
            te.setGid(tm.getGid());
            te.setImgNum(tm.getImgNum());
            te.setJump(this.mJMapper.transform(tm.getJump()));
            te.setSourceType(tm.getSourceType());
            te.setTid(tm.getTid());
        }

        return te;
    }

    @Override
    public TopicModel transformTo(Topic tm) {
        // A new TopicModel is filled from the presentation object, so a Topic whose count was
        // normalised to "0" sends "0" back rather than the original empty value.
        TopicModel te = new TopicModel();

        te.setUser(mUMapper.transformTo(tm.getUser()));
        te.setPraiseNum(tm.getPraiseNum());
        te.setImages(mIMapper.transformTo(tm.getImages()));
        te.setFrom(tm.getFrom());
        te.setTime(tm.getTime());
        te.setDesc(tm.getDesc());
        te.setCheckText(tm.getCheckText());
        te.setGid(tm.getGid());
        te.setImgNum(tm.getImgNum());
        te.setJump(this.mJMapper.transformTo(tm.getJump()));
        te.setSourceType(tm.getSourceType());
        te.setTid(tm.getTid());

        return te;
    }

}
