/*
 * Shows a wrap-content popup inflated from a layout with one close text view, and dismisses it on
 * outside taps because it is focusable, outside-touchable and has a background. Tapping close
 * dismisses the popup and only then calls the registered close listener. With no listener
 * registered, the close tap does nothing at all, not even dismissing.
 */
package com.caltarel.meishi.widget.popWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jelkjh.meishi.R;

public class BaiduAdPopWindow extends PopupWindow {

    private final View mView;
    private OnCloseClickListener mCloseClickListener;
    private TextView mClose;

    public BaiduAdPopWindow(Context context) {
        super(context);
        mView = View.inflate(context, R.layout.baidu_ad_pop_view, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // An empty background drawable is set so that taps outside the popup can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());

        initView();

    }

    private void initView() {

        mClose = (TextView) mView.findViewById(R.id.baidu_ad_close);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseClickListener != null) {
                    dismiss();

                    mCloseClickListener.onClick();
                }
            }
        });
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        mCloseClickListener = listener;
    }


    public interface OnCloseClickListener {
        void onClick();
    }

}
