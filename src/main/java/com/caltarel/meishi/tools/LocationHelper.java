/*
 * Keeps the last known latitude and longitude in static fields backed by the "config"
 * SharedPreferences, and configures the application's shared LocationClient. The constructor loads
 * the stored coordinates and sets high-accuracy mode, the gcj02 coordinate system and a 1000 ms
 * request interval. setLocation writes new coordinates back and updates the static fields.
 * sp_config is created by whichever of the two runs first and reused after that, and isOPen
 * reports whether GPS or network location is enabled.
 */
package com.caltarel.meishi.tools;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.caltarel.meishi.UILApplication;

/**
 * 使用GPS。网络定位等判断是否是打开的
 * 
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class LocationHelper {
	Context mContext;
	private static SharedPreferences sp_config;
	/**
	 * Empty string until a value is loaded or set; written by both the constructor and
	 * setLocation.
	 */
	public static String lat_str = "";
	public static String lon_str = "";
	private boolean noPrompt;

	// 定位相关
	public LocationClient mLocationClient;
	public BDLocationListener mMyLocationListener;
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;// 设置定位模式
	private String tempcoor = "gcj02";// 返回的定位结果坐标系为gcj02

	@SuppressLint("CommitPrefEdits")
	public LocationHelper(Context mContext) {
		this.mContext = mContext;

		// 得到从xml中读取SharePreferences
		if (sp_config == null) {
			sp_config = mContext.getSharedPreferences("config",
					Context.MODE_PRIVATE);
		}
		// 得到经纬度
		lat_str = sp_config.getString("lat", "");
		lon_str = sp_config.getString("lon", "");
		noPrompt = sp_config.getBoolean("NoPrompt", false);
		// 配置定位属性
		mLocationClient = UILApplication.getAppInstance().mLocationClient;
		mMyLocationListener = UILApplication.getAppInstance().mMyLocationListener;
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(tempMode);// 设置定位模式
		option.setCoorType(tempcoor);// 返回的定位结果坐标系为gcj02
		int span = 1000;
		option.setScanSpan(span);// 设置发起定位请求的间隔时间为1000ms
		mLocationClient.setLocOption(option);
	}

	/**
	 * 注册定位监听
	 */
	public void setLocationListener(BDLocationListener Listener) {
		mLocationClient.registerLocationListener(Listener); // 注册监听函数
		mMyLocationListener = Listener;
	}

	/**
	 * 设置经纬度更新
	 * 
	 * @param lat
	 * @param lon
	 */
	public static void setLocation(String lat, String lon) {
		if (sp_config == null) {
			sp_config = UILApplication.getAppInstance().getSharedPreferences(
					"config", Context.MODE_PRIVATE);
		}
		Editor editor = sp_config.edit();
		editor.putString("lat", lat);
		editor.putString("lon", lon);
		// commit writes the preferences on the calling thread before the static fields are
		// updated.
		editor.commit();
		lat_str = lat;
		lon_str = lon;
	}

	public static boolean isOPen() {
		boolean result = false;
		try {
			LocationManager lm = (LocationManager) UILApplication
					.getAppInstance().getSystemService(
							Context.LOCATION_SERVICE);
			boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
			boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			// Either provider is enough. Any exception while querying is swallowed and reported as
			// false.
			if (gps || network) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	private void enableLocationSettings() {
		Intent settingsIntent = new Intent(
				Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		mContext.startActivity(settingsIntent);
	}

}
