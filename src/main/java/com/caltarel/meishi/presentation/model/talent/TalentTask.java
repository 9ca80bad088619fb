/*
 * Holds one task's data in mutable fields set through setters, and passes it between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence. The protected
 * Parcel constructor, reached through CREATOR, reads them back in exactly that sequence, so the
 * two must change together because parcel entries carry no field names. The two enum fields travel
 * as their ordinal, with -1 standing for null. Status appears twice: as raw strings (userstatus,
 * taskstatus and their desc strings) and as the UserState and TaskState enums, and nothing in this
 * class derives one form from the other.
 */
package com.caltarel.meishi.presentation.model.talent;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.general.Image;

public class TalentTask implements Parcelable {

    /**
     * Task-level state. It is parcelled by ordinal (UnStart 0, Going 1, AlreadOver 2), so
     * inserting or reordering constants changes how parcels already written are read back.
     */
    public enum TaskState {
        UnStart, Going, AlreadOver
    }

    /**
     * Per-user state of the task, also parcelled by ordinal (UnGet 0, AlreadyGet 1, TaskFailed 2,
     * AlreadyFinish 3), so the order of the constants is part of the parcel format.
     */
    public enum UserState {
        UnGet, AlreadyGet, TaskFailed, AlreadyFinish
    }

    private String id;
    private String name;
    private String award;
    /**
     * image and imageUrl are stored and parcelled independently, and setting one never updates the
     * other.
     */
    private Image image;
    private String imageUrl;
    /**
     * A plain int kept apart from the taskState and userState enums; it is 0 until set.
     */
    private int state;
    private String stateText;
    private String stateTextColor;
    private String time;
    private String url;
    private String integral;
    private String userIntegral;
    /**
     * Written with writeInt and read with readInt at matching positions; it is 0 until set.
     */
    private int type;
    private String timeRemind;
    private String timeState;
    private String activeId;
    private String taskdetailuir;
    private String userstatus;
    private String userstatusdesc;
    private String taskstatus;
    private String taskstatusdesc;
    private String taskContentType;
    private String buttonType;
    private String buttonDesc;
    private String buttonSupplyTime;
    private String msg;
    /**
     * Stays null until setUserState is called; a null value survives a parcel round trip as the
     * marker -1.
     */
    private UserState userState;
    private TaskState taskState;

    /**
     * Leaves every object field null and both ints at 0, so getters can return null until the
     * setters run.
     */
    public TalentTask() {
    }

