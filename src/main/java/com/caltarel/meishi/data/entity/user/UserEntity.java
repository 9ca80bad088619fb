/*
 * Holds a user profile as fastjson reads it. Several pairs of keys, such as user_id and id, avatar
 * and avatar_url, or if_v and is_v, fill separate fields with separate getters, and nothing here
 * merges a pair, so a caller reads whichever one its payload set. Fields without @JSONField use
 * their Java name as the key. Two nested static classes carry account bindings and per-user int
 * counters.
 */
package com.caltarel.meishi.data.entity.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class UserEntity {
    /**
     * user_id fills id, while a plain id key fills idSupport. The two are independent, and either
     * may be null.
     */
    @JSONField(name = "user_id")
    private String id;

    @JSONField(name = "user_name")
    private String username;

    @JSONField(name = "password")
    private String password;

    /**
     * join_time arrives as a String and is not parsed as a date here.
     */
    @JSONField(name = "join_time")
    private String jointime;

    /**
     * Unannotated fields such as nickname, age and sex are matched to JSON keys of the same name.
     */
    private String nickname;

    private String age;

    /**
     * The signature key is stored in sign, not in a field of the same name.
     */
    @JSONField(name = "signature")
    private String sign;

    private String sex;

    @JSONField(name = "id")
    private String idSupport;

    /**
     * avatar and avatar_url land in avatar and avatarSupport respectively; getAvatar never falls
     * back to avatarSupport.
     */
    @JSONField(name = "avatar")
    private String avatar;

    @JSONField(name = "avatar_url")
    private String avatarSupport;

    /**
     * if_v fills ifVip and is_v fills supportIfVip. Both are Strings, so a caller compares text
     * values.
     */
    @JSONField(name = "if_v")
    private String ifVip;

    @JSONField(name = "is_v")
    private String supportIfVip;

    /**
     * binding_id and binding_name are single fields beside bindingList; nothing here keeps them in
     * step with the list entries.
     */
    @JSONField(name = "binding_id")
    private String bindId;

    @JSONField(name = "binding_name")
    private String bindName;

    /**
     * is_follow goes to ifFollow and is_following goes to follow, and each has its own accessor
     * pair.
     */
    @JSONField(name = "is_follow")
    private String ifFollow;

    @JSONField(name = "is_following")
    private String follow;

    @JSONField(name = "is_msjuser")
    private String ifMsjUser;

    private String birthday;

    private String province;

    private String district;

    private String location;

    @JSONField(name = "email")
    private String email;

    private String profession;

    /**
     * bindingList has no annotation, so its key is bindingList, and each element is built as a
     * Binding.
     */
    private List<Binding> bindingList;

    /**
     * Every amount and num field here is a String. Parse them before arithmetic, and expect null
     * when a key is missing.
     */
    @JSONField(name = "fans_amount")
    private String fansAmount;

    /**
     * favor_amount is stored in followAmount, so the Java name differs from the key's wording.
     */
    @JSONField(name = "favor_amount")
    private String followAmount;

    /**
     * recipe_num and pub_recipe_num are separate keys: the first fills recipeNum and the second
     * fills recipeAmount.
     */
    @JSONField(name = "recipe_num")
    private String recipeNum;

    @JSONField(name = "work_num")
    private String workNum;

    /**
     * talk_num is stored as topicNum, so search by the key when tracing a value.
     */
    @JSONField(name = "talk_num")
    private String topicNum;

    @JSONField(name = "article_num")
    private String articleNum;

    @JSONField(name = "all_num")
    private String allNum;

    @JSONField(name = "pub_recipe_num")
    private String recipeAmount;

    /**
     * worksAmount, score, locationProvince and analyzed carry no annotation and use their own
     * names as keys.
     */
    private String worksAmount;

    private String score;

    private String locationProvince;

    private String analyzed;

    /**
     * medalList has no annotation either, so its key is medalList, and its elements are built as
     * MedalEntity.
     */
    private List<MedalEntity> medalList;

    /**
     * stateNumber is a nested object under the stateNumber key. Its counters are ints, unlike the
     * String counts above.
     */
    private StateNumber stateNumber;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIfVip() {
        return ifVip;
    }

    public void setIfVip(String ifVip) {
        this.ifVip = ifVip;
    }

    public String getIfFollow() {
        return ifFollow;
    }

    public void setIfFollow(String ifFollow) {
        this.ifFollow = ifFollow;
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

    public String getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(String fansAmount) {
        this.fansAmount = fansAmount;
    }

    public String getFollowAmount() {
        return followAmount;
    }

    public void setFollowAmount(String followAmount) {
        this.followAmount = followAmount;
    }

    public String getRecipeAmount() {
        return recipeAmount;
    }

    public void setRecipeAmount(String recipeAmount) {
        this.recipeAmount = recipeAmount;
    }

    public String getWorksAmount() {
        return worksAmount;
    }

    public void setWorksAmount(String worksAmount) {
        this.worksAmount = worksAmount;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAnalyzed() {
        return analyzed;
    }

    public void setAnalyzed(String analyzed) {
        this.analyzed = analyzed;
    }

    public List<Binding> getBindingList() {
        return bindingList;
    }

    public void setBindingList(List<Binding> bindingList) {
        this.bindingList = bindingList;
    }

    public List<MedalEntity> getMedalList() {
        return medalList;
    }

    public void setMedalList(List<MedalEntity> medalList) {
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

    public StateNumber getStateNumber() {
        return stateNumber;
    }

    public void setStateNumber(StateNumber stateNumber) {
        this.stateNumber = stateNumber;
    }

    public String getIdSupport() {
        return idSupport;
    }

    public void setIdSupport(String idSupport) {
        this.idSupport = idSupport;
    }

    public String getAvatarSupport() {
        return avatarSupport;
    }

    public void setAvatarSupport(String avatarSupport) {
        this.avatarSupport = avatarSupport;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getSupportIfVip() {
        return supportIfVip;
    }

    public void setSupportIfVip(String supportIfVip) {
        this.supportIfVip = supportIfVip;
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

    /**
     * One account binding as a type and info pair. The empty constructor lets fastjson create it
     * before calling the setters, and the two-argument one builds it directly in code.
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

        public void setInfo(String info) {
            this.info = info;
        }
    }

    /**
     * Four int counters for one user. A key missing from the nested object leaves its counter at
     * 0, so absence reads as zero.
     */
    public static class StateNumber {

        private int messageNum;

        private int orderUnPayNum;

        private int orderUnEvaluateNum;

        private int cartNum;

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public int getOrderUnPayNum() {
            return orderUnPayNum;
        }

        public void setOrderUnPayNum(int orderUnPayNum) {
            this.orderUnPayNum = orderUnPayNum;
        }

        public int getOrderUnEvaluateNum() {
            return orderUnEvaluateNum;
        }

        public void setOrderUnEvaluateNum(int orderUnEvaluateNum) {
            this.orderUnEvaluateNum = orderUnEvaluateNum;
        }

        public int getCartNum() {
            return cartNum;
        }

        public void setCartNum(int cartNum) {
            this.cartNum = cartNum;
        }
    }
}
