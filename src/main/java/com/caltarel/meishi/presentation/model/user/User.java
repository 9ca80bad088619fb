/*
 * Holds a user's profile and counters in mutable fields and passes them between Android components
 * as a Parcelable. writeToParcel writes every field in a fixed sequence. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must be
 * edited together because parcel entries carry no names. The nested Binding and Medal objects
 * travel as typed lists and are recreated with their own CREATORs. Several counts appear in two
 * forms, as String fields such as recipeNum and as int fields such as recipeAmount, and nothing
 * here keeps the two in step.
 */
package com.caltarel.meishi.presentation.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class User implements Parcelable {

    /**
     * Parcelled with writeTypedList and read back with Binding.CREATOR. A null list is written as
     * null and comes back null, and an empty list comes back empty.
     */
    private List<Binding> bindingList;
    /**
     * Same scheme as bindingList, recreated through Medal.CREATOR.
     */
    private List<Medal> medalList;
    private String email;
    private String password;
    /**
     * This String count is separate from the int recipeAmount below; setting one never changes the
     * other.
     */
    private String recipeNum;
    private String articleNum;
    private String workNum;
    private String topicNum;
    private String id;
    /**
     * Read through isVip() and written through setIsVip(); parcelled as one byte, 1 for true and 0
     * for false.
     */
    private boolean isVip;
    private String avatar;
    private String username;
    private String sign;
    private String nickname;
    /**
     * The int counters from here on default to 0 when unset and are each parcelled with writeInt.
     */
    private int followAmount;
    private int fansAmount;
    private int recipeAmount;
    private int analyzed;
    private int orderUnPayAmount;
    private int orderUnEvaluatorAmount;
    private int cartAmount;
    private int messageAmount;
    private int historyAmount;
    private String background;
    private int orderNum;
    private String jointime;
    private int age;
    private String bindId;
    private String bindName;
    private String ifMsjUser;
    private String birthday;
    private String province;
    private String district;
    private String locationProvince;
    private String location;
    private String profession;
    /**
     * An int, separate from the String workNum above.
     */
    private int worksAmount;
    private int score;
    private String allNum;
    /**
     * The last value in the parcel, written as one byte.
     */
    private boolean follow;

    /**
     * Leaves Strings and lists null, ints at 0 and booleans false until setters run.
     */
    public User() {
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setBindingList(List<Binding> bindingList) {
        this.bindingList = bindingList;
    }

    public void setMedalList(List<Medal> medalList) {
        this.medalList = medalList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Setter name differs from the getter isVip(), so bean-style tools that pair isVip with setVip
     * would not match it.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getFollowAmount() {
        return followAmount;
    }

    public void setFollowAmount(int followAmount) {
        this.followAmount = followAmount;
    }

    public int getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(int fansAmount) {
        this.fansAmount = fansAmount;
    }

    public void setRecipeAmount(int recipeAmount) {
        this.recipeAmount = recipeAmount;
    }

    public void setAnalyzed(int analyzed) {
        this.analyzed = analyzed;
    }

    public void setOrderUnPayAmount(int orderUnPayAmount) {
        this.orderUnPayAmount = orderUnPayAmount;
    }

    public void setOrderUnEvaluatorAmount(int orderUnEvaluatorAmount) {
        this.orderUnEvaluatorAmount = orderUnEvaluatorAmount;
    }

    public void setCartAmount(int cartAmount) {
        this.cartAmount = cartAmount;
    }

    public void setMessageAmount(int messageAmount) {
        this.messageAmount = messageAmount;
    }

    public void setHistoryAmount(int historyAmount) {
        this.historyAmount = historyAmount;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getJointime() {
        return jointime;
    }

    public void setJointime(String jointime) {
        this.jointime = jointime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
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

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLocationProvince(String locationProvince) {
        this.locationProvince = locationProvince;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public void setWorksAmount(int worksAmount) {
        this.worksAmount = worksAmount;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element is written through its own writeToParcel, so Binding's field order becomes
        // part of this format too.
        dest.writeTypedList(this.bindingList);
        dest.writeTypedList(this.medalList);
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.recipeNum);
        dest.writeString(this.articleNum);
        dest.writeString(this.workNum);
        dest.writeString(this.topicNum);
        dest.writeString(this.id);
        // A boolean has no direct write here, so it goes out as a byte: true becomes 1 and false
        // becomes 0.
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        dest.writeString(this.avatar);
        dest.writeString(this.username);
        dest.writeString(this.sign);
        dest.writeString(this.nickname);
        // The int counters are written in this exact run of nine, and the constructor reads the
        // same nine in the same order.
        dest.writeInt(this.followAmount);
        dest.writeInt(this.fansAmount);
        dest.writeInt(this.recipeAmount);
        dest.writeInt(this.analyzed);
        dest.writeInt(this.orderUnPayAmount);
        dest.writeInt(this.orderUnEvaluatorAmount);
        dest.writeInt(this.cartAmount);
        dest.writeInt(this.messageAmount);
        dest.writeInt(this.historyAmount);
        dest.writeString(this.background);
        dest.writeInt(this.orderNum);
        dest.writeString(this.jointime);
        dest.writeInt(this.age);
        dest.writeString(this.bindId);
        dest.writeString(this.bindName);
        dest.writeString(this.ifMsjUser);
        dest.writeString(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeString(this.locationProvince);
        dest.writeString(this.location);
        dest.writeString(this.profession);
        dest.writeInt(this.worksAmount);
        dest.writeInt(this.score);
        dest.writeString(this.allNum);
        // follow is written last, so it must also be read last.
        dest.writeByte(this.follow ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds a user from a parcel produced by writeToParcel, reading each value at the position
     * it was written; CREATOR calls it.
     */
    protected User(Parcel in) {
        // createTypedArrayList returns a new ArrayList of Binding built by Binding.CREATOR, or
        // null if a null list was written.
        this.bindingList = in.createTypedArrayList(Binding.CREATOR);
        this.medalList = in.createTypedArrayList(Medal.CREATOR);
        this.email = in.readString();
        this.password = in.readString();
        this.recipeNum = in.readString();
        this.articleNum = in.readString();
        this.workNum = in.readString();
        this.topicNum = in.readString();
        this.id = in.readString();
        // Any nonzero byte restores true, so a written 1 reads back as true and 0 as false.
        this.isVip = in.readByte() != 0;
        this.avatar = in.readString();
        this.username = in.readString();
        this.sign = in.readString();
        this.nickname = in.readString();
        this.followAmount = in.readInt();
        this.fansAmount = in.readInt();
        this.recipeAmount = in.readInt();
        this.analyzed = in.readInt();
        this.orderUnPayAmount = in.readInt();
        this.orderUnEvaluatorAmount = in.readInt();
        this.cartAmount = in.readInt();
        this.messageAmount = in.readInt();
        this.historyAmount = in.readInt();
        this.background = in.readString();
        this.orderNum = in.readInt();
        this.jointime = in.readString();
        this.age = in.readInt();
        this.bindId = in.readString();
        this.bindName = in.readString();
        this.ifMsjUser = in.readString();
        this.birthday = in.readString();
        this.province = in.readString();
        this.district = in.readString();
        this.locationProvince = in.readString();
        this.location = in.readString();
        this.profession = in.readString();
        this.worksAmount = in.readInt();
        this.score = in.readInt();
        this.allNum = in.readString();
        // The final read, matching the final write of follow.
        this.follow = in.readByte() != 0;
    }

    /**
     * Parcelable entry point. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * A type and info pair, parcelled as two strings with type first. type has a setter, but info
     * is set only by the two-argument constructor or from a parcel.
     */
    public static class Binding implements Parcelable {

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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // type then info; the Binding Parcel constructor reads them in the same order.
            dest.writeString(this.type);
            dest.writeString(this.info);
        }

        /**
         * Called through Binding.CREATOR, including when User's constructor rebuilds bindingList
         * element by element.
         */
        protected Binding(Parcel in) {
            this.type = in.readString();
            this.info = in.readString();
        }

        /**
         * Used by User's Parcel constructor through createTypedArrayList; newArray returns an
         * array of nulls of the given size.
         */
        public static final Creator<Binding> CREATOR = new Creator<Binding>() {
            @Override
            public Binding createFromParcel(Parcel source) {
                return new Binding(source);
            }

            @Override
            public Binding[] newArray(int size) {
                return new Binding[size];
            }
        };
    }

    /**
     * Returns the stored reference, which is null if never set or if a null list was parcelled.
     */
    public List<Binding> getBindingList() {
        return bindingList;
    }

    public List<Medal> getMedalList() {
        return medalList;
    }

    /**
     * The int count, distinct from the String returned by getRecipeNum().
     */
    public int getRecipeAmount() {
        return recipeAmount;
    }

    public int getAnalyzed() {
        return analyzed;
    }

    public int getOrderUnPayAmount() {
        return orderUnPayAmount;
    }

    public int getCartAmount() {
        return cartAmount;
    }

    public int getMessageAmount() {
        return messageAmount;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict() {
        return district;
    }

    public String getLocationProvince() {
        return locationProvince;
    }

    public String getLocation() {
        return location;
    }

    public String getProfession() {
        return profession;
    }

    /**
     * The int count, distinct from the String returned by getWorkNum().
     */
    public int getWorksAmount() {
        return worksAmount;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returned as stored; it is a String, and nothing here parses it.
     */
    public String getAllNum() {
        return allNum;
    }
}
