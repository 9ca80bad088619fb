/*
 * Converts works between the domain WorksModel and the presentation Works. Description, id and
 * time are copied directly, and the image and user fields are handed to injected mappers.
 * transform fills empty praise, comment and collection counts with "0", while transformTo writes
 * the presentation values back unchanged.
 */
package com.caltarel.meishi.presentation.mapper.topic;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.topic.WorksModel;
import com.caltarel.meishi.presentation.mapper.general.ImageMapper;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.topic.Works;

import javax.inject.Inject;

public class WorksMapper extends MapperImpl<Works, WorksModel> {

    private ImageMapper mIMapper;
    private UserMapper mUMapper;

    @Inject
    public WorksMapper(ImageMapper imageMapper, UserMapper userMapper) {
        mIMapper = imageMapper;
        mUMapper = userMapper;
    }

    @Override
    public Works transform(WorksModel wm) {
        Works we;

        // A null domain model maps to null instead of an empty Works.
        if (wm == null) {
            we = null;
        } else {
            we = new Works();

            we.setDesc(wm.getDesc());
            we.setId(wm.getId());
            we.setImage(this.mIMapper.transform(wm.getImage()));
            // Each of the three counts uses the same rule: null or "" becomes "0". For example, a
            // model with commentNum "" and praiseNum "5" yields "0" and "5".
            we.setPraiseNum(TextUtils.isEmpty(wm.getPraiseNum()) ? "0" : wm.getPraiseNum());
            we.setUser(this.mUMapper.transform(wm.getUser()));
            we.setCommentNum(TextUtils.isEmpty(wm.getCommentNum()) ? "0" : wm.getCommentNum());
            we.setCollectionNum(TextUtils.isEmpty(wm.getCollectionNum()) ? "0" : wm.getCollectionNum());
            we.setTime(wm.getTime());
        }

        return we;
    }

    @Override
    public WorksModel transformTo(Works wm) {
        // Builds a fresh WorksModel on each call while the two nested mappers run their reverse
        // conversions on the image and user.
        WorksModel we = new WorksModel();

        we.setDesc(wm.getDesc());
        we.setId(wm.getId());
        we.setImage(this.mIMapper.transformTo(wm.getImage()));
        we.setPraiseNum(wm.getPraiseNum());
        we.setUser(this.mUMapper.transformTo(wm.getUser()));
        we.setCommentNum(wm.getCommentNum());
        we.setCollectionNum(wm.getCollectionNum());
        we.setTime(wm.getTime());

        return we;
    }

}
