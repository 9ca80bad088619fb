/*
 * Converts a data-layer user entity into a domain user model and serves as a shared base for typed
 * user mappers. transformTo gets its target object from the subclass hook createUserModel, fills
 * the common profile fields, and returns it, so a subclass can call super and then add its own
 * fields to the same object. Numeric and flag strings go through the parseInteger and parseBoolean
 * helpers inherited from MapperImpl, and several fields fall back from a primary value to an
 * alternate one.
 */
package com.caltarel.meishi.data.em.user;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.user.UserEntity;
import com.caltarel.meishi.domain.entity.user.UserModel;

/**
 * 用户信息基类实体转换
 */

abstract class BaseUserEntityMapper<UE extends UserEntity, UM extends UserModel> extends MapperImpl<UE, UM> {

    @Override
    public UE transform(UM userModel) {
        return null;
    }

    @Override
    public UM transformTo(UE userEntity) {

        // Stays null for a null entity, so no model is created and null is returned.
        UM userModel = null;
        if (userEntity != null) {

            // The subclass hook decides the concrete model type; it must return a non-null object
            // or the setters below throw.
            userModel = createUserModel();

            userModel.setNickname(userEntity.getNickname());
            userModel.setUsername(userEntity.getUsername());
            userModel.setAge(parseInteger(userEntity.getAge()));

            // The alternate id is used only when the primary one is null or empty, which
            // TextUtils.isEmpty treats alike; for example, id "" and idSupport "42" gives "42".
            userModel.setId(TextUtils.isEmpty(userEntity.getId()) ? userEntity.getIdSupport() : userEntity.getId());
            userModel.setAvatar(TextUtils.isEmpty(userEntity.getAvatar()) ? userEntity.getAvatarSupport() : userEntity.getAvatar());
            // Either source is enough: the model is VIP when the primary flag or the alternate
            // flag parses as true.
            userModel.setIsVip(parseBoolean(userEntity.getIfVip()) || parseBoolean(userEntity.getSupportIfVip()));
            // Same fallback as the id, with the alternate follow value taken only when the primary
            // one is null or empty.
            userModel.setIsFollow(TextUtils.isEmpty(userEntity.getIfFollow()) ? userEntity.getFollow() : userEntity.getIfFollow());

            userModel.setBindId(userEntity.getBindId());
            userModel.setBindName(userEntity.getBindName());
            userModel.setIfMsjUser(userEntity.getIfMsjUser());
            userModel.setSign(userEntity.getSign());
            userModel.setBirthday(userEntity.getBirthday());

            userModel.setProvince(userEntity.getProvince());
            userModel.setDistrict(userEntity.getDistrict());
            userModel.setLocationProvince(userEntity.getLocationProvince());
            userModel.setLocation(userEntity.getLocation());

            userModel.setProfession(userEntity.getProfession());

            userModel.setFansAmount(parseInteger(userEntity.getFansAmount()));
            userModel.setFollowAmount(parseInteger(userEntity.getFollowAmount()));
            userModel.setRecipeAmount(parseInteger(userEntity.getRecipeAmount()));
            userModel.setWorksAmount(parseInteger(userEntity.getWorksAmount()));
            userModel.setScore(parseInteger(userEntity.getScore()));
            userModel.setAnalyzed(parseInteger(userEntity.getAnalyzed()));
            userModel.setAllNum(userEntity.getAllNum());
            userModel.setRecipeNum(userEntity.getRecipeNum());
            userModel.setArticleNum(userEntity.getArticleNum());
            userModel.setWorkNum(userEntity.getWorkNum());
            userModel.setTopicNum(userEntity.getTopicNum());
            userModel.setJointime(userEntity.getJointime());
        }

        return userModel;
    }

    protected abstract UE createUserEntity();

    protected abstract UM createUserModel();
}
