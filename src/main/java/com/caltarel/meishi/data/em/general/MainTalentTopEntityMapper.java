/*
 * Converts a MainTalentTopEntity into a MainTalentTopModel by delegating its two parts. The banner
 * goes through BannerEntityMapper, and the user-list section goes through the nested
 * UserListMapper, which copies the title and hands the users to UserEntityMapper. Only the
 * entity-to-model direction is overridden. A null input at either level yields null rather than an
 * empty model.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.user.UserEntityMapper;
import com.caltarel.meishi.data.entity.general.MainTalentTopEntity;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainTalentTopEntityMapper
        extends MapperImpl<MainTalentTopEntity, MainTalentTopModel> {

    private BannerEntityMapper bannerMapper;
    private UserListMapper userMapper;

    @Inject MainTalentTopEntityMapper(BannerEntityMapper bannerMapper,
            UserListMapper userMapper) {
        super();
        this.bannerMapper = bannerMapper;
        this.userMapper = userMapper;
    }

    @Override public MainTalentTopModel transformTo(MainTalentTopEntity entity) {
        MainTalentTopModel model = null;
        if (entity != null) {
            model = new MainTalentTopModel();
            // This method passes the delegates' results on unchecked, so null handling for a
            // missing banner or user list is up to those mappers.
            model.setBanner(bannerMapper.transformTo(entity.getBanner()));
            model.setUserList(userMapper.transformTo(entity.getUserList()));
        }
        return model;
    }

    @Singleton static class UserListMapper
            extends MapperImpl<MainTalentTopEntity.UserListEntity, MainTalentTopModel.UserListModel> {

        private UserEntityMapper userMapper;

        @Inject UserListMapper(UserEntityMapper userMapper) {
            super();
            this.userMapper = userMapper;
        }

        @Override public MainTalentTopModel.UserListModel transformTo(MainTalentTopEntity.UserListEntity entity) {
            MainTalentTopModel.UserListModel model = null;
            if (entity != null) {
                model = new MainTalentTopModel.UserListModel();
                // The title is copied as is, while the users are converted one level down by
                // UserEntityMapper.
                model.setTitle(entity.getTitle());
                model.setUserList(userMapper.transformTo(entity.getUserList()));
            }
            return model;
        }
    }
}
