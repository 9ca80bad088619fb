/*
 * Mutable profile record of one user, filled and read through plain getters and setters with no
 * validation or derived values. It mixes int counters (fans, follows, recipes, works, score, cart,
 * messages, unpaid and unevaluated orders), which read 0 when never set, with string counts and
 * flags stored exactly as given. bindingList and medalList hold lists of the nested Binding and of
 * MedalModel by reference. Four fields, idSupport, avatarSupport, follow and supportIfVip, have
 * getters but no setters, so nothing here ever assigns them.
 */
package com.caltarel.meishi.domain.entity.user;

import java.util.List;

/**
 * Domain model of UserEntity; the state counters (cart, messages, unpaid and unevaluated orders)
 * are flattened into the user.
 */
public class UserModel {
    /**
     * username and password are kept as set; nothing here masks, hashes or checks them, so
     * whatever reads the model gets the password as stored.
     */
    private String username;
    private String jointime;
    private String password;
    private String nickname;
    /**
     * age is a plain int; 0 is both the unset default and a possible set value, so it cannot tell
     * a missing age from zero.
     */
    private int age;
    private String avatar;
    /**
     * Read with isVip() and written with setIsVip(); it defaults to false.
     */
    private boolean isVip;
    /**
     * isFollow and ifMsjUser are strings, not booleans; their values pass through unchanged, so
     * callers compare the text themselves.
     */
    private String isFollow;
    private String bindId;
    private String bindName;
    private String ifMsjUser;
    private String id;
    private String birthday;
    private String province;
    private String district;
    /**
     * locationProvince and location sit beside province and district as separate fields; setting
     * one pair never updates the other.
     */
    private String locationProvince;
    private String location;
    private String profession;
    /**
     * These counts are ints starting at 0; recipeAmount and worksAmount are independent of the
     * string recipeNum and workNum, and nothing keeps them equal.
     */
    private int fansAmount;
    private int followAmount;
    private int recipeAmount;
    private int worksAmount;
    private int score;
    private int analyzed;
    /**
     * Both list setters store the caller's list itself, so later changes to that list show through
     * the getters, which return null until set.
     */
    private List<Binding> bindingList;
    private List<MedalModel> medalList;
    private String sign;
    private String email;
    /**
     * The cart, message and order counters are separate ints; each defaults to 0 and changes only
     * through its own setter.
     */
    private int cartAmount;
    private int messageAmount;
    private int orderUnPayAmount;
    private int orderUnEvaluateAmount;
    /**
     * These four strings are only read here: no setter or constructor assigns them, so on a model
     * built with new they stay null.
     */
    private String idSupport;
    private String avatarSupport;
    private String follow;
    private String supportIfVip;
    /**
     * The string counts are stored as text; allNum is not computed from recipeNum, articleNum,
     * workNum and topicNum, so it holds whatever was set.
     */
    private String allNum;
    private String recipeNum;
    private String articleNum;
    private String workNum;
    private String topicNum;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getJointime() {
        return jointime;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Overwrites the flag directly; no other field such as supportIfVip changes with it.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getBindId() {
        return bindId;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public String getIfMsjUser() {
        return ifMsjUser;
    }

    public void setIfMsjUser(String ifMsjUser) {
        this.ifMsjUser = ifMsjUser;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getLocationProvince() {
        return locationProvince;
    }

    public void setLocationProvince(String locationProvince) {
        this.locationProvince = locationProvince;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getFollowAmount() {
        return followAmount;
    }

    public void setFollowAmount(int followAmount) {
        this.followAmount = followAmount;
    }

    public int getRecipeAmount() {
        return recipeAmount;
    }

    public void setRecipeAmount(int recipeAmount) {
        this.recipeAmount = recipeAmount;
    }

    public int getWorksAmount() {
        return worksAmount;
    }

    public void setWorksAmount(int worksAmount) {
        this.worksAmount = worksAmount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getAnalyzed() {
        return analyzed;
    }

    public void setAnalyzed(int analyzed) {
        this.analyzed = analyzed;
    }

    public List<Binding> getBindingList() {
        return bindingList;
    }

    public void setBindingList(List<Binding> bindingList) {
        this.bindingList = bindingList;
    }

    public List<MedalModel> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalModel> medalList) {
        this.medalList = medalList;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdSupport() {
        return idSupport;
    }

    public String getAvatarSupport() {
        return avatarSupport;
    }

    public String getFollow() {
        return follow;
    }

    public String getSupportIfVip() {
        return supportIfVip;
    }

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getRecipeNum() {
        return recipeNum;
    }

    public void setRecipeNum(String recipeNum) {
        this.recipeNum = recipeNum;
    }

    public String getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(String articleNum) {
        this.articleNum = articleNum;
    }

    public String getWorkNum() {
        return workNum;
    }

    public void setWorkNum(String workNum) {
        this.workNum = workNum;
    }

    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }

    public int getCartAmount() {
        return cartAmount;
    }

    public void setCartAmount(int cartAmount) {
        this.cartAmount = cartAmount;
    }

    public int getMessageAmount() {
        return messageAmount;
    }

    public void setMessageAmount(int messageAmount) {
        this.messageAmount = messageAmount;
    }

    public int getOrderUnPayAmount() {
        return orderUnPayAmount;
    }

    public void setOrderUnPayAmount(int orderUnPayAmount) {
        this.orderUnPayAmount = orderUnPayAmount;
    }

    public int getOrderUnEvaluateAmount() {
        return orderUnEvaluateAmount;
    }

    public void setOrderUnEvaluateAmount(int orderUnEvaluateAmount) {
        this.orderUnEvaluateAmount = orderUnEvaluateAmount;
    }

    /**
     * Binding is static, so it holds no reference to an enclosing UserModel and can be built on
     * its own. type can change later, while info is set only by the two-argument constructor; the
     * empty one leaves both null.
     */
    public static class Binding {
        private String type;
        private String info;

        public Binding() {
        }

        public Binding(String type, String info) {
            this.type = type;
            this.info = info;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getInfo() {
            return info;
        }
    }

}
