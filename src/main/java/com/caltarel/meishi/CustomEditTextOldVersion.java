package com.caltarel.meishi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Multi-line text box of the older release screens (the dish tips): inside a scrolling page it keeps
 * the vertical drag for itself while its own text can still scroll, so long text can be read and
 * edited without the page moving.
 */
public class CustomEditTextOldVersion extends EditText {

    public CustomEditTextOldVersion(Context context) {
        super(context);
    }

    public CustomEditTextOldVersion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextOldVersion(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The drag is claimed only while the text can scroll in some direction; otherwise the page
        // scrolls as usual.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            int action = event.getActionMasked();
            // Held through down and move; released on up or cancel so the parent gets later
            // gestures.
            boolean keep = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(keep);
            }
        }
        return super.onTouchEvent(event);
    }
}
