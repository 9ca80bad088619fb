/*
 * Reminder record with three constructors; records with equal non-null gid and notify_time are
 * equal and hash alike, and all others fall back to identity.
 */
package com.caltarel.meishi.mode;

public class AlarmInfo {
	public int id;
	public long time;

	public String gid;// 提醒唯一id
	public long notify_time;// 提醒时间
	public long real_notify_time;// 提醒真实时间
	public String notify_title;// 提醒标题

	public AlarmInfo(String id, long notify_time, long real_notify_time, String notify_title) {
		this.gid = id;
		this.notify_time = notify_time;
		this.real_notify_time = real_notify_time;
		this.notify_title = notify_title;
	}

	public AlarmInfo(){
		
	}
	
	/**
	 * Leaves gid null, so these instances compare and hash by identity.
	 */
	public AlarmInfo(int id, long time) {
		super();
		this.id = id;
		this.time = time;
	}

	@Override
	public int hashCode() {
		if (gid != null) {
			// XOR-folds the 64-bit notify_time into an int; real_notify_time and notify_title play
			// no part in the hash.
			return 31 * gid.hashCode() + (int) (notify_time ^ (notify_time >>> 32));
		}
		return super.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof AlarmInfo) {
			AlarmInfo i = (AlarmInfo) o;
			if (gid != null && i.gid != null && gid.equals(i.gid) && notify_time == i.notify_time) {
				return true;
			}
		}
		return super.equals(o);
	}

	/**
	 * True only while real_notify_time is later than the current epoch milliseconds.
	 */
	public boolean isActive() {
		return real_notify_time > System.currentTimeMillis();
	}
}
