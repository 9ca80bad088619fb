/*
 * Wraps android.util.Log behind IsDebug, a constant set to false, so every i, d, j and e method
 * returns without logging. Most methods log under the fixed TAG and prefix the caller's tag as
 * "tag===msg"; only e(tag, msg, tr) passes the caller's tag to Log directly. The printStackTrace
 * overloads differ only in parameter type, so Java picks the most specific match. Every one of
 * them forwards to logException, which has an empty body whatever IsDebug holds.
 */
package com.caltarel.meishi.tools;

import android.content.ActivityNotFoundException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.apache.http.HttpException;
import org.apache.http.client.ClientProtocolException;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志的打印 根据具体的版本来灵活处理
 * 
 */
public class Logger {
	private static final String TAG = "[VCameraDemo]";

	/**
	 * 是否debug模式
	 */
	public static final boolean IsDebug = false;

	/**
	 * 打印带TAG的Log
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag, String msg) {
		// The message becomes tag + "===" + msg, so i("Net", "ok") logs "Net===ok" under TAG.
		if (IsDebug) {
			Log.i(TAG, tag + "===" + msg);
		}
	}

	/**
	 * 打印带TAG的Log
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void i(String tag, String msg, Throwable tr) {
		if (IsDebug) {
			Log.i(TAG, tag + "===" + msg, tr);
		}
	}

	/**
	 * 打印Log
	 * 
	 * @param msg
	 */
	public static void i(String msg) {
		if (IsDebug) {
			Log.i(TAG, msg);
		}
	}

	/**
	 * 打印带tag的debug
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void d(String tag, String msg, Throwable tr) {
		if (IsDebug) {
			Log.d(TAG, tag + "===" + msg, tr);

		}
	}

	/**
	 * 打印由参数决策的Log
	 * 
	 * @param CLASS
	 * @param msg
	 */
	public static void d(Class CLASS, String msg) {
		if (IsDebug) {
			// Class.toString adds a prefix, so d(Foo.class, "hi") logs "class a.b.Foo===hi".
			Log.d(TAG, CLASS + "===" + msg);
		}
	}

	/**
	 * 打印Log
	 * 
	 * @param msg
	 */
	public static void d(String msg) {
		if (IsDebug) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * 打印带tag的debug
	 */
	public static void d(String tag, String msg) {
		if (IsDebug) {
			Log.d(TAG, tag + "===" + msg);
		}
	}

	/**
	 * 打印格式化的JSON
	 */
	public static void j(String json) {
		if (IsDebug) {
			try {
				String s = json.trim();
				// After trimming, a leading [ is parsed as an array and anything else as an
				// object, then re-serialized with four-space indentation.
				Log.d(TAG, s.startsWith("[") ? new JSONArray(s).toString(4) : new JSONObject(s).toString(4));
			} catch (Exception e) {
				// Invalid JSON is logged as sent. A null json fails at trim and is logged as the
				// text "null".
				Log.d(TAG, String.valueOf(json));
			}
		}
	}

	/**
	 * 打印Error的log
	 * 
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag, String msg) {
		if (IsDebug) {
			Log.e(TAG, tag + "===" + msg);
		}
	}

	/**
	 * 打印Error的log
	 * 
	 * @param msg
	 */
	public static void e(String msg) {
		if (IsDebug) {
			Log.e(TAG, msg);
		}
	}

	/**
	 * 打印error的tag
	 * 
	 * @param tag
	 * @param msg
	 * @param tr
	 */
	public static void e(String tag, String msg, Throwable tr) {
		if (IsDebug) {
			Log.e(tag, msg, tr);
		}
	}

	public static void e(String msg, Throwable tr) {
		if (IsDebug) {
			Log.e(TAG, msg, tr);
		}
	}

	/**
	 * 打印Throwable的log
	 */
	public static void e(Throwable tr) {
		if (IsDebug) {
			// Logs only the toString text, meaning the class name and message, without the stack
			// trace.
			Log.e(TAG, tr.toString());
		}
	}

	/**
	 * 打印多种类型的log=Exception
	 */
	public static void printStackTrace(String TAG, Exception e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=IOException
	 */
	public static void printStackTrace(String TAG, IOException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=ClientProtocolException
	 */
	public static void printStackTrace(String TAG, ClientProtocolException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=MalformedURLException
	 */
	public static void printStackTrace(String TAG, MalformedURLException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=IllegalArgumentException
	 */
	public static void printStackTrace(String TAG, IllegalArgumentException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=HttpException
	 */
	public static void printStackTrace(String TAG, HttpException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=ActivityNotFoundException
	 */
	public static void printStackTrace(String TAG, ActivityNotFoundException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=IndexOutOfBoundsException
	 */
	public static void printStackTrace(String TAG, IndexOutOfBoundsException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=FileNotFoundException
	 */
	public static void printStackTrace(String TAG, FileNotFoundException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=SQLiteException
	 */
	public static void printStackTrace(String TAG, SQLiteException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=SQLiteFullException
	 */
	public static void printStackTrace(String TAG, SQLiteFullException e) {
		logException(TAG, e);
	}

	/**
	 * * 打印多种类型的log=Throwable
	 */
	public static void printStackTrace(String TAG, Throwable e) {
		logException(TAG, e);
	}

	/**
	 * 异常日志输出，目前不做任何处理
	 */
	private static void logException(String TAG, Throwable ex) {
	}
}
