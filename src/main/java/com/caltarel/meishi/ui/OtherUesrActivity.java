/*
 * Shows another user's profile, read-only, from the intent extras: name, avatar, a verification
 * flag and a signature. If the name is empty, it shows a toast and calls onBackPressed. initView
 * fills the name, the signature and the avatar, and makes the name field unfocusable so it cannot
 * be edited. Tapping the avatar opens a preview holding only that one image.
 */
package com.caltarel.meishi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.PicturePreview;
import com.caltarel.meishi.R;
import com.caltarel.meishi.imageloader.view.CircleRecyclingImageView;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.tools.BitmapHelper;
import com.caltarel.meishi.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OtherUesrActivity extends BaseActivity{

    String user_name;
    String avatar;
    String if_v;
    String signature;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other_user);

        user_name = getIntent().getStringExtra("user_name");
        avatar = getIntent().getStringExtra("avatar");
        if_v = getIntent().getStringExtra("if_v");
        signature = getIntent().getStringExtra("signature");

        // The name is the only extra that is checked. A missing avatar or signature just leaves
        // those views empty.
        if(StringUtil.isEmpty(user_name) ){
            Toast toast = Toast.makeText(this,"数据出错" , Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
            onBackPressed();
        }

        initView();
    }

    private void initView() {

        TextView tv_title = (TextView)findViewById(R.id.tv_title);
        tv_title.setText("个人信息");

        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        findViewById(R.id.iv_arrow_sign).setVisibility(View.GONE);

        CircleRecyclingImageView iv_head = (CircleRecyclingImageView)findViewById(R.id.iv_head);
        EditText et_name = (EditText)findViewById(R.id.et_name);
        // Clearing both focus flags keeps the EditText from taking focus or opening the keyboard,
        // so it works as a label.
        et_name.setFocusable(false);
        et_name.setFocusableInTouchMode(false);
        TextView tv_sign = (TextView)findViewById(R.id.tv_sign);

        imageLoader.displayImage(avatar,iv_head);
        // Applies the if_v extra to the avatar view through BitmapHelper.setShowV.
        BitmapHelper.setShowV(iv_head,if_v);
        et_name.setText(user_name);
        tv_sign.setText(signature);

        iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                List<TopicImageModel> imgs = new ArrayList<TopicImageModel>();
                TopicImageModel object = new TopicImageModel();
                // The profile carries a single avatar URL, so it fills both sizes of the one
                // preview item, and the preview opens at index 0.
                object.big = avatar;
                object.small = avatar;
                imgs.add(object);

                PicturePreview mPicturePreview = new PicturePreview(OtherUesrActivity.this);
                mPicturePreview.previewPicture(imgs,0);
            }
        });
    }
}
