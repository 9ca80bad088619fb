package com.caltarel.meishi.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A popup with a pointer image under its content, pointing down at the anchor it is shown for.
 * showAsPointer(anchor, yOffset) shows it below the anchor's bottom moved by yOffset (negative
 * values move it up over the anchor). The AlignMode places it horizontally: CENTER_FIX centres it
 * on the anchor, kept inside the screen; LEFT and RIGHT line it up with the anchor's edges. The
 * pointer sits under the anchor's centre, at least the constructor's edge margin from the popup's
 * ends.
 */
public class Popup extends PopupWindow {

    public enum AlignMode {
        DEFAULT, LEFT, RIGHT, CENTER_FIX
    }

    private final Context mContext;
    private final int mEdgeMargin;
    private final LinearLayout mRoot;
    private final ImageView mPointer;
    private View mContent;
    private AlignMode mAlignMode = AlignMode.DEFAULT;

    /**
     * edgeMargin is in pixels: the least distance the pointer keeps from the popup's ends.
     */
    public Popup(Context context, int edgeMargin) {
        super(context);
        mContext = context;
        mEdgeMargin = edgeMargin;
        mRoot = new LinearLayout(context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mPointer = new ImageView(context);
        mRoot.addView(mPointer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Calls super, because this class's override adds views into mRoot instead.
        super.setContentView(mRoot);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is set so that touches outside can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void setContentView(View contentView) {
        // mRoot is null only before the constructor has assigned it; until then the view becomes
        // the window content directly.
        if (mRoot == null) {
            super.setContentView(contentView);
            return;
        }
        if (mContent != null) {
            mRoot.removeView(mContent);
        }
        mContent = contentView;
        if (contentView != null) {
            // A view can have only one parent, so it is detached from any previous one.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // Index 0 puts the content before the pointer in the vertical layout.
            mRoot.addView(contentView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setPointerImageRes(int resId) {
        mPointer.setImageResource(resId);
    }

    public void setAlignMode(AlignMode alignMode) {
        mAlignMode = alignMode == null ? AlignMode.DEFAULT : alignMode;
    }

    public void showAsPointer(View anchor, int yOffset) {
        // Measured unbounded to get its natural width before it is shown.
        mRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // getWidth() is WRAP_CONTENT (negative) unless a fixed width was set, so the measured
        // width is used.
        int popupWidth = getWidth() > 0 ? getWidth() : mRoot.getMeasuredWidth();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int anchorCenter = location[0] + anchor.getWidth() / 2;

        int x;
        switch (mAlignMode) {
            case LEFT:
                x = location[0];
                break;
            case RIGHT:
                x = location[0] + anchor.getWidth() - popupWidth;
                break;
            case CENTER_FIX:
            default:
                x = anchorCenter - popupWidth / 2;
                break;
        }
        if (mAlignMode == AlignMode.CENTER_FIX) {
            // Only CENTER_FIX is clamped. Example: an anchor centre at 20 with a 200 px popup
            // gives x -80, raised to 0.
            x = Math.max(0, Math.min(screenWidth - popupWidth, x));
        }

        // The pointer goes under the anchor's centre, kept away from the popup's ends.
        int pointerWidth = mPointer.getMeasuredWidth();
        // The margin shrinks so the pointer still fits. Example: a 100 px popup, a 20 px pointer
        // and edgeMargin 50 give margin 40.
        int margin = Math.min(mEdgeMargin, Math.max(0, (popupWidth - pointerWidth) / 2));
        // The pointer's left is relative to the popup's left edge.
        int pointerLeft = anchorCenter - x - pointerWidth / 2;
        pointerLeft = Math.max(margin, Math.min(popupWidth - pointerWidth - margin, pointerLeft));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mPointer.getLayoutParams();
        lp.leftMargin = Math.max(0, pointerLeft);
        lp.gravity = Gravity.LEFT;
        mPointer.setLayoutParams(lp);

        // The dropdown offset is relative to the anchor's left, so the anchor's screen x is
        // subtracted.
        showAsDropDown(anchor, x - location[0], yOffset);
    }
}
