/*
 * Binds the six views of a works list item to the holder's fields and clears them again. The
 * constructor finds each view in the source view by resource id and checks its class, so a layout
 * missing one of these ids, or holding a different widget class there, fails as soon as the
 * binding is built. unbind nulls the same six fields and drops the target, and a second unbind
 * then throws.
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

public class MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder_ViewBinding<T extends MineCenterFragment.PersonalCenterAdapter.MineCenterWorksViewHolder> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is what marks the bindings as
     * already cleared.
     */
    protected T target;

    @UiThread
    public MineCenterFragment$PersonalCenterAdapter$MineCenterWorksViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or the view has
        // another class.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mine_center_works_title, "field 'mTitle'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.mine_center_works_image_view, "field 'mImageView'", WebImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.mine_center_comment_num, "field 'mCommentNum'", TextView.class);
        target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.mine_center_collection_num, "field 'mCollectionNum'", TextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mine_center_publish_time, "field 'mPublishTime'", TextView.class);
        target.mOptions = Utils.findRequiredViewAsType(source, R.id.mine_center_options, "field 'mOptions'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitle = null;
        target.mImageView = null;
        target.mCommentNum = null;
        target.mCollectionNum = null;
        target.mPublishTime = null;
        target.mOptions = null;

        this.target = null;
    }
}
