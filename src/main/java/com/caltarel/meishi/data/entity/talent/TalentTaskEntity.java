/*
 * Maps one talent task record from JSON into a plain bean that fastjson fills through its setters.
 * Fields are bound to payload keys by their @JSONField names, so in most places the Java name
 * differs from the key. Most values arrive as Strings. state, type and attribute are ints and stay
 * 0 when their keys are missing.
 */
package com.caltarel.meishi.data.entity.talent;

import com.alibaba.fastjson.annotation.JSONField;
import com.caltarel.meishi.data.entity.general.ImageEntity;

public class TalentTaskEntity {

    @JSONField(name = "task_id")
    private String id;

    @JSONField(name = "task_name")
    private String name;

    /**
     * The portrait comes under two keys: task_portrait as a plain String and task_portrait2 as an
     * ImageEntity. Both are kept, and nothing here picks one over the other.
     */
    @JSONField(name = "task_portrait")
    private String imageUrl;

    @JSONField(name = "task_portrait2")
    private ImageEntity image;

    @JSONField(name = "task_award")
    private String award;

    @JSONField(name = "task_time")
    private String time;

    /**
     * task_uir and task_detail_uir are separate keys held in separate fields, each read back
     * through its own getter.
     */
    @JSONField(name = "task_uir")
    private String url;

    @JSONField(name = "task_detail_uir")
    private String taskdetailuir;

    /**
     * Two status values coexist: task_status as text, and task_detail_status as an int in state.
     * Because 0 is also the value when the key is missing, a sent 0 and an absent key look the
     * same.
     */
    @JSONField(name = "task_status")
    private String taskstatus;

    @JSONField(name = "task_detail_status")
    private int state;

    /**
     * task_user_jifen lands in integral, while total_jifen lands in userIntegral. Both are
     * Strings, so parse them before any arithmetic.
     */
    @JSONField(name = "task_user_jifen")
    private String integral;

    @JSONField(name = "task_do_type")
    private int type;

    public String getTaskstatus() {
        return taskstatus;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
    }

    /**
     * Fields declared between accessors are mapped the same way as those at the top; declaration
     * order has no effect on parsing.
     */
    @JSONField(name = "task_status_desc")
    private String taskstatusdesc;

    @JSONField(name = "task_content_type")
    private String taskContentType;

    public String getTaskstatusdesc() {
        return taskstatusdesc;
    }

    public void setTaskstatusdesc(String taskstatusdesc) {
        this.taskstatusdesc = taskstatusdesc;
    }

    /**
     * The display text for the state and its colour arrive ready-made as Strings, and the colour
     * is passed through without any parsing here.
     */
    @JSONField(name = "task_state_show_desc")
    private String stateText;

    @JSONField(name = "task_state_show_color")
    private String stateTextColor;

    @JSONField(name = "hd_id")
    private String activeId;

    /**
     * The detail button's type, desc and supplement are three independent Strings; nothing in this
     * class ties them to state or taskstatus.
     */
    @JSONField(name = "detail_btn_type")
    private String buttonType;

    @JSONField(name = "detail_btn_desc")
    private String buttonDesc;

    @JSONField(name = "detail_btn_supplement")
    private String buttonSupplyTime;

    @JSONField(name = "msg")
    private String msg;

    public String getTaskdetailuir() {
        return taskdetailuir;
    }

    public void setTaskdetailuir(String taskdetailuir) {
        this.taskdetailuir = taskdetailuir;
    }

    @JSONField(name = "time_remind")
    private String timeRemind;

    @JSONField(name = "time_state")
    private String timeState;

    @JSONField(name = "total_jifen")
    private String userIntegral;

    /**
     * attribute is an int like state and type, so an absent task_attri key leaves it at 0.
     */
    @JSONField(name = "task_attri")
    private int attribute;

    /**
     * user_status and user_status_desc form a second text pair beside task_status and
     * task_status_desc, and the class keeps the two pairs apart.
     */
    @JSONField(name = "user_status")
    private String userstatus;

    @JSONField(name = "user_status_desc")
    private String userstatusdesc;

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

    public ImageEntity getImage() {
        return image;
    }

    public void setImage(ImageEntity image) {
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
