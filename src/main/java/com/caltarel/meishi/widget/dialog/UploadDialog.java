/*
 * Full-screen, non-cancelable dialog that plays an animated progress drawable while an upload
 * runs. The layout is set and the views are bound in show() rather than in the constructor, so
 * mProgress is only usable after the first show.
 */
package com.caltarel.meishi.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jelkjh.meishi.R;

/**
 * 描述：上传对话框
 */

public class UploadDialog extends AlertDialog {
    @BindView(R.id.dialog_upload_recipe_progress)
    ImageView mProgress;
    private Context mContext;

    public UploadDialog(Context context) {
        super(context, R.style.MeiShi_Widget_Dialog_FullScreen);
        mContext = context;
    }

    @Override
    public void show() {
        // The window is shown before setContentView, and ButterKnife.bind must come after
        // setContentView so the progress ImageView can be found.
        super.show();
        setContentView(R.layout.dialog_recipe_upload);
        setCancelable(false);
        ButterKnife.bind(this);
        AnimationDrawable drawableAnim = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.draw_anim_upload_recipe_progress);
        mProgress.setImageDrawable(drawableAnim);
        drawableAnim.start();
    }
}