    /**
     * Sets only the id; every other field keeps its default.
     */
    public TalentTask(String id) {
        this.id = id;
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

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setStateTextColor(String stateTextColor) {
        this.stateTextColor = stateTextColor;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTimeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }

    public void setTimeState(String timeState) {
        this.timeState = timeState;
    }

    public void setActiveId(String activeId) {
        this.activeId = activeId;
    }

    public void setTaskdetailuir(String taskdetailuir) {
        this.taskdetailuir = taskdetailuir;
    }

    public void setUserstatus(String userstatus) {
        this.userstatus = userstatus;
    }

    public void setUserstatusdesc(String userstatusdesc) {
        this.userstatusdesc = userstatusdesc;
    }

    public void setTaskstatus(String taskstatus) {
        this.taskstatus = taskstatus;
    }

    public void setTaskstatusdesc(String taskstatusdesc) {
        this.taskstatusdesc = taskstatusdesc;
    }

    public void setTaskContentType(String taskContentType) {
        this.taskContentType = taskContentType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setButtonSupplyTime(String buttonSupplyTime) {
        this.buttonSupplyTime = buttonSupplyTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUserState(UserState userState) {
        this.userState = userState;
    }

    public void setTaskState(TaskState taskState) {
        this.taskState = taskState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.award);
        // Image is nested with the caller's flags; a null image is written as null and read back
        // as null by readParcelable.
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.state);
        dest.writeString(this.stateText);
        dest.writeString(this.stateTextColor);
        dest.writeString(this.time);
        dest.writeString(this.url);
        dest.writeString(this.integral);
        dest.writeString(this.userIntegral);
        dest.writeInt(this.type);
        dest.writeString(this.timeRemind);
        dest.writeString(this.timeState);
        dest.writeString(this.activeId);
        dest.writeString(this.taskdetailuir);
        dest.writeString(this.userstatus);
        dest.writeString(this.userstatusdesc);
        dest.writeString(this.taskstatus);
        dest.writeString(this.taskstatusdesc);
        dest.writeString(this.taskContentType);
        dest.writeString(this.buttonType);
        dest.writeString(this.buttonDesc);
        dest.writeString(this.buttonSupplyTime);
        dest.writeString(this.msg);
        // Writes the ordinal, or -1 for null; for example AlreadyGet goes out as 1 and null as -1.
        dest.writeInt(this.userState == null ? -1 : this.userState.ordinal());
        // Same scheme for TaskState: Going is written as 1, AlreadOver as 2, null as -1.
        dest.writeInt(this.taskState == null ? -1 : this.taskState.ordinal());
    }

    /**
     * Rebuilds a task from a parcel produced by writeToParcel, reading each value at the position
     * it was written; CREATOR calls it.
     */
    protected TalentTask(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.award = in.readString();
        // Image's class loader is passed so readParcelable can locate Image's own CREATOR.
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.imageUrl = in.readString();
        this.state = in.readInt();
        this.stateText = in.readString();
        this.stateTextColor = in.readString();
        this.time = in.readString();
        this.url = in.readString();
        this.integral = in.readString();
        this.userIntegral = in.readString();
        this.type = in.readInt();
        this.timeRemind = in.readString();
        this.timeState = in.readString();
        this.activeId = in.readString();
        this.taskdetailuir = in.readString();
        this.userstatus = in.readString();
        this.userstatusdesc = in.readString();
        this.taskstatus = in.readString();
        this.taskstatusdesc = in.readString();
        this.taskContentType = in.readString();
        this.buttonType = in.readString();
        this.buttonDesc = in.readString();
        this.buttonSupplyTime = in.readString();
        this.msg = in.readString();
        // -1 restores null; any other value indexes UserState.values(), so 2 yields TaskFailed. A
        // value outside 0..3 throws ArrayIndexOutOfBoundsException.
        int tmpUserState = in.readInt();
        this.userState = tmpUserState == -1 ? null : UserState.values()[tmpUserState];
        int tmpTaskState = in.readInt();
        // Same decoding for TaskState: -1 gives null, 0..2 select UnStart, Going or AlreadOver.
        this.taskState = tmpTaskState == -1 ? null : TaskState.values()[tmpTaskState];
    }

    /**
     * Parcelable entry point. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<TalentTask> CREATOR = new Creator<TalentTask>() {
        @Override
        public TalentTask createFromParcel(Parcel source) {
            return new TalentTask(source);
        }

        @Override
        public TalentTask[] newArray(int size) {
            return new TalentTask[size];
        }
    };

    public Image getImage() {
        return image;
    }

    public String getStateText() {
        return stateText;
    }

    public String getStateTextColor() {
        return stateTextColor;
    }

    public String getUrl() {
        return url;
    }

    public String getIntegral() {
        return integral;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public int getType() {
        return type;
    }

    public String getTimeRemind() {
        return timeRemind;
    }

    public String getTimeState() {
        return timeState;
    }

    public String getActiveId() {
        return activeId;
    }

    public String getTaskdetailuir() {
        return taskdetailuir;
    }

    public String getUserstatus() {
        return userstatus;
    }

    public String getUserstatusdesc() {
        return userstatusdesc;
    }

    public String getTaskstatus() {
        return taskstatus;
    }

    public String getTaskstatusdesc() {
        return taskstatusdesc;
    }

    public String getTaskContentType() {
        return taskContentType;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonSupplyTime() {
        return buttonSupplyTime;
    }

    public String getMsg() {
        return msg;
    }
}
