/*
 * Binds a topic row's six views into a MineCenterTopicViewHolder and releases them again. The
 * constructor resolves each id under source with Utils.findRequiredViewAsType, failing on a
 * missing id or wrong view class, and unbind nulls the six fields before dropping the holder. A
 * second unbind is rejected.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;

public class MineCenterFragment$PersonalCenterAdapter$MineCenterTopicViewHolder_ViewBinding<T extends MineCenterFragment.PersonalCenterAdapter.MineCenterTopicViewHolder> implements Unbinder {
    /**
     * Bound holder, set to null by unbind; a null value here means the bindings are already
     * cleared.
     */
    protected T target;

    /**
     * UI thread only; source must contain every id looked up below.
     */
    @UiThread
    public MineCenterFragment$PersonalCenterAdapter$MineCenterTopicViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The topic title is read from the id mine_center_works_title, so the topic row layout
        // must define that id.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mine_center_works_title, "field 'mTitle'", TextView.class);
        // Requires a NineGridImageView at this id; any other view class makes the lookup fail.
        target.mGridImage = Utils.findRequiredViewAsType(source, R.id.mine_center_topic_grid_image_view, "field 'mGridImage'", NineGridImageView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.mine_center_comment_num, "field 'mCommentNum'", TextView.class);
        target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.mine_center_collection_num, "field 'mCollectionNum'", TextView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.mine_center_from, "field 'mFrom'", TextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mine_center_publish_time, "field 'mPublishTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTitle = null;
        target.mGridImage = null;
        target.mCommentNum = null;
        target.mCollectionNum = null;
        target.mFrom = null;
        target.mPublishTime = null;
        // Cleared last so that a repeat call fails at the null check instead of nulling a holder
        // that was already released.
        this.target = null;
    }
}
