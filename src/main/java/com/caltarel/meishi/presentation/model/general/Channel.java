/*
 * Holds an image address, a key and a jump description. Discover keeps lists of it as both its
 * channels and its functions.
 */
package com.caltarel.meishi.presentation.model.general;

public class Channel {

    private String img;
    private String key;
    private JumpObject jump;

    public Channel() {
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setJump(JumpObject jump) {
        this.jump = jump;
    }

    public String getImg() {
        return img;
    }

    public String getKey() {
        return key;
    }

    public JumpObject getJump() {
        return jump;
    }
}
