/*
 * Maps the full user between UserModel and User. The base class copies the scalar fields, and this
 * class adds the binding and medal lists through two injected element mappers. The reverse
 * direction does not copy these lists.
 */
package com.caltarel.meishi.presentation.mapper.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.presentation.model.user.User;

import javax.inject.Inject;

public class UserMapper extends BaseUserMapper<User, UserModel> {

    private final BindingMapper bindingMapper;
    private final MedalMapper medalMapper;

    @Inject
    public UserMapper(BindingMapper bindingMapper, MedalMapper medalMapper) {
        this.bindingMapper = bindingMapper;
        this.medalMapper = medalMapper;
    }

    @Override
    public User transform(UserModel userModel) {
        User user = null;
        // The guard is needed because super.transform returns null for null input, and the list
        // setters below would then throw.
        if (userModel != null) {
            user = super.transform(userModel);
            // Each list is converted by calling transform on the injected element mapper with the
            // whole list.
            user.setBindingList(bindingMapper.transform(userModel.getBindingList()));
            user.setMedalList(medalMapper.transform(userModel.getMedalList()));
        }
        return user;
    }

    @Override
    public UserModel transformTo(User user) {
        // Only the base-class fields are copied back; the binding and medal lists stay unset on
        // the returned UserModel.
        return super.transformTo(user);
    }

    @Override
    protected User createUser() {
        return new User();
    }

    @Override
    protected UserModel createUserModel() {
        return new UserModel();
    }

    /**
     * Static nested, so it can be built without a UserMapper. Unlike MedalMapper, it passes null
     * through in both directions.
     */
    static class BindingMapper extends MapperImpl<User.Binding, UserModel.Binding> {

        @Inject BindingMapper() {
        }

        @Override
        public User.Binding transform(UserModel.Binding model) {
            return model == null ? null : new User.Binding(model.getType(), model.getInfo());
        }

        @Override
        public UserModel.Binding transformTo(User.Binding entity) {
            return entity == null ? null : new UserModel.Binding(entity.getType(), entity.getInfo());
        }
    }
}
