/*
 * Stateless static helpers that turn raw values into display strings or values. They parse hex
 * colours, read the app's manifest meta-data and version, place the current hour into a meal slot,
 * format relative times, dates, byte sizes and durations, and test or normalise strings. Two
 * helpers touch the UI: one copies a URL to the clipboard and shows a toast. No method depends on
 * another's state. getNumberString reuses isEmpty, and getFileName writes to Logger before
 * returning.
 */
package com.caltarel.meishi.tools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.mode.SancanTimeInfo;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class StringUtil {
	
	/**
	 *更改颜色为int型
	 * @param colorStr 颜色的16进制字符串
	 */
	public static int getColor(String colorStr){
		// colorStr must begin with six hex digits in RRGGBB order, and anything after them is
		// ignored. "FF8800" gives rgb(255,136,0), while a leading '#' makes Integer.valueOf throw
		// NumberFormatException. Null or shorter input returns Color.TRANSPARENT.
		if(colorStr!=null && colorStr.length()>=6){
			//前两位十六进制为int型的红颜色
			String redStr = colorStr.substring(0, 2);
			int red  = Integer.valueOf(redStr,16);
			//中间两位十六进制为int型的绿颜色
			String greenStr = colorStr.substring(2, 4);
			int green  = Integer.valueOf(greenStr,16);
			//后两位十六进制为int型的蓝颜色
			String blueStr = colorStr.substring(4, 6);
			int blue  = Integer.valueOf(blueStr,16);
			//生成新的颜色并返回
			return Color.rgb(red, green, blue);
		}
		return Color.TRANSPARENT;
	}

	/**
	 * 获取定义在<meta-data></>下的参数值
	 * @param context
	 * @param metaKey key
	 * @return value or null
	 */
	public static String getMetaValue(Context context, String metaKey) {
		Bundle metaData = null;
		String apiKey = null;
		if (context == null || metaKey == null) {
			return null;
		}
		try {
			ApplicationInfo ai = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (null != ai) {
				metaData = ai.metaData;
			}
			if (null != metaData) {
				// String.valueOf turns an absent key into the text "null", not null. A numeric
				// meta-data value such as 5 becomes "5". Null comes back only for null arguments,
				// missing meta-data or an unknown package.
				Object objValue = metaData.get(metaKey);
				apiKey = String.valueOf(objValue);
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return apiKey;
	}
	/**
	 * 获得当前版本
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		// Returns the empty string when context is null or the package lookup fails.
		if(context == null) return "";
		String verCode = "";
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
			verCode = pkgInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}

	public static int getVersionCode(Context context) {
		// -1 signals a null context or a failed package lookup.
		if(context == null) return -1;
		int versionCode = -1;
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pkgInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pkgInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}


	/**
	 * Writes the result into info instead of returning it. It uses only the hour of the device's
	 * local time: 4–9 gives index 0, 10–13 gives 1, 14–15 gives 2, 16–20 gives 3, and 21–3 wraps
	 * to 4. At 15:30 the hour is 15, so name becomes "xiawucha" and index becomes 2.
	 */
	public static void getSancanTime(SancanTimeInfo info){
		if(info == null) return;
		info.name = "";
		final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		final int min = Calendar.getInstance().get(Calendar.MINUTE);
		if (hour >= 4 && hour < 10) {
			info.name = "zao";
			info.index = 0;
		} else if (hour >= 10 && hour < 14) {
			info.name = "zhong";
			info.index = 1;
		} else if (hour >= 14 && hour < 16) {
			info.name = "xiawucha";
			info.index = 2;
		} else if (hour >= 16 && hour < 21) {
			info.name = "wan";
			info.index = 3;
		} else {
			info.name = "yexiao";
			info.index = 4;
		}
	}

	/**
	 * return 小时:分钟
	 * @param start
	 * @return
	 */
	public static String getRefreshTime(long start){
		String refreshTime = null;
		final long current = System.currentTimeMillis();
		// A start of 0, or any gap under a minute (a future start included), gives "刚刚". A gap of
		// 150000 ms gives "2分钟之前". Under a day it shows the start's clock time. A gap of a day or
		// more leaves the result null.
		if(start == 0)
			refreshTime = "刚刚";
		else if (current - start < 60 * 1000) {
			refreshTime = "刚刚";
		} else if (current - start < 60 * 1000 * 60) {
			refreshTime = (current - start) / (60 * 1000) +"分钟之前";
		} else if (current - start < 60 * 1000 * 60 * 24) {
			DateFormat formatter = new SimpleDateFormat("HH:mm");
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(start);
			refreshTime = formatter.format(calendar.getTime());
		}
		return refreshTime;
	}

    /**
     * return 秒/分钟/小时前，超过一天返回日期
     * @param start
     * @return
     */
    public static String getWorksPublicTime(long start){
        String refreshTime = null;
        final long current = System.currentTimeMillis();
        if(start == 0)
            refreshTime = "刚刚";
        else if (current - start < 60 * 1000) {
            // Gaps under one second leave sec at 0, so the method returns null. A gap of 45000 ms
            // gives "45秒前".
            int sec = (int) ((current - start) / 1000);
            if(sec >= 1)
                refreshTime = sec +"秒前";

        } else if (current - start < 60 * 1000 * 60) {
			refreshTime = (current - start) / (60 * 1000) +"分钟前";
        } else if (current - start < 60 * 1000 * 60 * 24) {
			// Whole hours, truncated: 7,500,000 ms is 2.08 h, so the result is "2小时前". Gaps of a
			// day or more switch to the start's yyyy-MM-dd date.
			refreshTime = (current - start) / (60 * 1000 * 60) +"小时前";
        } else {
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            refreshTime = formatter.format(calendar.getTime());
        }
        return refreshTime;
    }

	public static String getDate() {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return formatter.format(calendar.getTime());
	}

	/**
	 * Formats mill as a calendar date in the device's default time zone.
	 */
	public static String getDate(long mill) {
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(mill);
		return formatter.format(calendar.getTime());
	}

	/**
	 * 转换文件大小
	 *
	 * @param sizelong
	 * @return B/KB/MB/GB
	 */
	public static String getDisplaySize(String sizelong) {
		String result = sizelong;
		try {
			// Non-numeric input comes back unchanged, and so does any value of 1024 GB or more,
			// with no unit added. The value is truncated to two decimals, not rounded: 1,600,000
			// bytes is 1.5258 MB, which becomes 152 and then "1.52MB".
			long size_byte = Long.parseLong(sizelong);
			if (size_byte < 1024)
				result = sizelong + "B";
			else if (size_byte < 1024 * 1024) {
				float kb = size_byte / 1024f;
				result = (int) (kb * 100) / 100.0f + "KB";
			} else if (size_byte < 1024 * 1024 * 1024) {
				float mb = size_byte / (1024f * 1024f);
				result = (int) (mb * 100) / 100.0f + "MB";
			} else if (size_byte < 1024L * 1024 * 1024 * 1024) {
				float gb = size_byte / (1024f * 1024f * 1024f);
				result = (int) (gb * 100) / 100.0f + "GB";
			}
		} catch (NumberFormatException e) {

		}
		return result;
	}

	/**
	 * Same steps as the String overload. Here a size of 1024 GB or more returns null instead of
	 * the input.
	 */
	public static String getDisplaySize(long sizelong) {
		String result = null;
		if (sizelong < 1024)
			result = sizelong + "B";
		else if (sizelong < 1024 * 1024) {
			float kb = sizelong / 1024f;
			result = (int) (kb * 100) / 100.0f + "KB";
		} else if (sizelong < 1024 * 1024 * 1024) {
			float mb = sizelong / (1024f * 1024f);
			result = (int) (mb * 100) / 100.0f + "MB";
		} else if (sizelong < 1024L * 1024 * 1024 * 1024) {
			float gb = sizelong / (1024f * 1024f * 1024f);
			result = (int) (gb * 100) / 100.0f + "GB";
		}
		return result;
	}

	/**
	 * day stays 0, so every full hour is counted in hour. The output is capped at 99, while
	 * minutes and seconds still come from the real total. 3,725,000 ms gives {"01","02","05"}, and
	 * 100 hours gives "99" as the hour.
	 */
	public static String[] formatHMS(long ms) {
		int ss = 1000;
		int mi = ss * 60;
		int hh = mi * 60;
		int dd = hh * 24;
		long day = 0;
		long hour = (ms - day * dd) / hh;
		long minute = (ms - day * dd - hour * hh) / mi;
		long second = (ms - day * dd - hour * hh - minute * mi) / ss;
		long milliSecond = ms - day * dd - hour * hh - minute * mi - second
				* ss;

		if (hour > 99) { // "00:00:00"
			hour = 99;
		}
		String strHour = hour < 10 ? "0" + hour : "" + hour;// 小时
		String strMinute = minute < 10 ? "0" + minute : "" + minute;// 分钟
		String strSecond = second < 10 ? "0" + second : "" + second;// 秒
		String strMilliSecond = milliSecond < 10 ? "0" + milliSecond : ""
				+ milliSecond;// 毫秒
		strMilliSecond = milliSecond < 100 ? "0" + strMilliSecond : ""
				+ strMilliSecond;
		return new String[] { strHour, strMinute, strSecond };
	}

	/**
	 * 是否为空字符串
	 * @param str
	 * @return
	 */
	public static boolean isEmpty(String str){
		// True for null, "", whitespace only (newlines included) and the literal text "null". "
		// \n " counts as empty, and " null " does not.
		return (TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim()) || "null".equals(str) || TextUtils.isEmpty(str.replace("\n", "")));
	}
	
	/**
	 * null 转为空字符串
	 */
	public static String getString(String str){
		return str == null ? "" : str;
	}

	/**
	 * Converts full-width characters to ASCII. The ideographic space U+3000 becomes a space, and
	 * U+FF01..U+FF5E shift down by 0xFEE0 to '!'..'~', so 'Ａ' (65313) becomes 'A' (65). Null or
	 * empty input is returned as is.
	 */
	public static String ToDBC(String input) {    
		if (TextUtils.isEmpty(input)) return input;
	    char[] c = input.toCharArray();    
	    for (int i = 0; i< c.length; i++) {    
	        if (c[i] == 12288) {    
	            c[i] = (char) 32;    
	            continue;    
	        }if (c[i]> 65280&& c[i]< 65375)    
	            c[i] = (char) (c[i] - 65248);    
	    }    
	    return new String(c);    
	}
	
	/**
	 * 将时长转换为字符串，时:分:秒 或 分:秒
	 * @param datetime
	 * @return
	 */
	public static String generateCookStepWaitTime(long datetime) {
		// Milliseconds are truncated to whole seconds, and hours are not wrapped at 24. 3,725,000
		// gives "01:02:05", while 125,000 has no hour part and gives "02:05".
		int sec = (int) (datetime / 1000);
		int second = sec % 60;
		int minute = sec / 60 % 60;
		int hour = sec / 3600;
		return hour > 0 ? String.format("%02d:%02d:%02d", hour, minute, second) : String.format("%02d:%02d", minute, second);
	}
	
	//截取数据包域名后边的name参数
	public static String getDataUrlName(String string){
		String flagstring ="name=";
		// Returns the text after the last "name=": "x?name=abc" gives "abc". Without "name=" the
		// index is -1, so substring(4) drops the first four characters. Null input throws
		// NullPointerException.
		int startIndex = string.lastIndexOf(flagstring);
		return (string.substring((startIndex + flagstring.length())));
	}

	public static String getFormatString(int number) {
		// Groups digits in threes with the default locale's separator, so 1234567 gives
		// "1,234,567" under an English locale.
		DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###");
		return decimalFormat.format(number);
	}
	
	
	/**
	 * Returns four spaces whatever intent is passed.
	 */
	public static String getPreTitle(Intent intent){
		return "    ";
	}

	/**
	 * 获取下好的菜的制作用时步骤
	 * @param step
	 * @param time
	 * @return
	 */
	public static String getDishStepAndTime(String step, String time){
		StringBuilder StepAndTime = new StringBuilder();
		boolean isFlag=false;
		// A part is skipped when it is empty, "0" or "null". step "5" with time "30分钟" gives
		// "5步/30分钟", and the slash appears only when both parts are present. If both are skipped,
		// the result is "0步".
		if(!TextUtils.isEmpty(step)&&!"0".equals(step)&&!"null".equals(step)){
			StepAndTime.append(step);
			StepAndTime.append("步");
			isFlag=true;
		}
		if(!TextUtils.isEmpty(time)&&!"0".equals(time)&&!"null".equals(time)){
			if(isFlag){
				StepAndTime.append("/");
			}
			StepAndTime.append(time);
		}
		if(TextUtils.isEmpty(StepAndTime.toString())){
			return "0步";
		}
		return StepAndTime.toString();
	}


	/**
	 * 非整数或为空时返回"0"
	 * @param str
	 * @return
	 */
	public static String getNumberString(String str){

		// Returns the original str when it parses as an int. The method uses -1 as its
		// parse-failure marker, so the input "-1" also becomes "0". A padded value such as " 12"
		// fails Integer.parseInt and also becomes "0".
		if (isEmpty(str)){
			str = "0";
		}else {
			int x=-1;
			try {
				x = Integer.parseInt(str);
			} catch (NumberFormatException e) {
			}
			if (x==-1){
				str = "0";
			}
		}
		return str;

	}

	/**
	 * 口味和工艺的合并
	 * @param kouwei
	 * @param gongyi
	 * @return
	 */
	public static String getDishKouweiAndGongyi(String kouwei, String gongyi){
		StringBuilder kouweiAndGongyi = new StringBuilder();
		boolean isFlag = false;
		// Unlike getDishStepAndTime, "0" is kept here; only empty or "null" parts are dropped. If
		// both parts are dropped, the result is "其他".
		if (!TextUtils.isEmpty(kouwei) && !"null".equals(kouwei)) {
			kouweiAndGongyi.append(kouwei);
			isFlag = true;
		}
		if(!TextUtils.isEmpty(gongyi)&&!"null".equals(gongyi)){
			if(isFlag){
				kouweiAndGongyi.append("/");
			}
			kouweiAndGongyi.append(gongyi);
		}
		if(TextUtils.isEmpty(kouweiAndGongyi.toString())){
			return "其他";
		}
		return kouweiAndGongyi.toString();
	}
	
	/**
	 * 复制链接到剪贴板
	 * @param url
	 */
	@SuppressLint("NewApi")
	public static void getCookURL(final Activity activity, final String url){
		ClipboardManager myClipboard;
		// Needs a live activity for the clipboard service and the toast. The clip label is "aa",
		// and each call builds a new toast instead of reusing a shared one.
		myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData myClip;
		myClip = ClipData.newPlainText("aa", url);
		myClipboard.setPrimaryClip(myClip);
		Toast toast = Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT);
		VdsAgent.showToast(toast);
	}

	/**
	 * 根据网络路径获取文件名称
	 * @param utl
	 * @return
     */
	public static String getFileName(String utl){
		// Logs the tail including the slash, then returns what follows the last '/'.
		// ".../img/a.jpg" gives "a.jpg". Without a slash, lastIndexOf is -1, so the whole string
		// is returned.
		Logger.e("StringUtil",utl.substring(utl.lastIndexOf("/")));
		return utl.substring(utl.lastIndexOf("/")+1);
	}
}
