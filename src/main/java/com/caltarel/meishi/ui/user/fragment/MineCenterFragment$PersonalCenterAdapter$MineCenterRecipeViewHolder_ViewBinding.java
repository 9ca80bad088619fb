/*
 * Binds the views of a recipe row to a MineCenterRecipeViewHolder and later releases them. The
 * constructor looks up nine ids under source with Utils.findRequiredViewAsType and stores each
 * view in the matching holder field; unbind sets those same nine fields to null and drops the
 * holder reference. A missing id or a view of the wrong class makes the lookup fail during
 * construction, and the quoted field name appears in that failure's message. unbind may run once
 * only.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder_ViewBinding<T extends MineCenterFragment.PersonalCenterAdapter.MineCenterRecipeViewHolder> implements Unbinder {
    /**
     * Holder being bound; it becomes null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Must be called on the UI thread, with source being a view whose hierarchy contains all nine
     * ids.
     */
    @UiThread
    public MineCenterFragment$PersonalCenterAdapter$MineCenterRecipeViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The view at this id must be a WebImageView, not just any ImageView, or the lookup fails.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.mine_center_recipe_image, "field 'mImage'", WebImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mine_center_recipe_title, "field 'mTitle'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.mine_center_recipe_desc, "field 'mDesc'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.mine_center_recipe_state, "field 'mState'", TextView.class);
        // These comment, collection and publish-time ids are also used by the topic row binding,
        // so both row layouts declare them under the same names.
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.mine_center_comment_num, "field 'mCommentNum'", TextView.class);
        target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.mine_center_collection_num, "field 'mCollectionNum'", TextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mine_center_publish_time, "field 'mPublishTime'", TextView.class);
        target.mOptions = Utils.findRequiredViewAsType(source, R.id.mine_center_options, "field 'mOptions'", ImageView.class);
        target.mCollectionImage = Utils.findRequiredViewAsType(source, R.id.mine_center_collection_image, "field 'mCollectionImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mImage = null;
        target.mTitle = null;
        target.mDesc = null;
        target.mState = null;
        target.mCommentNum = null;
        target.mCollectionNum = null;
        target.mPublishTime = null;
        target.mOptions = null;
        target.mCollectionImage = null;
        // Cleared only after the fields, so a repeat call hits the null check above instead of
        // touching a stale holder.
        this.target = null;
    }
}
