/*
 * Result with one Msg_Info in msg_chat and a list of Msg_Info in msg_list.
 */
package com.caltarel.meishi.netresponse;

import com.caltarel.meishi.mode.Msg_Info;

import java.util.ArrayList;

public class PrivateMessageResult extends BaseResult {

	public Msg_Info msg_chat;
	public ArrayList<Msg_Info> msg_list;

}
