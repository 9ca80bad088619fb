/*
 * Bean for a medal: its name and whether it is finished. The no-argument constructor leaves
 * finished false and name null; the two-argument constructor sets both.
 */
package com.caltarel.meishi.data.entity.user;

public class MedalEntity {
    private boolean finished;
    private String name;

    public MedalEntity() {
    }

    public MedalEntity(boolean finished, String name) {
        this.finished = finished;
        this.name = name;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
