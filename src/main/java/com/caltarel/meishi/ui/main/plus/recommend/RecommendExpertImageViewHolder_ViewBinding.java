/*
 * Attaches the expert-image holder's views: the constructor lets the base binding attach its own
 * views, then looks up each field by its layout id under the given source view, and unbind clears
 * the same fields after the base unbinds.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendExpertImageViewHolder_ViewBinding<T extends RecommendExpertImageViewHolder> extends RecommendBaseViewHolder_ViewBinding<T> {
    @UiThread
    public RecommendExpertImageViewHolder_ViewBinding(T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view has another type, so every id must exist in the item
        // layout with the declared type.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.expert_list_image, "field 'mImage'", WebImageView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.expert_list_content, "field 'mContent'", TextView.class);
        target.mVisitNum = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num, "field 'mVisitNum'", TextView.class);
        target.mVisitNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_visit_num_image, "field 'mVisitNumImage'", ImageView.class);
        target.mCollectionNum = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num, "field 'mCollectionNum'", TextView.class);
        target.mCollectionNumImage = Utils.findRequiredViewAsType(source, R.id.recommend_collection_num_image, "field 'mCollectionNumImage'", ImageView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.expert_list_image_state, "field 'mState'", TextView.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.expert_list_root, "field 'mRoot'", LinearLayout.class);
        target.mVCRoot = Utils.findRequiredViewAsType(source, R.id.recommend_visit_collection_root, "field 'mVCRoot'", LinearLayout.class);
        target.mRlVCRoot = Utils.findRequiredViewAsType(source, R.id.include_expert_visit_collection_root, "field 'mRlVCRoot'", RelativeLayout.class);
        // mLine is a plain View, so it is found without a type cast.
        target.mLine = Utils.findRequiredView(source, R.id.discover_grey_line, "field 'mLine'");
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the fields can still be nulled
        // afterwards.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the holder's references to the views of this layout.
        target.mImage = null;
        target.mContent = null;
        target.mVisitNum = null;
        target.mVisitNumImage = null;
        target.mCollectionNum = null;
        target.mCollectionNumImage = null;
        target.mState = null;
        target.mRoot = null;
        target.mVCRoot = null;
        target.mRlVCRoot = null;
        target.mLine = null;
    }
}
