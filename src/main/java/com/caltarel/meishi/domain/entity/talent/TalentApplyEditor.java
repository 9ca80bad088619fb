/*
 * Collects every value for a talent application in one mutable object: the step number, the
 * applicant's identity and profile fields, and a full delivery address. Nothing is validated or
 * derived; each field is a plain string except step, an int.
 */
package com.caltarel.meishi.domain.entity.talent;

/**
 * Talent application: step 0 asks for the form of a user, step 1 sends the filled form.
 */
public class TalentApplyEditor {
    /**
     * Defaults to 0 on a new object, so a freshly built editor is at the first step unless setStep
     * changes it.
     */
    private int step;
    /**
     * userId identifies the applicant; it is separate from addressId, which names a stored
     * address.
     */
    private String userId;
    private String userName;
    private String userNickName;
    /**
     * The birthday is a string with no format enforced here.
     */
    private String userBirthday;
    /**
     * userAdept, userReason, userBlog and userSina are free-text strings; none is checked for
     * emptiness or length.
     */
    private String userAdept;
    private String userQQ;
    private String userEmail;
    private String userWechat;
    private String userReason;
    private String userBlog;
    private String userSina;
    /**
     * addressId can point at an existing address while the remaining address fields hold its
     * details; both may be set at once and this class keeps no rule between them.
     */
    private String addressId;
    private String addressName;
    private String addressPhone;
    /**
     * Region ids are strings here, whereas TalentAddressModel and RegionModel hold them as ints;
     * an int id such as 12 must be turned into "12" when copied over.
     */
    private String addressProvinceId;
    private String addressCityId;
    /**
     * This class names the third region level area (addressAreaId, addressArea); TaskApplyEditor
     * calls the same level district.
     */
    private String addressAreaId;
    private String addressProvince;
    private String addressCity;
    private String addressArea;
    /**
     * place and address are two separate strings, matching the place and address fields of
     * TalentAddressModel.
     */
    private String addressPlace;
    private String addressAddress;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public String getUserAdept() {
        return userAdept;
    }

    public void setUserAdept(String userAdept) {
        this.userAdept = userAdept;
    }

    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserWechat() {
        return userWechat;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }

    public String getUserReason() {
        return userReason;
    }

    public void setUserReason(String userReason) {
        this.userReason = userReason;
    }

    public String getUserBlog() {
        return userBlog;
    }

    public void setUserBlog(String userBlog) {
        this.userBlog = userBlog;
    }

    public String getUserSina() {
        return userSina;
    }

    public void setUserSina(String userSina) {
        this.userSina = userSina;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddressPhone() {
        return addressPhone;
    }

    public void setAddressPhone(String addressPhone) {
        this.addressPhone = addressPhone;
    }

    public String getAddressProvinceId() {
        return addressProvinceId;
    }

    public void setAddressProvinceId(String addressProvinceId) {
        this.addressProvinceId = addressProvinceId;
    }

    public String getAddressCityId() {
        return addressCityId;
    }

    public void setAddressCityId(String addressCityId) {
        this.addressCityId = addressCityId;
    }

    public String getAddressAreaId() {
        return addressAreaId;
    }

    public void setAddressAreaId(String addressAreaId) {
        this.addressAreaId = addressAreaId;
    }

    public String getAddressProvince() {
        return addressProvince;
    }

    public void setAddressProvince(String addressProvince) {
        this.addressProvince = addressProvince;
    }

    public String getAddressCity() {
        return addressCity;
    }

    public void setAddressCity(String addressCity) {
        this.addressCity = addressCity;
    }

    public String getAddressArea() {
        return addressArea;
    }

    public void setAddressArea(String addressArea) {
        this.addressArea = addressArea;
    }

    public String getAddressPlace() {
        return addressPlace;
    }

    public void setAddressPlace(String addressPlace) {
        this.addressPlace = addressPlace;
    }

    public String getAddressAddress() {
        return addressAddress;
    }

    public void setAddressAddress(String addressAddress) {
        this.addressAddress = addressAddress;
    }
}
