/*
 * Mutable holder for an icon string, a task description, a task count as text, a JumpObjectEntity
 * and a UserEntity, all with plain accessors.
 */
package com.caltarel.meishi.data.entity.talent;

import com.caltarel.meishi.data.entity.general.JumpObjectEntity;
import com.caltarel.meishi.data.entity.user.UserEntity;

public class RankEntity {
    private String icon;
    private String taskDesc;
    /**
     * The taskNum field is a string, not a number, so the caller must parse it before any numeric
     * comparison.
     */
    private String taskNum;
    /**
     * The jump and user fields are held by reference and are null until set.
     */
    private JumpObjectEntity jump;
    private UserEntity user;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTaskDesc() {
        return taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public String getTaskNum() {
        return taskNum;
    }

    public void setTaskNum(String taskNum) {
        this.taskNum = taskNum;
    }

    public JumpObjectEntity getJump() {
        return jump;
    }

    public void setJump(JumpObjectEntity jump) {
        this.jump = jump;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
