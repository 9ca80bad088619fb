/*
 * Binds one Video item into a list row showing uploader avatar, name, upload time, cover image,
 * description and play count, and handles taps on the row. The constructor binds the views and
 * routes avatar and name taps to onClick. onBinding runs on every bind or rebind: it fills the
 * views and installs a new listener on the play overlay for that item. The overlay listener either
 * opens the item's video URL in a web view or, for show type "3", plays the source URL in the
 * embedded player. onClick reads the currently bound item through getItemObject.
 */
package com.caltarel.meishi.ui.main.plus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.Video;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.GeneralHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.CustomVideoPlayer;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class VideoViewHolder extends ViewHolderPlus<Video> implements View.OnClickListener {

    @BindView(R.id.video_list_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.video_list_user_name)
    TextView mUserName;
    @BindView(R.id.video_list_upload_time)
    TextView mUploadTime;
    @BindView(R.id.video_list_video_player)
    CustomVideoPlayer mVideoPlayer;
    @BindView(R.id.video_list_back_image)
    WebImageView mBackImage;
    @BindView(R.id.video_list_from_image)
    ImageView mFromImage;
    @BindView(R.id.video_list_desc)
    TextView mDesc;
    @BindView(R.id.video_list_play_time)
    TextView mPlayTime;
    @BindView(R.id.recommend_parise_num)
    TextView mPraiseNum;
    @BindView(R.id.recommend_parise_root)
    LinearLayout mPraiseRoot;
    @BindView(R.id.video_list_play_root)
    RelativeLayout mPlayRoot;

    public VideoViewHolder(final View itemView) {
        super(itemView);
        // Binding must come first because the view fields are null until ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, final Video video) {
        // Holders are recycled, so the overlay is made visible again on each bind; otherwise a row
        // whose earlier item hid it for playback would stay without it.
        mPlayRoot.setVisibility(View.VISIBLE);
        mUserAvator.setImageUrl(video.getAvator());
        mUserName.setText(video.getName());
        mUploadTime.setText(video.getTime());
        mBackImage.setImageUrl(video.getVideoImg());
        // The source badge shows only when the video type is exactly "0"; null or any other value
        // hides it.
        mFromImage.setVisibility("0".equals(video.getVideoType()) ? View.VISIBLE : View.GONE);
        mDesc.setText(video.getDesc());
        mPlayTime.setText(video.getPlayTimes());
        // Releasing the player on rebind stops a recycled row from carrying over the previous
        // item's playback.
        mVideoPlayer.release();
        // The lambda captures this bind's video, so each bind replaces the listener. Show types
        // other than "1" and "3" only log the click event.
        mPlayRoot.setOnClickListener(view -> {
            EventManager.getInstance().onEvent(getContext(), "discover_video", "item_click");
            if ("1".equals(video.getShowType())) {
                GeneralHelper.jumpWebViewActivity(getContext(), video.getVideoUrl());
            } else if ("3".equals(video.getShowType())) {
                mVideoPlayer.setUp(video.getSourceUrl(), 1, "");
                // When playback ends the overlay returns, so the user can tap to play again.
                mVideoPlayer.setOnVideoCompleteListener(() -> {
                    mPlayRoot.setVisibility(View.VISIBLE);
                });
                mVideoPlayer.startPlay();
                mPlayRoot.setVisibility(View.GONE);
            }
        });
        // The praise area is always hidden here, although its count text is still updated.
        mPraiseRoot.setVisibility(View.GONE);
        mPraiseNum.setText(video.getPraiseNum());
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.video_list_user_avator:
            case R.id.video_list_user_name:
                // A tap on the avatar or name opens the video album only for show type "1", using
                // the bound item's id.
                if ("1".equals(getItemObject().getShowType())) {
                    GeneralHelper.jumpVideoAlbumActivity(getContext(), getItemObject().getId());
                } else if ("3".equals(getItemObject().getShowType())) {
                }
                break;
        }
    }
}
