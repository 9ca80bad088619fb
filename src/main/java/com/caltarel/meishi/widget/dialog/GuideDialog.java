/*
 * A full-screen dialog that cannot be cancelled and that shows a guide view supplied by the
 * caller. It closes only when the guide_already_know image inside that view is tapped.
 */
package com.caltarel.meishi.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jelkjh.meishi.R;

public class GuideDialog extends AlertDialog {
    @BindView(R.id.guide_already_know)
    ImageView mAlreadyKnow;
    private View mView;
    private Context mContext;

    public GuideDialog(Context context) {
        super(context, R.style.MeiShi_Widget_Dialog_NoTitle);
        this.mContext = context;

    }

    /**
     * Must be called before show(). The view becomes both the dialog content and the root that
     * ButterKnife searches.
     */
    public GuideDialog setGuideView(View view) {
        mView = view;
        return this;
    }

    @Override
    public void show() {
        // AlertDialog installs its own content when it is first created, so the guide view is set
        // after super.show() to replace it rather than be overwritten.
        super.show();
        setContentView(mView);
        ButterKnife.bind(this, mView);
        // The window attributes exist only after show(). Stretching both dimensions and clearing
        // the decor padding makes the guide cover the whole screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = FrameLayout.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // With back and outside touches ignored, onClick is this class's only way to close the
        // dialog.
        setCancelable(false);
    }


    @OnClick(R.id.guide_already_know)
    public void onClick() {
        dismiss();
    }
}
