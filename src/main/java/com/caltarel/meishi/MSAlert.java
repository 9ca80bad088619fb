/*
 * Builds and shows three kinds of centered, full-width dialogs on a fresh AlertDialog: a message
 * with two buttons, the same with a title, and a grid of feedback checkboxes with a confirm button
 * and a more-feedback link. Each method returns null without creating anything when the context is
 * a finishing Activity. Otherwise it hands the dialog to VdsAgent.showDialog first, and only then
 * sizes its window, sets the content layout and looks up the views. The two-button dialogs dismiss
 * themselves and report which side was tapped. The feedback dialog forwards every tap and check
 * change along with the dialog, and leaves dismissal to the listener.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.netresponse.FragmentHomeNewResult3;
import com.caltarel.meishi.tools.UIUtil;

import java.util.List;

/**
 * @description: 自定义alertview
 */
public final class MSAlert {

    /**
     * Receives which button was tapped: 0 for the left one, 1 for the right one. It is called
     * after the dialog has been dismissed, and not at all when the user closes the dialog by
     * touching outside it.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int clickedIndex);
    }

    /**
     * Returns the dialog, or null when the context is an Activity that is finishing; a context
     * that is not an Activity skips that check. A null listener means a tap only dismisses the
     * dialog.
     */
    public static AlertDialog showAlert(Context context, String message, String leftButtonTxt,
                                        String rightButtonTxt, MSAlert.OnButtonClickListener listener) {
        AlertDialog dialog = null;

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }

