/*
 * Copies user fields between the domain UserModel and the presentation User, and subclasses bind
 * the two type parameters. Subclasses supply empty target objects through createUser and
 * createUserModel, which transform and transformTo call before filling in fields. Both directions
 * return null for null input, and the reverse direction carries back fewer fields than the forward
 * one.
 */
package com.caltarel.meishi.presentation.mapper.user;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.user.UserModel;
import com.caltarel.meishi.presentation.model.user.User;

/**
 * U and UM let a subclass map its own User and UserModel subtypes while reusing the field copying
 * here. Subclasses that add fields override transform, call super, then set the extras.
 */
abstract class BaseUserMapper<U extends User, UM extends UserModel> extends MapperImpl<U, UM> {

    @Override
    public U transform(UM userModel) {
        U user = null;
        if (userModel != null) {
            // The factory hook runs only for non-null input, so a subclass's createUser is never
            // called when there is nothing to fill.
            user = createUser();
            user.setNickname(userModel.getNickname());
            user.setUsername(userModel.getUsername());
            user.setAge(userModel.getAge());
            user.setId(userModel.getId());
            user.setAvatar(userModel.getAvatar());
            user.setIsVip(userModel.isVip());
            // The follow flag is a string on the model and a boolean on the view side, so the
            // inherited parseBoolean helper converts it here and parseString converts it back in
            // transformTo.
            user.setFollow(parseBoolean(userModel.getIsFollow()));
            user.setBindId(userModel.getBindId());
            user.setBindName(userModel.getBindName());
            user.setIfMsjUser(userModel.getIfMsjUser());

            user.setSign(userModel.getSign());
            user.setBirthday(userModel.getBirthday());
            user.setProvince(userModel.getProvince());
            user.setDistrict(userModel.getDistrict());
            user.setLocationProvince(userModel.getLocationProvince());
            user.setLocation(userModel.getLocation());
            user.setProfession(userModel.getProfession());
            user.setFansAmount(userModel.getFansAmount());
            user.setFollowAmount(userModel.getFollowAmount());
            user.setRecipeAmount(userModel.getRecipeAmount());
            user.setWorksAmount(userModel.getWorksAmount());
            user.setScore(userModel.getScore());
            user.setAnalyzed(userModel.getAnalyzed());
            user.setMessageAmount(userModel.getMessageAmount());
            user.setCartAmount(userModel.getCartAmount());
            user.setOrderUnPayAmount(userModel.getOrderUnPayAmount());
            user.setOrderUnEvaluatorAmount(userModel.getOrderUnEvaluateAmount());

            user.setAllNum(userModel.getAllNum());
            user.setRecipeNum(userModel.getRecipeNum());
            user.setArticleNum(userModel.getArticleNum());
            user.setWorkNum(userModel.getWorkNum());
            user.setTopicNum(userModel.getTopicNum());
            user.setJointime(userModel.getJointime());
        }
        return user;
    }

    @Override
    public UM transformTo(U user) {
        UM userModel = null;
        if (user != null) {
            // Only the identity, VIP, follow and binding fields are copied back. Profile text,
            // counts and dates set in transform are not, so a round trip through both methods
            // drops them.
            userModel = createUserModel();
            userModel.setAge(user.getAge());
            userModel.setUsername(user.getUsername());
            userModel.setNickname(user.getNickname());
            userModel.setId(user.getId());
            userModel.setAvatar(user.getAvatar());
            userModel.setIsVip(user.isVip());
            userModel.setIsFollow(parseString(user.isFollow()));
            userModel.setBindId(user.getBindId());
            userModel.setBindName(user.getBindName());
            userModel.setIfMsjUser(user.getIfMsjUser());
        }
        return userModel;
    }

    /**
     * Called once per non-null transform, and the returned object is filled and handed to the
     * caller, so sharing one instance would let later calls overwrite earlier results.
     */
    protected abstract U createUser();

    /**
     * Has the same contract as createUser, for the transformTo direction.
     */
    protected abstract UM createUserModel();
}
