package com.caltarel.meishi.widget.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jelkjh.meishi.R;

public class GuidePopWindow extends PopupWindow {

    /**
     * This is a single shared instance. A call with a different Context than the one it was made
     * with makes a new one, so a window tied to an earlier, possibly destroyed, activity is not reused.
     */
    private static GuidePopWindow sPopWindow;

    private GuidePopWindow(Context context) {
        super(context);

        View view = View.inflate(context, R.layout.home_guide_pop_view, null);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable());
        // Because it is neither focusable nor outside-touchable, it stays up until its own content
        // is tapped.
        setFocusable(false);
        setOutsideTouchable(false);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static GuidePopWindow getInstance(Context context) {
        if (sPopWindow == null || sPopWindow.getContentView().getContext() != context) {
            sPopWindow = new GuidePopWindow(context);
        }

        return sPopWindow;
    }

}