        // The dialog goes to VdsAgent.showDialog before its window is configured, so the size,
        // gravity and content view below are applied to an already created window, and the views
        // are looked up only after setContentView has put the layout in place.
        dialog = new AlertDialog.Builder(context).create();
        if (dialog instanceof AlertDialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width, WRAP_CONTENT height and CENTER gravity make the dialog span the
        // window width and sit vertically centered at the height of its content.
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_common);
        // Touching outside dismisses the dialog without any listener call.
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_message = (TextView) window.findViewById(R.id.tv_message);
        TextView tv_left = (TextView) window.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) window.findViewById(R.id.tv_right);

        tv_message.setText(message);
        tv_left.setText(leftButtonTxt);
        tv_right.setText(rightButtonTxt);

        // A final copy lets the anonymous click handlers reach the dialog.
        final AlertDialog dialog2 = dialog;
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The dialog is dismissed before the callback runs, so the listener receives index
                // 0 with the dialog already closing.
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (listener != null) {
                    listener.onButtonClick(0);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (listener != null) {
                    listener.onButtonClick(1);
                }
            }
        });

        return dialog;
    }

    /**
     * Same flow as showAlert, but with dialog_common2, which adds a title view; the left button
     * still reports 0 and the right one 1.
     */
    public static AlertDialog showAlert2(Context context, String title, String message, String leftButtonTxt,
                                         String rightButtonTxt, MSAlert.OnButtonClickListener listener) {
        AlertDialog dialog = null;

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }

        dialog = new AlertDialog.Builder(context).create();
        if (dialog instanceof AlertDialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_common2);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_message = (TextView) window.findViewById(R.id.tv_message);
        TextView tv_left = (TextView) window.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) window.findViewById(R.id.tv_right);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_left.setText(leftButtonTxt);
        tv_right.setText(rightButtonTxt);

        final AlertDialog dialog2 = dialog;
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (listener != null) {
                    listener.onButtonClick(0);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                if (listener != null) {
                    listener.onButtonClick(1);
                }
            }
        });

        return dialog;
    }

    /**
     * Returns null when the Activity is finishing or when options is null or empty. Otherwise it
     * lays the options out three per row as checkboxes. Unlike showAlert, neither button dismisses
     * the dialog: each callback receives the dialog, so the listener decides when to close it.
     */
    public static <T> AlertDialog showHomeFeedbackDialog(final Context context, String title, final List<T> options, final OnFeedbackClickListener<T> listener) {
        AlertDialog dialog = null;

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return dialog;
        }

        if (options == null || options.size() <= 0) {
            return dialog;
        }

        dialog = new AlertDialog.Builder(context).create();
        if (dialog instanceof AlertDialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_home_zhuanti_feedback);
        dialog.setCanceledOnTouchOutside(true);

        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText(title);

        TextView tv_more_feedback = (TextView) window.findViewById(R.id.tv_more_feedback);
        tv_more_feedback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_more_feedback.getPaint().setAntiAlias(true);//抗锯齿
        final AlertDialog dialog2 = dialog;
        // The more-feedback link only forwards the dialog and the tapped view; the dialog stays
        // open.
        tv_more_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.clickFeedback(dialog2, v);
                }
            }
        });

        Button btn_comfirm = (Button) window.findViewById(R.id.btn_comfirm);
        // Confirm also leaves the dialog open, and nothing here records which options are checked,
        // so the listener has to track them from clickOptions.
        btn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.clickComfirm(dialog2, v);
                }
            }
        });

        LinearLayout ll_options = (LinearLayout) window.findViewById(R.id.ll_options);
        // Ceiling division of the option count by three: 7 options give (7-1)/3+1 = 3 rows, 4 give
        // 2, and 3 give 1. An empty list would still give (-1)/3+1 = 1 row, which is why the size
        // check above returns first.
        int row = (options.size() - 1) / 3 + 1;
        for (int i = 0; i < row; i++) {
            View rowView = View.inflate(context, R.layout.dialog_home_zhuanti_feedback_item, null);
            final CheckBox cb1 = (CheckBox) rowView.findViewById(R.id.cb1);
            final CheckBox cb2 = (CheckBox) rowView.findViewById(R.id.cb2);
            final CheckBox cb3 = (CheckBox) rowView.findViewById(R.id.cb3);

            // All three boxes start INVISIBLE rather than GONE, so a short last row keeps its
            // column spacing. Only the columns backed by an option are made visible below.
            cb1.setVisibility(View.INVISIBLE);
            cb2.setVisibility(View.INVISIBLE);
            cb3.setVisibility(View.INVISIBLE);

            ll_options.addView(rowView);
            // Setting new params after addView makes each row full width. Every row after the
            // first gets a top margin of UIUtil.dip2px(context, 15).
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                layoutParams.topMargin = UIUtil.dip2px(context, 15);
            }
            rowView.setLayoutParams(layoutParams);

            // 第一列
            if (i * 3 < options.size()) {
                // Column one shows option i*3. For 7 options, row i = 2 shows index 6; indexes 7
                // and 8 fail the checks below, so the second and third boxes in that row stay
                // hidden.
                final T t1 = options.get(i * 3);
                cb1.setVisibility(View.VISIBLE);
                // The label comes from HomeResultFeedbackOptions.text, or from the option itself
                // when it is a String. Any other type leaves the checkbox with its layout text.
                if (t1 instanceof FragmentHomeNewResult3.HomeResultFeedbackOptions) {
                    cb1.setText(((FragmentHomeNewResult3.HomeResultFeedbackOptions) t1).text);
                } else if (t1 instanceof String) {
                    cb1.setText((String) t1);
                }


                // Every check and uncheck reports the option captured for this box together with
                // its new state, so the same option can be reported several times.
                cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        if (listener != null) {
                            listener.clickOptions(dialog2, t1, isChecked);
                        }
                    }
                });
            }
            // 第二列
            if (i * 3 + 1 < options.size()) {
                cb2.setVisibility(View.VISIBLE);
                final T t2 = options.get(i * 3 + 1);
                if (t2 instanceof FragmentHomeNewResult3.HomeResultFeedbackOptions) {
                    cb2.setText(((FragmentHomeNewResult3.HomeResultFeedbackOptions) t2).text);
                } else if (t2 instanceof String) {
                    cb2.setText((String) t2);
                }

                cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        if (listener != null) {
                            listener.clickOptions(dialog2, t2, isChecked);
                        }
                    }
                });
            }

            // 第三列
            if (i * 3 + 2 < options.size()) {
                // The third column uses index i*3+2. With 8 options, the last row shows indexes 6
                // and 7, and this box stays hidden.
                cb3.setVisibility(View.VISIBLE);
                final T t3 = options.get(i * 3 + 2);
                if (t3 instanceof FragmentHomeNewResult3.HomeResultFeedbackOptions) {
                    cb3.setText(((FragmentHomeNewResult3.HomeResultFeedbackOptions) t3).text);
                } else if (t3 instanceof String) {
                    cb3.setText((String) t3);
                }

                cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @Instrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                        if (listener != null) {
                            listener.clickOptions(dialog2, t3, isChecked);
                        }
                    }
                });
            }

        }

        return dialog;
    }

    /**
     * T is the element type of the options list, and clickOptions passes each element back
     * unchanged. Every callback gets the dialog so it can dismiss it.
     */
    public interface OnFeedbackClickListener<T> {
        void clickFeedback(AlertDialog dialog, View v);

        void clickComfirm(AlertDialog dialog, View v);

        void clickOptions(AlertDialog dialog, T option, boolean isChecked);
    }
}
