package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.CustomVideoPlayer;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

/**
 * Standalone ButterKnife binding for the video holder, usable through Unbinder. The constructor
 * assigns each of the eleven view fields from the item view. unbind clears them all and drops the
 * target. A second unbind on the same binding throws IllegalStateException, because the target is
 * null by then.
 */
public class RecommendVideoViewHolder_ViewBinding<T extends RecommendVideoViewHolder> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings have already been
   * cleared.
   */
  protected T target;

  @UiThread
  public RecommendVideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and throws if the id is missing or the view has another type. A
    // layout without any one of these ids fails the whole binding.
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.recommend_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.recommend_user_name, "field 'mUserName'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.recommend_tag, "field 'mTag'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_list_video_player, "field 'mVideoPlayer'", CustomVideoPlayer.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.video_list_back_image, "field 'mBackImage'", WebImageView.class);
    target.mFromImage = Utils.findRequiredViewAsType(source, R.id.video_list_from_image, "field 'mFromImage'", ImageView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.video_list_desc, "field 'mDesc'", TextView.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.video_list_play_time, "field 'mPlayTime'", TextView.class);
    target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.recommend_parise_num, "field 'mPraiseNum'", TextView.class);
    target.mPraiseRoot = Utils.findRequiredViewAsType(source, R.id.recommend_parise_root, "field 'mPraiseRoot'", LinearLayout.class);
    target.mPlayRoot = Utils.findRequiredViewAsType(source, R.id.video_list_play_root, "field 'mPlayRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserAvator = null;
    target.mUserName = null;
    target.mTag = null;
    target.mVideoPlayer = null;
    target.mBackImage = null;
    target.mFromImage = null;
    target.mDesc = null;
    target.mPlayTime = null;
    target.mPraiseNum = null;
    target.mPraiseRoot = null;
    target.mPlayRoot = null;

    // Clearing the target last makes any later unbind call fail at the check above, instead of
    // running twice.
    this.target = null;
  }
}
