/*
 * Mutable bean describing one task: identity, name, image, status codes and their texts, points,
 * button settings, timing and display colour. It holds no logic, and each getter returns exactly
 * what its setter stored. Most fields are Strings that stay null until set, while type, state and
 * attribute are ints that read as 0 when never assigned, so a stored 0 cannot be told apart from a
 * missing value. The no-argument constructor leaves every field at these defaults.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.ImageModel;

public class TalentTaskModel {

    /**
     * The getter and setter follow this exact spelling, so renaming the field also renames them.
     */
    private String taskdetailuir;
    private String userstatus;//任务状态
    private String userstatusdesc;//任务状态描述
    /**
     * Kept apart from userstatus and from the int state; nothing in this class keeps the three
     * consistent.
     */
    private String taskstatus;
    private String taskstatusdesc;//状态描述
    private String id;
    private String name;
    private ImageModel image;
    /**
     * Stored separately from image; setting one never updates the other, so the two can disagree
     * or either can be null.
     */
    private String imageUrl;

    /**
     * 任务类型
     */
    private int type;
    /**
     * 状态
     */
    private int state;
    /**
     * 积分
     */
    private String integral;
    /**
     * 提示语句
     */
    private String msg;
    private String taskContentType;

    /**
     * The button fields from here on are plain Strings that accept any text, empty or null,
     * without checks.
     */
    private String buttonType;

    /**
     * Held as a String rather than a time type, so no parsing or range check happens here.
     */
    private String buttonSupplyTime;

    private String buttonDesc;

    /**
     * time, award and timeRemind are free-form Strings; none is derived from another.
     */
    private String time;
    private String award;
    private String url;
    /**
     * Separate from integral; the model does no arithmetic between the two Strings.
     */
    private String userIntegral;
    private String timeRemind;
    private String timeState;
    /**
     * Unlike stateText and stateTextColor this is an int, so it defaults to 0 when never set.
     */
    private int attribute;
    private String stateText;
    private String stateTextColor;
    private String activeId;

    /**
     * Leaves Strings null and ints 0; callers fill the model through the setters.
     */
    public TalentTaskModel() {
    }

    public String getTaskdetailuir() {
        return taskdetailuir;
    }

    public void setTaskdetailuir(String taskdetailuir) {
        this.taskdetailuir = taskdetailuir;
    }

    public String getUserstatus() {
        return userstatus;
    }

    public void setUserstatus(String userstatus) {
        this.userstatus = userstatus;
    }

    public String getUserstatusdesc() {
        return userstatusdesc;
    }

    public void setUserstatusdesc(String userstatusdesc) {
        this.userstatusdesc = userstatusdesc;
    }

    public String getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
    }

    public String getTaskstatusdesc() {
        return taskstatusdesc;
    }

    public void setTaskstatusdesc(String taskstatusdesc) {
        this.taskstatusdesc = taskstatusdesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ImageModel getImage() {
        return image;
    }

    public void setImage(ImageModel image) {
        this.image = image;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns 0 if setState was never called.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Returns 0 if setType was never called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getTimeRemind() {
        return timeRemind;
    }

    public void setTimeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }

    public String getTimeState() {
        return timeState;
    }

    public void setTimeState(String timeState) {
        this.timeState = timeState;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getStateTextColor() {
        return stateTextColor;
    }

    public void setStateTextColor(String stateTextColor) {
        this.stateTextColor = stateTextColor;
    }

    public String getActiveId() {
        return activeId;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public String getTaskContentType() {
        return taskContentType;
    }

    public void setTaskContentType(String taskContentType) {
        this.taskContentType = taskContentType;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getButtonSupplyTime() {
        return buttonSupplyTime;
    }

    public void setButtonSupplyTime(String buttonSupplyTime) {
        this.buttonSupplyTime = buttonSupplyTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
