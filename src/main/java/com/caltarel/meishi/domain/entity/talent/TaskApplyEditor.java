/*
 * Gathers all input for applying to a talent task in one mutable object: which task, the recipe
 * details, a delivery address and contact handles. Fields are plain strings except taskType, an
 * enum, and type, an int; nothing is validated, so callers decide which fields a given type needs.
 */
package com.caltarel.meishi.domain.entity.talent;

/**
 * Application for a talent task: the task, the recipe asked for by a recipe task (type 3), the delivery address and contacts.
 */
public class TaskApplyEditor {
    /**
     * Starts null until setTaskType is called.
     */
    private TaskType taskType;
    /**
     * type is an int that defaults to 0 and is independent of taskType; setting one does not
     * change the other.
     */
    private int type;
    private String taskId;
    /**
     * taskRecipeName, taskRecipeAdept and taskRecipeTaste are free-text strings with no checks
     * here.
     */
    private String taskRecipeName;
    private String taskRecipeAdept;
    private String taskRecipeTaste;
    /**
     * addressId may name a stored address while the fields after it spell the address out; this
     * class enforces no rule between the two.
     */
    private String addressId;
    private String addressName;
    private String addressPhone;
    /**
     * Region ids are strings, whereas TalentAddressModel holds them as ints, so an id of 5 there
     * becomes "5" here.
     */
    private String addressProvinceId;
    private String addressCityId;
    /**
     * The third region level is called district here, matching TalentAddressModel, while
     * TalentApplyEditor calls it area.
     */
    private String addressDistrictId;
    private String addressProvince;
    private String addressCity;
    private String addressDistrict;
    private String addressPlace;
    private String addressAddress;
    /**
     * Contact handles for QQ, email and WeChat, matching the qq, email and wechat fields of
     * TalentAddressModel.
     */
    private String userQQ;
    private String userEmail;
    private String userWechat;

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskRecipeName() {
        return taskRecipeName;
    }

    public void setTaskRecipeName(String taskRecipeName) {
        this.taskRecipeName = taskRecipeName;
    }

    public String getTaskRecipeAdept() {
        return taskRecipeAdept;
    }

    public void setTaskRecipeAdept(String taskRecipeAdept) {
        this.taskRecipeAdept = taskRecipeAdept;
    }

    public String getTaskRecipeTaste() {
        return taskRecipeTaste;
    }

    public void setTaskRecipeTaste(String taskRecipeTaste) {
        this.taskRecipeTaste = taskRecipeTaste;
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

    public String getAddressDistrictId() {
        return addressDistrictId;
    }

    public void setAddressDistrictId(String addressDistrictId) {
        this.addressDistrictId = addressDistrictId;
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

    public String getAddressDistrict() {
        return addressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        this.addressDistrict = addressDistrict;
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

    /**
     * Has one constant, Talent_Task, so any non-null taskType equals it.
     */
    public enum TaskType {
        Talent_Task
    }
}
