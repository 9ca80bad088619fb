/*
 * Wires the comment row's view fields to the views in its inflated item layout and later releases
 * them. The constructor looks up each view by id under the given source view and assigns it
 * straight into the holder's fields. Unbind must then be called at most once, and afterwards the
 * holder's fields are null.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;

public class TalentArticleCommentAdapter$ItemViewHolder_ViewBinding<T extends TalentArticleCommentAdapter.ItemViewHolder>
        implements Unbinder {
    /**
     * Holder being bound. Unbind sets it to null, and that null also marks the binding as already
     * cleared.
     */
    protected T target;

    @UiThread
    public TalentArticleCommentAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing or the view
        // has another type, so the layout must contain all six ids.
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.talent_article_comment_user_avatar, "field 'mUserAvatar'", AvatarImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.talent_article_comment_user_name, "field 'mUserName'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.talent_article_comment_date, "field 'mDate'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.talent_article_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.talent_article_comment_content, "field 'mContent'", TextView.class);
        target.mReply = Utils.findRequiredViewAsType(source, R.id.talent_article_comment_reply, "field 'mReply'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mUserAvatar = null;
        target.mUserName = null;
        target.mDate = null;
        target.mRecyclerView = null;
        target.mContent = null;
        target.mReply = null;

        this.target = null;
    }
}
