/*
 * Maps between WorksModel and WorksEntity in both directions. Description, id, counts and time are
 * copied directly, and the image and user values are delegated to the injected image and user
 * mappers. transform turns a model into an entity and transformTo does the reverse, each calling
 * the method of the same name on the nested mappers.
 */
package com.caltarel.meishi.data.em.topic;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.topic.WorksEntity;
import com.caltarel.meishi.domain.entity.topic.WorksModel;

import javax.inject.Inject;

public class WorksEntityMapper extends MapperImpl<WorksEntity, WorksModel> {

    private ImageEntityMapper mIMapper;
    private UserEntityMapper mUMapper;

    @Inject
    public WorksEntityMapper(ImageEntityMapper iMapper, UserEntityMapper uMapper) {
        this.mIMapper = iMapper;
        this.mUMapper = uMapper;
    }

    /**
     * The model must be non-null, because wm.getDesc() is read first with no guard.
     */
    @Override
    public WorksEntity transform(WorksModel wm) {
        WorksEntity we = new WorksEntity();
        we.setDesc(wm.getDesc());
        we.setId(wm.getId());
        we.setImage(mIMapper.transform(wm.getImage()));
        we.setPraiseNum(wm.getPraiseNum());
        we.setUser(mUMapper.transform(wm.getUser()));
        we.setCommentNum(wm.getCommentNum());
        we.setCollectionNum(wm.getCollectionNum());
        we.setTime(wm.getTime());
        return we;
    }

    @Override
    public WorksModel transformTo(WorksEntity wm) {
        // A null entity gives a null model and skips both nested mappers.
        if (wm == null) {
            return null;
        } else {
            WorksModel we = new WorksModel();
            we.setDesc(wm.getDesc());
            we.setId(wm.getId());
            we.setImage(mIMapper.transformTo(wm.getImage()));
            we.setPraiseNum(wm.getPraiseNum());
            we.setUser(mUMapper.transformTo(wm.getUser()));
            we.setCommentNum(wm.getCommentNum());
            we.setCollectionNum(wm.getCollectionNum());
            we.setTime(wm.getTime());
            return we;
        }
    }
}
