/*
 * Applies images and colors named by strings to Android views, reading image files from the icons
 * folder under Consts.getRootDir(). Each setter returns false and leaves the view untouched when a
 * string input is null or empty, and returns true otherwise. True means the input was non-empty,
 * not that a file was found: BitmapFactory.decodeFile returns null for a missing or unreadable
 * file, and the view then gets a null bitmap. Colors go through Color.parseColor, which accepts
 * forms such as "#FF0000" and throws IllegalArgumentException for text it cannot parse.
 */
package com.caltarel.meishi.tools;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.Consts;

public class LocalBitmapUtils {

	/**
	 * Fixed at class load. picName is appended as is, so "a.png" resolves to
	 * <root>Temp/icons/a.png.
	 */
	private static String localRootDir = Consts.getRootDir() + "Temp/icons/";

	public static boolean setImage(String picName, ImageView imageView) {
		if (!TextUtils.isEmpty(picName)) {
			String pathName = localRootDir + picName;
			Bitmap bitmap = BitmapFactory.decodeFile(pathName);
			imageView.setImageBitmap(bitmap);
			return true;
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	public static boolean setBackgroundImage(String picName, View view) {
		if (!TextUtils.isEmpty(picName)) {
			String pathName = localRootDir + picName;
			Bitmap bitmap = BitmapFactory.decodeFile(pathName);
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			view.setBackgroundDrawable(drawable);
			return true;
		}
		return false;
	}

	public static boolean setTextColor(String color, TextView view) {
		if (!TextUtils.isEmpty(color)) {
			view.setTextColor(Color.parseColor(color));
			return true;
		}
		return false;
	}

	public static boolean setBackgroundColor(String color, View view) {
		if (!TextUtils.isEmpty(color)) {
			view.setBackgroundColor(Color.parseColor(color));
			return true;
		}
		return false;
	}

	public static boolean setText(String text, TextView view) {
		if (!TextUtils.isEmpty(text)) {
			view.setText(text);
			return true;
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	public static boolean setTextDrawableLeft(String picName, TextView view) {
		if (!TextUtils.isEmpty(picName)) {
			String pathName = localRootDir + picName;
			Bitmap bitmap = BitmapFactory.decodeFile(pathName);
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,
					null);
			return true;
		}
		return false;
	}

	public static boolean setDrawableBoundsColor(String color, TextView view) {
		if (!TextUtils.isEmpty(color)) {
			// The view's background must already be a GradientDrawable, or the cast throws
			// ClassCastException. The border is redrawn 1 pixel wide in the given color.
			GradientDrawable drawable = (GradientDrawable) view.getBackground();
			drawable.setStroke(1, Color.parseColor(color));
			return true;
		}
		return false;
	}

	@SuppressWarnings("deprecation")
	public static boolean setBackgroundSelector(String normalPic,
			String pressedPic, View view) {
		if (TextUtils.isEmpty(normalPic) || TextUtils.isEmpty(pressedPic))
			return false;
		StateListDrawable bg = new StateListDrawable();
		Bitmap normalBitmap = BitmapFactory.decodeFile(localRootDir + normalPic);
		BitmapDrawable normalDrawable = new BitmapDrawable(normalBitmap);

		Bitmap pressedBitmap = BitmapFactory.decodeFile(localRootDir
				+ pressedPic);
		BitmapDrawable pressedDrawable = new BitmapDrawable(pressedBitmap);

		// StateListDrawable uses the first entry whose states all match, so order matters.
		// Pressed, selected or focused while enabled shows the pressed image, any other enabled
		// state shows the normal one, and the final empty set catches disabled views.
		bg.addState(new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled }, pressedDrawable);
		bg.addState(new int[] { android.R.attr.state_selected,
				android.R.attr.state_enabled }, pressedDrawable);
		bg.addState(new int[] { android.R.attr.state_focused,
				android.R.attr.state_enabled }, pressedDrawable);
		bg.addState(new int[] { android.R.attr.state_enabled }, normalDrawable);
		bg.addState(new int[] {}, normalDrawable);

		view.setBackgroundDrawable(bg);
		return true;
	}

	public static boolean setTextColorSelector(String normalColor,
			String highlightColor, TextView textView) {
		if (TextUtils.isEmpty(normalColor) || TextUtils.isEmpty(highlightColor))
			return false;

		int normal = Color.parseColor(normalColor);
		int highlight = Color.parseColor(highlightColor);

		// Colors pair by index with the states below, and ColorStateList also takes the first
		// match. Pressed or focused while enabled gives highlight, enabled alone gives normal,
		// focused while disabled gives highlight, and anything else gives normal.
		int[] colors = new int[] { highlight, highlight, normal, highlight,
				normal };

		int[][] states = new int[5][];
		states[0] = new int[] { android.R.attr.state_pressed,
				android.R.attr.state_enabled };
		states[1] = new int[] { android.R.attr.state_enabled,
				android.R.attr.state_focused };
		states[2] = new int[] { android.R.attr.state_enabled };
		states[3] = new int[] { android.R.attr.state_focused };
		states[4] = new int[] {};
		ColorStateList colorList = new ColorStateList(states, colors);
		textView.setTextColor(colorList);
		return true;
	}
}
