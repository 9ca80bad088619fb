/*
 * Converts an address-book group, a type value plus a list of users, between entity and model. The
 * type is copied as it is, and the user list goes through the injected user entity mapper.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.user.UserAddressBookEntity;
import com.caltarel.meishi.domain.entity.user.UserAddressBookModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 通讯录list实体转换
 */

@Singleton
public class UserAddressBookEntityMapper extends MapperImpl<UserAddressBookEntity, UserAddressBookModel> {

    /**
     * Injected user mapper that handles the user list in both directions.
     */
    private UserEntityMapper userEntityMapper;

    @Inject
    UserAddressBookEntityMapper(UserEntityMapper userEntityMapper) {
        this.userEntityMapper = userEntityMapper;
    }

    @Override
    public UserAddressBookEntity transform(UserAddressBookModel addressBookModel) {

        // getUserList is passed to a list overload the user mapper inherits, not to the
        // single-user method.
        return new UserAddressBookEntity(addressBookModel.getType(), userEntityMapper.transform(addressBookModel.getUserList()));
    }

    @Override
    public UserAddressBookModel transformTo(UserAddressBookEntity addressBookEntity) {

        return new UserAddressBookModel(addressBookEntity.getType(), userEntityMapper.transformTo(addressBookEntity.getUserList()));
    }
}
