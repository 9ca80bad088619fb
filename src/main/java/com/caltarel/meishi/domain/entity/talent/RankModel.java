/*
 * Holds one ranking entry: an icon, a task description and task count, a jump target and the user
 * it belongs to.
 */
package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.JumpObjectModel;
import com.caltarel.meishi.domain.entity.user.UserModel;

/**
 * Domain model of RankEntity.
 */
public class RankModel {
    private String icon;
    private String taskDesc;
    /**
     * The task count is kept as a string, not a number, so callers must parse it before doing
     * arithmetic.
     */
    private String taskNum;
    /**
     * Typed as JumpObjectModel from the general package, the same type the topic models use for
     * their jump.
     */
    private JumpObjectModel jump;
    private UserModel user;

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

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }
}
