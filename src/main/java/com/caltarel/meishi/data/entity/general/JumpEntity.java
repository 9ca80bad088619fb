/*
 * Pairs a key string with a jump string through plain getters and setters, with no checks on
 * either value.
 */
package com.caltarel.meishi.data.entity.general;

public class JumpEntity {
    private String key;
    private String jump;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }
}
