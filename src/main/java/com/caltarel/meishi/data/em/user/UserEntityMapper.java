/*
 * Full user conversion from entity to model. The base class copies the common profile fields, and
 * this class then adds the state counters and maps the binding and medal lists through two
 * injected helper mappers. BindingMapper converts a single binding by carrying its type and info,
 * and it maps null to null. createUserModel returns a plain UserModel, which is the object the
 * base fills.
 */
package com.caltarel.meishi.data.em.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.domain.entity.user.UserModel;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户信息实体转换
 */

public class UserEntityMapper extends BaseUserEntityMapper<UserEntity, UserModel> {

    private final BindingMapper bindingMapper;

    private final MedalEntityMapper medalMapper;

    @Inject
    UserEntityMapper(BindingMapper bindingMapper, MedalEntityMapper medalMapper) {
        this.bindingMapper = bindingMapper;
        this.medalMapper = medalMapper;
    }

    @Override
    public UserModel transformTo(UserEntity userEntity) {
        UserModel userModel = null;
        if (null != userEntity) {

            // The base copies the shared fields first; it returns a non-null model here because
            // the entity is non-null, so the setters below are safe to call on it.
            userModel = super.transformTo(userEntity);

            // The four counters come from the nested state object only when it is present;
            // otherwise the model keeps the values it was created with.
            if (userEntity.getStateNumber() != null) {
                userModel.setCartAmount(userEntity.getStateNumber().getCartNum());
                userModel.setMessageAmount(userEntity.getStateNumber().getMessageNum());
                userModel.setOrderUnPayAmount(userEntity.getStateNumber().getOrderUnPayNum());
                userModel.setOrderUnEvaluateAmount(userEntity.getStateNumber().getOrderUnEvaluateNum());
            }

            // Both lists use list overloads that the helper mappers inherit, not the single-item
            // methods shown below.
            userModel.setBindingList(bindingMapper.transformTo(userEntity.getBindingList()));
            userModel.setMedalList(medalMapper.transformTo(userEntity.getMedalList()));

        }

        return userModel;
    }

    @Override
    protected UserEntity createUserEntity() {
        return new UserEntity();
    }

    @Override
    protected UserModel createUserModel() {
        return new UserModel();
    }


    @Singleton
    static class BindingMapper extends MapperImpl<UserEntity.Binding, UserModel.Binding> {

        @Inject
        BindingMapper() {
        }

        @Override
        public UserEntity.Binding transform(UserModel.Binding binding) {
            return binding == null ? null : new UserEntity.Binding(binding.getType(), binding.getInfo());
        }

        @Override
        public UserModel.Binding transformTo(UserEntity.Binding binding) {
            return binding == null ? null : new UserModel.Binding(binding.getType(), binding.getInfo());
        }
    }
}
