/*
 * Wires VideoViewHolder's view fields to the views found by id under the row, and clears them
 * again. ButterKnife.bind(this, itemView) in the holder's constructor creates this binding. The
 * constructor looks up each id and checks its type before assigning the field. unbind nulls every
 * field and the target reference, so it can succeed only once per binding.
 */
package com.caltarel.meishi.ui.main.plus;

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

public class VideoViewHolder_ViewBinding<T extends VideoViewHolder> implements Unbinder {

  /**
   * Kept so that unbind can clear the same holder's fields; null means the binding has already
   * been cleared.
   */
  protected T target;

  @UiThread  public VideoViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.video_list_user_avator, "field 'mUserAvator'", AvatarImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.video_list_user_name, "field 'mUserName'", TextView.class);
    target.mUploadTime = Utils.findRequiredViewAsType(source, R.id.video_list_upload_time, "field 'mUploadTime'", TextView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_list_video_player, "field 'mVideoPlayer'", CustomVideoPlayer.class);
    target.mBackImage = Utils.findRequiredViewAsType(source, R.id.video_list_back_image, "field 'mBackImage'", WebImageView.class);
    target.mFromImage = Utils.findRequiredViewAsType(source, R.id.video_list_from_image, "field 'mFromImage'", ImageView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.video_list_desc, "field 'mDesc'", TextView.class);
    target.mPlayTime = Utils.findRequiredViewAsType(source, R.id.video_list_play_time, "field 'mPlayTime'", TextView.class);
    target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.recommend_parise_num, "field 'mPraiseNum'", TextView.class);
    target.mPraiseRoot = Utils.findRequiredViewAsType(source, R.id.recommend_parise_root, "field 'mPraiseRoot'", LinearLayout.class);
    target.mPlayRoot = Utils.findRequiredViewAsType(source, R.id.video_list_play_root, "field 'mPlayRoot'", RelativeLayout.class);
  }

  @Override  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of nulling fields on a holder that was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mUserAvator = null;
    target.mUserName = null;
    target.mUploadTime = null;
    target.mVideoPlayer = null;
    target.mBackImage = null;
    target.mFromImage = null;
    target.mDesc = null;
    target.mPlayTime = null;
    target.mPraiseNum = null;
    target.mPraiseRoot = null;
    target.mPlayRoot = null;

    // Clearing the reference marks this binding as spent, which the check above relies on.
    this.target = null;
  }
}
