/*
 * Binds the three views of one reply row into the fields of the nested reply adapter's
 * ItemViewHolder, and releases them on unbind. The lookups and the release follow the same pattern
 * as the comment-row binding, covering the reply user name, reply text and the row's root layout.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;

public class RecipeCommentListAdapter$RecipeCommentReplyAdapter$ItemViewHolder_ViewBinding<T extends RecipeCommentListAdapter.RecipeCommentReplyAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecipeCommentListAdapter$RecipeCommentReplyAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mReplyUserName = Utils.findRequiredViewAsType(source, R.id.recipe_comment_reply_user_name, "field 'mReplyUserName'", TextView.class);
    target.mReplyContent = Utils.findRequiredViewAsType(source, R.id.recipe_comment_reply_content, "field 'mReplyContent'", TextView.class);
    target.mReplyRoot = Utils.findRequiredViewAsType(source, R.id.recipe_comment_reply_root, "field 'mReplyRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once unbound, the target is null, so a repeated call is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReplyUserName = null;
    target.mReplyContent = null;
    target.mReplyRoot = null;

    // Clearing the reference both releases the holder and arms the guard above.
    this.target = null;
  }
}
