/*
 * Converts a domain MainTalentTopModel into the presentation MainTalentTop by delegating its
 * parts. The banner goes to BannerMapper and the user list goes to the nested UserListMapper,
 * which copies the title and hands the inner users to UserMapper. Null input at either level
 * yields null rather than an empty object. Both classes get their mappers through injected
 * constructors.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.MainTalentTopModel;
import com.caltarel.meishi.presentation.mapper.user.UserMapper;
import com.caltarel.meishi.presentation.model.general.MainTalentTop;

import javax.inject.Inject;

public class MainTalentTopMapper extends MapperImpl<MainTalentTop, MainTalentTopModel> {

    private BannerMapper bannerMapper;
    /**
     * Despite its name, this field holds the nested UserListMapper, not a UserMapper; the list
     * title is carried over there.
     */
    private UserListMapper userMapper;

    @Inject
    MainTalentTopMapper(BannerMapper bannerMapper, UserListMapper userMapper) {

        this.bannerMapper = bannerMapper;
        this.userMapper = userMapper;
    }

    @Override
    public MainTalentTop transform(MainTalentTopModel mainTalentTopModel) {
        if (mainTalentTopModel == null) {
            return null;
        }
        MainTalentTop mainTalentTop = new MainTalentTop();
        mainTalentTop.setBanner(bannerMapper.transform(mainTalentTopModel.getBanner()));
        mainTalentTop.setUserList(userMapper.transform(mainTalentTopModel.getUserList()));
        return mainTalentTop;
    }


    static class UserListMapper extends MapperImpl<MainTalentTop.UserList, MainTalentTopModel.UserListModel> {

        private UserMapper userMapper;

        @Inject
        UserListMapper(UserMapper userMapper) {
            this.userMapper = userMapper;
        }

        @Override
        public MainTalentTop.UserList transform(MainTalentTopModel.UserListModel userListModel) {
            // So a top model with no user list maps to a MainTalentTop whose user list is null.
            if (userListModel == null) {
                return null;
            }
            MainTalentTop.UserList userList = new MainTalentTop.UserList();
            userList.setTitle(userListModel.getTitle());
            userList.setUserList(userMapper.transform(userListModel.getUserList()));
            return userList;
        }
    }


}
