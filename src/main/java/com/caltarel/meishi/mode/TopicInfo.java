package com.caltarel.meishi.mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.netresponse.TopicColumnNetResult;

import java.util.List;

/**
 * Topic home response; the nested types below map sections of the same payload.
 */
public class TopicInfo extends BaseResult {

	public String earn_price;

	public String sort;

	/**
	 * Static so the mapper can create it alone; jump, when present, says where a tap goes.
	 */
	public static class HotWordsInfo {
		public String cid;
		public String go;
		public String gid;
		public String hid;
		public String huodong_type;
		public String type;
		public String tid;
		public String title;

		public String pv_trackingURL;
		public String click_trackingURL;
		public ClickInfo jump;
	}

	/*column:[{name=#鲫鱼#, order=1, img=...,
	 *  type=3, gid=95195}, {name=#铁板烧#, order=1, img=...,
	  type=3, gid=211001}, {name=#永远吃不够的手撕面包#, order=2, img=..., type=3, gid=315964}, ,	gid:标签id
	type:type为1时 gid 为话题ID   type为2时 gid 为同城约吃ID type为 3 时 gid 为标签id
	type为 4 时 gid 为活动ID type为 5 时 gid 为拓展链接  如果同城约吃ID 不为空type为6
	type为 7时 点击跳转发表页  其它为标签id
	 */
	public List<ColumnInfo> column;

	/**
	 * Parcelable so columns can pass between screens; the field order in writeToParcel must match
	 * the read order in the Parcel constructor exactly.
	 */
	public static class ColumnInfo implements Parcelable {
		public String name;
		public String type;
		public String gid;
		public String img;
		public String order;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The write order is gid, type, name, img, order; reordering either side corrupts
			// every column read back.
			dest.writeString(this.gid);
			dest.writeString(this.type);
			dest.writeString(this.name);
			dest.writeString(this.img);
			dest.writeString(this.order);
		}

		public ColumnInfo() {
		}

		/**
		 * Reads in the same order as writeToParcel; any field added must go to the same position
		 * in both.
		 */
		protected ColumnInfo(Parcel in) {
			this.gid = in.readString();
			this.type = in.readString();
			this.name = in.readString();
			this.img = in.readString();
			this.order = in.readString();
		}

		/**
		 * Android's Parcelable machinery requires this public static CREATOR field by name.
		 */
		public static final Creator<ColumnInfo> CREATOR = new Creator<ColumnInfo>() {
			@Override
			public ColumnInfo createFromParcel(Parcel source) {
				return new ColumnInfo(source);
			}

			@Override
			public ColumnInfo[] newArray(int size) {
				return new ColumnInfo[size];
			}
		};
	}

	/*[user_photo=..., num=未读>28晒了>46]*/
	public Message message;

	public String promo_code;

	public List<Daren> daren;

	public static class Message {
		public String user_photo;
		public String num;
	}

	public static class Daren {
		public String avatar;
		public String descr;
		public String user_id;
		public String user_name;
	}

	/*[gid=3, type=1, hid=4095, tid=363, title=【我未见过烛火敌手】送汤节锅to所他, name=同城]*/
	public List<ActivitieInfo> activities2;

	/**
	 * The sample in the comment pairs keys with values loosely; the fields are mapped by JSON
	 * name.
	 */
	public static class ActivitieInfo {
		/*url: hid=1
		v: type=2
		img: tid=47
		gid: gid=641250*/
		public String url;
		public String tid;
		public String img;
		public String gid;
		public String type;
		public String huodong_type;
		public String hid;
	}

	/*保存的话题*/
	public String topic_cache;

	public List<TopicColumnNetResult.TopicItem> hot_topic;

}
