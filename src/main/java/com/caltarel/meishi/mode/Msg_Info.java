/*
 * Message record with a From_User sender and a ClickInfo jump target.
 */
package com.caltarel.meishi.mode;

public class Msg_Info {
    public String msg_id;
    public String content;
    public String avatar;
    public String create_time;
    public ClickInfo jump;
    public From_User from_user;
}
