/*
 * Converts paged user search results between entity and model by reusing the generic page-list
 * mapper, which receives the user mapper for the list items. This class only supplies new result
 * containers of the search-specific types through the two creation hooks.
 */
package com.caltarel.meishi.data.em.user;

import android.support.annotation.NonNull;

import com.caltarel.meishi.data.em.general.PageListEntityMapper;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.data.entity.user.UserSearchListEntity;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.domain.entity.user.UserSearchListModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 搜索结果页的用户列表实体转换类
 */

@Singleton
public class UserSearchListEntityMapper
        extends PageListEntityMapper<UserEntity, UserModel, UserSearchListEntity, UserSearchListModel, UserEntityMapper>  {

    @Inject
    protected UserSearchListEntityMapper(UserEntityMapper listItemMapper) {
        super(listItemMapper);
    }

    @NonNull
    @Override
    protected UserSearchListEntity createPageListEntity() {
        // Returns a new container on every call, so separate conversions never share a result
        // object.
        return new UserSearchListEntity();
    }

    @NonNull
    @Override
    protected UserSearchListModel createPageListModel() {
        return new UserSearchListModel();
    }
}
