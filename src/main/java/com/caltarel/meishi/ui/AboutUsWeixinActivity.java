/*
 * Shows the official WeChat QR code page under the shared title bar, labelled to return to the
 * about-us screen. The back icon, the back text and the hardware back key all finish the activity.
 * Tapping the QR image opens a confirm dialog. Confirming decodes the drawable into a bitmap,
 * inserts it into the system image gallery through MediaStore, and shows a toast. onResume and
 * onPause bracket the visit for analytics under the page name "AboutUsWeixinActivity".
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.BitmapHelper;

public class AboutUsWeixinActivity extends BaseActivity {
    private ImageView iv_weixinerweima;

    private View true_title;
    private ImageView iv_back;
    private TextView tv_back, tv_title;
    /**
     * Shared by the back icon and back text so both close the screen. Each click is first passed
     * to the GrowingIO VdsAgent for tracking.
     */
    public View.OnClickListener mGoBack = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            finish();
        }
    };
    /**
     * Holds the bitmap from the latest confirmed save. It is decoded again and replaced every time
     * the user confirms.
     */
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_weixin);
        true_title = findViewById(R.id.in_truetitle);
        iv_back = (ImageView) true_title.findViewById(R.id.iv_back);
        tv_back = (TextView) true_title.findViewById(R.id.tv_back);
        tv_title = (TextView) true_title.findViewById(R.id.tv_title);
        iv_weixinerweima = (ImageView) findViewById(R.id.iv_weixinerweima);

        // The back label names the screen the user returns to. The title names this page.
        tv_back.setText("关于我们");
        tv_title.setText("官方微信");
        iv_back.setOnClickListener(mGoBack);
        tv_back.setOnClickListener(mGoBack);

        iv_weixinerweima.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                AlertDialog.Builder alertbBuilder = new AlertDialog.Builder(AboutUsWeixinActivity.this);
                alertbBuilder.setTitle("提示")
                        .setMessage("下载图片到相册？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                // The image comes from the bundled drawable, not from the
                                // ImageView. insertImage receives an empty title and description.
                                mBitmap = BitmapHelper.readBitMap(AboutUsWeixinActivity.this, R.drawable.weixinerweima);
                                MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, "", "");
                                VdsAgent.showToast(Toast.makeText(AboutUsWeixinActivity.this, "下载成功", Toast.LENGTH_SHORT));
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                dialog.cancel();
                            }
                        })
                        .create();
                // The built dialog is handed to VdsAgent.showAlertDialogBuilder rather than shown
                // with show() here.
                VdsAgent.showAlertDialogBuilder(alertbBuilder);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Ends the page record before the event is logged and before super.onPause. It pairs with
        // onPageStart in onResume under the same name.
        MobclickAgent.onPageEnd("AboutUsWeixinActivity");
        MobclickAgent.onEvent(this, "AboutUsWeixinActivity");
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Starts the page record each time the screen comes to the foreground.
        MobclickAgent.onPageStart("AboutUsWeixinActivity");
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here, by finishing. The event is still passed to super for
        // every key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
