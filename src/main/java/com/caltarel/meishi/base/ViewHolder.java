package com.caltarel.meishi.base;

/**
 * Tag of an ad view: its position and click type, and the analytics page and event of a click.
 */
public class ViewHolder {
    /**
     * A plain data holder. Unset fields stay 0 or null.
     */
    public int pos;
    public int type;
    public String umeng;
    public String event;
}
