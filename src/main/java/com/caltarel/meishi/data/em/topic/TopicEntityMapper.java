/*
 * Converts between TopicModel and TopicEntity both ways. Scalar fields such as counts, time,
 * description and ids are copied unchanged. The user, images and jump values go through the
 * injected user, image and jump-object mappers, using the method that matches the outer direction.
 * Both methods set the same thirteen fields in the same order, so a field added to one needs the
 * same line in the other.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.general.JumpObjectEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.topic.TopicEntity;
import com.caltarel.meishi.domain.entity.topic.TopicModel;

import javax.inject.Inject;

public class TopicEntityMapper extends MapperImpl<TopicEntity, TopicModel> {

    private UserEntityMapper mUMapper;
    private ImageEntityMapper mIMapper;
    private JumpObjectEntityMapper mJMapper;

    @Inject
    public TopicEntityMapper(UserEntityMapper uMapper, ImageEntityMapper iMapper, JumpObjectEntityMapper jMapper) {
        this.mUMapper = uMapper;
        this.mIMapper = iMapper;
        this.mJMapper = jMapper;
    }

    /**
     * Model to entity. The model must not be null, since tm.getUser() is called before anything
     * else.
     */
    @Override
    public TopicEntity transform(TopicModel tm) {
        TopicEntity te = new TopicEntity();

        te.setUser(mUMapper.transform(tm.getUser()));
        te.setPraiseNum(tm.getPraiseNum());
        te.setCommentNum(tm.getCommentNum());
        te.setFrom(tm.getFrom());
        te.setTime(tm.getTime());
        // imgNum is copied separately from images, so the two values are not checked against each
        // other here.
        te.setImages(mIMapper.transform(tm.getImages()));
        te.setDesc(tm.getDesc());
        te.setCheckText(tm.getCheckText());
        te.setGid(tm.getGid());
        te.setImgNum(tm.getImgNum());
        te.setJump(mJMapper.transform(tm.getJump()));
        te.setSourceType(tm.getSourceType());
        te.setTid(tm.getTid());

        return te;
    }

    @Override
    public TopicModel transformTo(TopicEntity tm) {
        // A null entity returns null without touching the nested mappers.
        if (tm == null) {
            return null;
        } else {
            TopicModel te = new TopicModel();

            te.setUser(mUMapper.transformTo(tm.getUser()));
            te.setPraiseNum(tm.getPraiseNum());
            te.setCommentNum(tm.getCommentNum());
            te.setFrom(tm.getFrom());
            te.setTime(tm.getTime());
            te.setImages(mIMapper.transformTo(tm.getImages()));
            te.setDesc(tm.getDesc());
            te.setCheckText(tm.getCheckText());
            te.setGid(tm.getGid());
            te.setImgNum(tm.getImgNum());
            te.setJump(mJMapper.transformTo(tm.getJump()));
            te.setSourceType(tm.getSourceType());
            te.setTid(tm.getTid());

            return te;
        }
    }
}
