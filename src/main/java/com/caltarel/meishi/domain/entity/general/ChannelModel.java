/*
 * Mutable holder for one channel entry: a key, an image address and a JumpObjectModel for its
 * target; all three fields are null until set.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of ChannelEntity.
 */
public class ChannelModel {
    private String key;
    private String img;
    /**
     * Typed JumpObjectModel, with an int type and a property map, rather than the string-only
     * JumpObject nested in JumpModel.
     */
    private JumpObjectModel jump;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public JumpObjectModel getJump() {
        return jump;
    }

    public void setJump(JumpObjectModel jump) {
        this.jump = jump;
    }
}
