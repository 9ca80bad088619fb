/*
 * Image message record in which height is a float while width is an int.
 */
package com.caltarel.meishi.mode;

public class MaterialMsgInfo {

    public float height;
    public int tag;
    public String desc;
    public int width;
    public String img;
    public String title;
}
