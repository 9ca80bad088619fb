package com.caltarel.meishi.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.caltarel.meishi.ui.LoginActivityV2;

/**
 * Asks a signed-out user to sign in before an action that needs an account.
 */
public class Tools {

    /** Chosen "sign in": the caller opens the sign-in screen its own way. */
    public interface onSelectedLoginCallBack {
        void login();
    }

    private Tools() {
    }

    /**
     * type names the action (2 comment, 4 follow, other: generic). Without a callback, "sign in"
     * opens LoginActivityV2; cancelListener (may be null) hears a cancel.
     */
    public static void showLoginDialog(final Context context, int type, final onSelectedLoginCallBack callBack,
                                       final DialogInterface.OnCancelListener cancelListener) {
        String message;
        switch (type) {
            case 2:
                message = "登录后才能发表评论，现在去登录吗？";
                break;
            case 4:
                message = "登录后才能关注，现在去登录吗？";
                break;
            default:
                message = "您还没有登录，现在去登录吗？";
                break;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the sign-in screen opens or the callback
                        // runs, so it never stays behind the next screen.
                        dialog.dismiss();
                        // A callback replaces the default; without one, "去登录" always starts
                        // LoginActivityV2 from the given context.
                        if (callBack != null) {
                            callBack.login();
                        } else {
                            context.startActivity(new Intent(context, LoginActivityV2.class));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancel() rather than dismiss(), so cancelListener hears this button as
                        // well as back and outside taps.
                        dialog.cancel();
                    }
                });
        // With a null listener a cancel only closes the dialog.
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        builder.show();
    }
}
