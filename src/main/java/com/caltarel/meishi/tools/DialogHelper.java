/*
 * Builds small dialogs: a progress dialog that cannot be cancelled and whose content view shows a
 * message, a titled alert with a message, and a tip sheet at the bottom of the screen filled from
 * a cooking step's paragraphs. Each dialog is passed to VdsAgent.showDialog before its window
 * content or layout is set. The tip sheet picks its colors from the global
 * Ad_Constant.dish_night_mode flag. It loads its image through DownImage and sizes the image view
 * once layout has given the view a width.
 */
package com.caltarel.meishi.tools;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.base.Ad_Constant;
import com.caltarel.meishi.mode.CookDetailCookingParagraph;
import com.caltarel.meishi.mode.CookingStepKitchenMode;
import com.caltarel.meishi.view.MaskImageView;

public class DialogHelper {
	/**
	 * 返回一个只有进度条的Dialog
	 */
	public static ProgressDialog showCommonProgressDialog(Context context,
			String message) {
		// The inflated layout must hold a TextView with id tv_content; setCancelable(false) stops
		// the back key from closing it, so the caller must dismiss the returned dialog.
		View v = View.inflate(context, R.layout.item_dialog_register, null);
		TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
		tv_content.setText(message);
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setCancelable(false);
		VdsAgent.showDialog(dialog);
		// The custom view replaces the default ProgressDialog content, so no spinner from
		// ProgressDialog's own layout is shown unless the layout includes one.
		dialog.setContentView(v);
		return dialog;
	}

	/**
	 * Builds a plain alert with a fixed title, the given message and no buttons; there is no
	 * progress indicator.
	 */
	public static AlertDialog showCommonProgressDialog2(Context context,
			String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示");
		builder.setMessage(message);
		AlertDialog alert = builder.create();
		VdsAgent.showDialog(alert);
		return alert;
	}

	public static void showLittleTips(Context mContext,
			CookingStepKitchenMode mode) {
		// This drawable is the placeholder shown in the tip image while the remote image loads.
		DownImage imageLoader = new DownImage(R.drawable.loading_common_img);

		final AlertDialog littleTipDialog = new AlertDialog.Builder(
				mContext).create();
		VdsAgent.showDialog(littleTipDialog);
		Window window = littleTipDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// FILL_PARENT and MATCH_PARENT are the same value, so the window is asked to fill both
		// directions; BOTTOM anchors it if it ends up smaller.
		lp.width = WindowManager.LayoutParams.FILL_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		// Views are looked up through the window only after this content is set; a lookup made
		// earlier would not find them.
		window.setContentView(R.layout.dialog_little_tip);
		littleTipDialog.setCanceledOnTouchOutside(true);

		TextView tv_tip_title = (TextView) window
				.findViewById(R.id.tv_tip_title);
		final TextView tv_content = (TextView) window
				.findViewById(R.id.tv_content);
		final MaskImageView iv_little_tip_img = (MaskImageView) window
				.findViewById(R.id.iv_little_tip_img);
		final View v_little_tip_line = window
				.findViewById(R.id.v_little_tip_line);
		ImageView iv_tip_cancle = (ImageView) window
				.findViewById(R.id.iv_tip_cancle);

		LinearLayout root = (LinearLayout) window.findViewById(R.id.root);
		int colore6f = Color.parseColor("#E6FFFFFF");
		int color70 = Color.parseColor("#707070");
		int color33 = Color.parseColor("#333333");
		// Night mode uses a dark background and grey text; the same flag is passed on to
		// MaskImageView just below.
		if (Ad_Constant.dish_night_mode) {
			root.setBackgroundColor(Color.parseColor("#252525"));
			tv_tip_title.setTextColor(color70);
			tv_content.setTextColor(color70);
			v_little_tip_line.setBackgroundColor(Color.parseColor("#353535"));
		}else{
			root.setBackgroundColor(colore6f);
			tv_tip_title.setTextColor(Color.BLACK);
			tv_content.setTextColor(color33);
			v_little_tip_line.setBackgroundColor(Color.parseColor("#eeeeee"));
		}
		iv_little_tip_img.setNightMode(Ad_Constant.dish_night_mode);

		// Both the cancel icon and a touch outside (setCanceledOnTouchOutside above) close the
		// sheet.
		iv_tip_cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				littleTipDialog.dismiss();
			}
		});
		// An empty list leaves the layout's default text and image state. Every paragraph writes
		// into the same title, content and image views, so with two paragraphs the second
		// paragraph's tip is what stays shown.
		if (mode.text.size() > 0) {
			for (int i = 0; i < mode.text.size(); i++) {
				System.out.println(mode.text.size());
				final CookDetailCookingParagraph text_content = mode.text.get(i);
				tv_tip_title.setText(text_content.stips.title);
				tv_content.setText(text_content.stips.content);
				// Without an image, the image is hidden and the divider line is shown; with an
				// image it is the other way round.
				if (TextUtils.isEmpty(text_content.stips.image)) {
					iv_little_tip_img.setVisibility(View.GONE);
					v_little_tip_line.setVisibility(View.VISIBLE);
				} else {
					iv_little_tip_img.setVisibility(View.VISIBLE);
					// The view has no width until it is laid out, so sizing waits for the first
					// global layout and then removes the listener so it runs once.
					iv_little_tip_img.getViewTreeObserver()
							.addOnGlobalLayoutListener(
									new ViewTreeObserver.OnGlobalLayoutListener() {
										@Override
										public void onGlobalLayout() {
											iv_little_tip_img
													.getViewTreeObserver()
													.removeGlobalOnLayoutListener(
															this);
											int width = iv_little_tip_img
													.getWidth();
											RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
													RelativeLayout.LayoutParams.MATCH_PARENT,
													RelativeLayout.LayoutParams.WRAP_CONTENT);
											// The server sends width and height as strings; the
											// view keeps the server's aspect ratio at its own
											// width. Example: 600x400 from the server and a 300 px
											// view give scale 2.0 and height 200.
											int widthFromServer = Integer
													.parseInt(text_content.stips.width);
											int heightFromServer = Integer
													.parseInt(text_content.stips.height);
											float scale = (float) (widthFromServer * 1.0 / width);
											params.width = width;
											params.height = (int) (heightFromServer / scale);
											iv_little_tip_img
													.setLayoutParams(params);
										}
									});
					// The load starts right after the layout listener is registered; DownImage
					// first sets the placeholder given to its constructor.
					imageLoader.displayImage(text_content.stips.image,
							iv_little_tip_img);
					v_little_tip_line.setVisibility(View.GONE);
				}
			}
		}
	}
}
