/*
 * Shows a full-screen translucent loading dialog whose SurfaceView is redrawn by a background
 * thread, cycling through BitmapHelper frames. showMainLoading builds the dialog, sizes the
 * surface and its dimmed backdrop from the frame size, registers MyCallBack and starts
 * Load_DrawImage. The thread draws only while is_surface_created is true; MyCallBack sets that
 * flag when the surface exists and clears it when the surface is destroyed. stop_dialog_animation,
 * set by cancelMainLoading or by a back-key cancel, ends the thread's loop.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.UIUtil;

public class MainLoadingHelper2 {
    Dialog dlg_main_loading;
    SurfaceView iv_loading;
    SurfaceHolder	sfh;
    View view_bg;
    boolean is_surface_created;
    int	img_x;
    int	img_y;
    int	canvas_x;
    int	canvas_y;
    int	canvas_width;
    int	canvas_height;
    boolean stop_dialog_animation;
    int imgWidth, imgHeight;
    private Activity context;
    private int displayWidth, displayHeight;

    public MainLoadingHelper2(Activity context) {
        this.context = context;

        // 获得分辨率
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        displayWidth = dm.widthPixels;
        displayHeight = dm.heightPixels;

    }

    public void showMainLoading() {
        // Reset here because a previous cancel left it true, and the thread started at the end of
        // this method would otherwise exit at once.
        stop_dialog_animation = false;
        dlg_main_loading = new Dialog(context, R.style.dialog_translucent);
        dlg_main_loading.setCancelable(true);
        // A back-key cancel dismisses the dialog without going through cancelMainLoading, so this
        // listener is what stops the drawing thread in that case.
        dlg_main_loading.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                stop_dialog_animation = true;
            }
        });
        dlg_main_loading.setCanceledOnTouchOutside(false);
        if (dlg_main_loading instanceof Dialog) {
            VdsAgent.showDialog(dlg_main_loading);
        } else {
            dlg_main_loading.show();
        }

        Window window = dlg_main_loading.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.anim_main_loading_dialog_style);
        window.setContentView(R.layout.dialog_main_loading2);

        iv_loading = (SurfaceView) window.findViewById(R.id.iv_loading);
        // Putting the surface on top, together with the translucent pixel format set below, lets
        // pixels cleared to transparent show the dimmed backdrop.
        iv_loading.setZOrderOnTop(true);
        view_bg = window.findViewById(R.id.view_bg);
        // mutate() keeps the alpha change (160 of 255) on this background only, rather than on
        // shared drawable state.
        view_bg.getBackground().mutate().setAlpha(160);
        BitmapFactory.Options op = new BitmapFactory.Options();
        op.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), R.drawable.refreshpot_1, op);
        imgWidth = op.outWidth;
        imgHeight = op.outHeight;
        int padding = UIUtil.dip2px(context, 35);
        // For example, with a padding of 70 and a 100-pixel-wide frame, the backdrop is 240 wide
        // and the surface exactly 100, which leaves a 70-pixel border.
        view_bg.getLayoutParams().width = imgWidth + padding * 2;
        view_bg.getLayoutParams().height = imgHeight + padding * 2;
        iv_loading.getLayoutParams().width = imgWidth;
        iv_loading.getLayoutParams().height = imgHeight;

        sfh = iv_loading.getHolder();
        sfh.setFormat(PixelFormat.TRANSLUCENT);
        sfh.addCallback(new MyCallBack());

        View tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                cancelMainLoading();
            }
        });
        // The thread starts before the surface exists and idles until MyCallBack sets
        // is_surface_created.
        Load_DrawImage ld = new Load_DrawImage(0, 0);
        ld.start();
    }

    public void cancelMainLoading() {
        // dismiss() does not fire the cancel listener, so the flag is set here too. When nothing
        // is showing, this call only sets the flag.
        if (dlg_main_loading != null && dlg_main_loading.isShowing()) {
            dlg_main_loading.dismiss();
        }
        stop_dialog_animation = true;
    }

    class Load_DrawImage extends Thread {
        int x, y;
        int imgIndex = 0;

        public Load_DrawImage(int cx, int cy) {
            x = cx;
            y = cy;
        }

        public void run() {
            // Each pass sleeps 100 ms first, so the frames advance about ten times a second.
            while (!stop_dialog_animation) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }

                try {
                    if (is_surface_created) {
                        Canvas c = sfh.lockCanvas(new Rect(canvas_x, canvas_y, x + canvas_width, y + canvas_height));
                        if (null != c) {
                            // CLEAR wipes the previous frame to transparent before the next one is
                            // drawn.
                            c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                            Bitmap bmImg = BitmapHelper.getLoadingImage(context, imgIndex);
                            if (null != bmImg) {
                                c.drawBitmap(bmImg, img_x, img_y, new Paint());
                            }
                            // The index wraps after the last entry of BitmapHelper.imgList; with 8
                            // entries it runs 0 to 7 and then back to 0. It advances even when no
                            // bitmap came back.
                            imgIndex++;
                            if (imgIndex == BitmapHelper.imgList.length) {
                                imgIndex = 0;
                            }
                            sfh.unlockCanvasAndPost(c);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while drawing ends this thread for good; a later
                    // showMainLoading starts a new one.
                    e.printStackTrace();
                    break;
                }
            }



        }

    }

    class MyCallBack implements SurfaceHolder.Callback {

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            BitmapFactory.Options op = new BitmapFactory.Options();
            op.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), R.drawable.refreshpot_1, op);
            imgWidth = op.outWidth;
            imgHeight = op.outHeight;
            canvas_width = imgWidth;
            canvas_height = imgHeight;
            canvas_x = 0;
            canvas_y = 0;

            // The canvas is exactly the frame size, so both offsets are 0 (100 - 100 = 0). A frame
            // larger than the canvas would get a negative offset of half the overflow.
            if (canvas_width - imgWidth >= 0) {
                img_x = (canvas_width - imgWidth) / 2;
            } else {
                img_x = -(imgWidth - canvas_width) / 2;
            }

            if (canvas_height - imgHeight >= 0) {
                img_y = (canvas_height - imgHeight) / 2;
            } else {
                img_y = -(imgHeight - canvas_height) / 2;
            }
            is_surface_created = true;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Drawing pauses but the thread keeps looping until stop_dialog_animation is set.
            is_surface_created = false;
        }

    }
}
