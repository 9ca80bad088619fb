/*
 * Medal with a finished flag and a name; finished is set only by the two-argument constructor and
 * is false after the empty one.
 */
package com.caltarel.meishi.domain.entity.user;


/**
 * Domain model of MedalEntity.
 */
public class MedalModel {
    private boolean finished;
    private String name;

    public MedalModel() {
    }

    public MedalModel(boolean finished, String name) {
        this.finished = finished;
        this.name = name;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
