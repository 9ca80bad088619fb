/*
 * Shows a recommended video card with author avatar, name, tag, cover image, description and play
 * count. Unlike the other recommend holders it extends ViewHolderPlus directly and binds its own
 * views in the constructor. Tapping the cover either opens a web page or plays the video inline,
 * depending on the video's show type. Tapping the avatar or name opens a video album for show type
 * "1".
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.Video;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.GeneralHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.CustomVideoPlayer;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class RecommendVideoViewHolder extends ViewHolderPlus<DRecommend> implements View.OnClickListener{

    @BindView(R.id.recommend_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.recommend_user_name)
    TextView mUserName;
    @BindView(R.id.recommend_tag)
    TextView mTag;
    @BindView(R.id.recommend_parise_num)
    TextView mPraiseNum;
    @BindView(R.id.recommend_parise_root)
    LinearLayout mPraiseRoot;

    @BindView(R.id.video_list_play_root)
    RelativeLayout mPlayRoot;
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

    public RecommendVideoViewHolder(View itemView) {
        super(itemView);
        // The holder binds itself here because ViewHolderPlus is its direct parent, with no
        // recommend base class in between.
        ButterKnife.bind(this, itemView);   //绑定 view
        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, DRecommend item) {
        // A recycled holder may have hidden the cover while a video played, so each bind shows it
        // again first.
        mPlayRoot.setVisibility(View.VISIBLE);
        Video video = item.getVideo();
        if (video != null) {
            mUserAvator.setImageUrl(video.getAvator());
            mUserName.setText(video.getName());
            mTag.setText(item.getTag());
            mBackImage.setImageUrl(video.getVideoImg());
            // The small source image shows only when the video type is exactly "0"; any other
            // value, or null, hides it.
            mFromImage.setVisibility("0".equals(video.getVideoType()) ? View.VISIBLE : View.GONE);
            mDesc.setText(video.getDesc());
            mPlayTime.setText(video.getPlayTimes());
            // The listener is replaced on every bind and captures this bind's video. Each tap logs
            // the event first. For show type "1" it opens the web view with the video URL. For "3"
            // it plays inline. Any other value only logs the event.
            mPlayRoot.setOnClickListener(v -> {
                EventManager.getInstance().onEvent(getContext(), "discover_recommend", "item_click");
                if ("1".equals(video.getShowType())) {   //webview
                    GeneralHelper.jumpWebViewActivity(getContext(), video.getVideoUrl());
                } else if ("3".equals(video.getShowType())) {
                    // The completion listener brings the cover back once playback ends. The cover
                    // is hidden only after playback has started.
                    mVideoPlayer.setUp(video.getSourceUrl(), 1, "");
                    mVideoPlayer.setOnVideoCompleteListener(() -> mPlayRoot.setVisibility(View.VISIBLE));
                    mVideoPlayer.startPlay();
                    mPlayRoot.setVisibility(View.GONE);
                }
            });

            // The praise row is always hidden here, even though its count text is still set.
            mPraiseRoot.setVisibility(View.GONE);
            mPraiseNum.setText(video.getPraiseNum());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.recommend_user_avator:
            case R.id.recommend_user_name:
                // A card with no video ignores taps on the avatar and name.
                if (getItemObject().getVideo() == null) {
                    break;
                }
                if ("1".equals(getItemObject().getVideo().getShowType())) {   // 视频专辑
                    GeneralHelper.jumpVideoAlbumActivity(getContext(), getItemObject().getVideo().getId());
                } else if ("3".equals(getItemObject().getVideo().getShowType())) {
                }
                break;
        }
    }
}
