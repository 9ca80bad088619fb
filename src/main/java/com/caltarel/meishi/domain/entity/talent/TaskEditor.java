/*
 * Pairs a task id with a user id, both plain strings that are null until set and not checked here.
 */
package com.caltarel.meishi.domain.entity.talent;

/**
 * Request about one talent task of a user.
 */
public class TaskEditor {
    private String taskId;
    private String userId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
