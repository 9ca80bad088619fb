/*
 * Fills the seven view fields of a SubjectListAdapter.ItemViewHolder by looking up ids in the row
 * view with ButterKnife's Utils, and unbind sets them back to null. The constructor does the
 * binding, and unbind may run only once per binding.
 */
package com.caltarel.meishi.ui.general;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;

public class SubjectListAdapter$ItemViewHolder_ViewBinding<T extends SubjectListAdapter.ItemViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public SubjectListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has the wrong type, so
        // the row layout must contain all seven ids; the string names the field in that error.
        target.mImage = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_image, "field 'mImage'", WebImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_title, "field 'mTitle'", TextView.class);
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_avatar, "field 'mAvatar'", AvatarImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_user_name, "field 'mName'", TextView.class);
        target.mPraiseImage = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_praise_image, "field 'mPraiseImage'", ImageView.class);
        target.mPraiseNum = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_praise_num, "field 'mPraiseNum'", TextView.class);
        target.mDelete = Utils.findRequiredViewAsType(source, R.id.li_recipe_dish2_delete, "field 'mDelete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws instead
        // of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImage = null;
        target.mTitle = null;
        target.mAvatar = null;
        target.mName = null;
        target.mPraiseImage = null;
        target.mPraiseNum = null;
        target.mDelete = null;

        // Clearing target last is what makes the check above fail on a repeat call.
        this.target = null;
    }
}
