/*
 * Result extending BaseResult for a topic group page: the group's GroupInfo, a Message count and a
 * list of TopicItem entries. GroupInfo is Parcelable, so it can be written to and rebuilt from an
 * Android Parcel. Each TopicItem can embed a SendResponseMode, a UserInfo, ClickInfo targets,
 * images and a FromInfo.
 */
package com.caltarel.meishi.netresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.mode.ClickInfo;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.mode.UserInfo;

import java.util.ArrayList;

public class TopicColumnNetResult extends BaseResult {

	public GroupInfo groups_info;
	public Message message;

	public ArrayList<TopicItem> topic_list;

	public static class GroupInfo implements Parcelable {
		public int gid;
		public String name;
		public String img;
		public String description;
		public int topic_num;
		public int type;// 0:普通,1:情感
		public String fans_amount;// 中芯的人数
		public String show_amount;// 晒了的人数
		public String signin_amount;// 已签到人数
		public boolean is_can_send;// 是否可以发红包
		public boolean is_focus;// 是否关注
		public boolean is_signin;// 是否签到

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Writes fields in a fixed order that the Parcel constructor reads back in the same order,
		 * so adding or reordering a field means changing both; each boolean goes out as one byte,
		 * 1 for true and 0 for false.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(this.gid);
			dest.writeString(this.name);
			dest.writeString(this.img);
			dest.writeString(this.description);
			dest.writeInt(this.topic_num);
			dest.writeInt(this.type);
			dest.writeString(this.fans_amount);
			dest.writeString(this.show_amount);
			dest.writeString(this.signin_amount);
			dest.writeByte(this.is_can_send ? (byte) 1 : (byte) 0);
			dest.writeByte(this.is_focus ? (byte) 1 : (byte) 0);
			dest.writeByte(this.is_signin ? (byte) 1 : (byte) 0);
		}

		/**
		 * Declaring the Parcel constructor removes Java's implicit default, so this empty
		 * constructor keeps plain construction possible.
		 */
		public GroupInfo() {
		}

		/**
		 * Reads exactly the sequence writeToParcel wrote; any byte other than 0 becomes true.
		 */
		protected GroupInfo(Parcel in) {
			this.gid = in.readInt();
			this.name = in.readString();
			this.img = in.readString();
			this.description = in.readString();
			this.topic_num = in.readInt();
			this.type = in.readInt();
			this.fans_amount = in.readString();
			this.show_amount = in.readString();
			this.signin_amount = in.readString();
			this.is_can_send = in.readByte() != 0;
			this.is_focus = in.readByte() != 0;
			this.is_signin = in.readByte() != 0;
		}

		/**
		 * The Parcelable contract requires this field, and Android uses it to rebuild single
		 * GroupInfo objects and arrays from a Parcel.
		 */
		public static final Parcelable.Creator<GroupInfo> CREATOR = new Parcelable.Creator<GroupInfo>() {
			@Override
			public GroupInfo createFromParcel(Parcel source) {
				return new GroupInfo(source);
			}

			@Override
			public GroupInfo[] newArray(int size) {
				return new GroupInfo[size];
			}
		};
	}

	public static class Message {
		public int num;
	}

	/**
	 * relateRow is typed as Object, so any value can be attached to a TopicItem through this base.
	 */
	public static class TopicItemBase {
		public Object relateRow;
	}

	public static class TopicItem extends TopicItemBase {
		public String sourceType;
		public SendResponseMode mode;
		public String tid;
		public int ding_num;
		public String time;
		public int is_ding;
		public int can_delete;
		public ClickInfo jump;

		public String zhiding;
		public UserInfo user_info;

		public FromInfo recipe_info;

		public int comment_num;
		public TopicImageModel[] imgs;
		public int img_num;
		public String check_text;//审核状态，显示文案

		public String pv_trackingURL;//pv上报数据

		public String summary;//描述
		public String click_trackingURL;//点击上报数据
		public String jump2;
		public int gid;//群组id
	}



	public static class FromInfo {
		public ClickInfo from;
		public String title; //标题
	}


}
