/*
 * Shows a caller-supplied content view as a focusable popup with edit and delete text buttons,
 * which are looked up by id in that view. If the view lacks either id, the constructor fails when
 * it sets the click listener. Callers set the listeners and the text colours, then show the popup
 * at a position in a parent. Tapping a button runs its listener and then dismisses; when that
 * listener is unset, the tap does nothing, not even dismissing.
 */
package com.caltarel.meishi.widget.popWindow;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jelkjh.meishi.R;

public class EditAndDeletePopWindow extends PopupWindow {


    private final TextView mEdit;
    private final TextView mDelete;
    private OnEditClickListener mOnEditClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;

    public EditAndDeletePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);

        // An empty background, together with outside-touchable, lets a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);

        mEdit = (TextView) contentView.findViewById(R.id.pop_edit);
        mDelete = (TextView) contentView.findViewById(R.id.pop_delete);

        mEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnEditClickListener != null) {

                    // The listener runs while the popup is still showing, and the popup is
                    // dismissed only after the listener returns.
                    mOnEditClickListener.onClick();

                    dismiss();
                }
            }
        });

        mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteClickListener != null) {

                    mOnDeleteClickListener.onClick();

                    dismiss();
                }
            }
        });
    }


    public void setEditColor(int color) {
        mEdit.setTextColor(color);
    }

    public void setDeleteColor(int color) {
        mDelete.setTextColor(color);
    }

    public void showAtLocationInParent(View parent, int gravity, int x, int y) {
        showAtLocation(parent, gravity, x, y);
    }


    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public interface OnEditClickListener {
        void onClick();
    }

    public interface OnDeleteClickListener {
        void onClick();
    }
}
