/*
 * Holds one rank entry: a User, an icon string, task description and task count strings, and a
 * JumpObject, all set through setters with no checks.
 */
package com.caltarel.meishi.presentation.model.talent;

import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.user.User;

public class Rank {

    private String icon;
    private String taskDesc;
    /**
     * A String, not a number; comparing or sorting ranks by it needs parsing first, since "10"
     * sorts before "9" as text.
     */
    private String taskNum;
    private JumpObject jump;
    private User user;

    public Rank() {
    }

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

    public JumpObject getJump() {
        return jump;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
