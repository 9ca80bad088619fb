/*
 * Wires RecipeLongImageDialog to its layout. The constructor fills the six view fields by id. It
 * also attaches click listeners that forward the close button to onClick and the four platform
 * buttons to onShared. Each clickable view is kept in its own field so that unbind can detach its
 * listener. unbind nulls the dialog's fields, detaches all five listeners and drops the target,
 * and a second call throws.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class RecipeLongImageDialog_ViewBinding<T extends RecipeLongImageDialog> implements Unbinder {

    /**
     * These five views are held only so that unbind can clear their listeners.
     */
    private View view2131691035;
    private View view2131691040;
    private View view2131691041;
    private View view2131691042;
    private View view2131691043;
    /**
     * The bound dialog; it becomes null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    @UiThread
    public RecipeLongImageDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.mImageCover = Utils.findRequiredViewAsType(source, R.id.dialog_recipe_large_image_cover, "field 'mImageCover'", LargeImageView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.dialog_recipe_large_image_title, "field 'mTextTitle'", TextView.class);
        target.mTextCollect = Utils.findRequiredViewAsType(source, R.id.dialog_recipe_large_image_collect, "field 'mTextCollect'", TextView.class);
        target.mTextViewed = Utils.findRequiredViewAsType(source, R.id.dialog_recipe_large_image_view, "field 'mTextViewed'", TextView.class);
        // The share layout and progress view are plain View fields, so no cast is needed, but a
        // missing id still throws.
        target.mLayoutShare = Utils.findRequiredView(source, R.id.dialog_recipe_large_image_share_layout, "field 'mLayoutShare'");
        target.mLoadProgress = Utils.findRequiredView(source, R.id.dialog_recipe_large_image_progress, "field 'mLoadProgress'");
        // A scratch variable reused for each clickable view before that view is stored in its own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.dialog_recipe_large_image_close, "method 'onClick'");
        view2131691035 = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable it posts after each
        // accepted click has run, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All four platform buttons forward to the same onShared, which tells them apart by the
        // clicked view's id.
        view = Utils.findRequiredView(source, R.id.recipe_large_image_platform_wechat, "method 'onShared'");
        view2131691040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShared(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recipe_large_image_platform_wechat_circle, "method 'onShared'");
        view2131691041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShared(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recipe_large_image_platform_qq, "method 'onShared'");
        view2131691042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShared(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recipe_large_image_platform_sina, "method 'onShared'");
        view2131691043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShared(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mImageCover = null;
        target.mTextTitle = null;
        target.mTextCollect = null;
        target.mTextViewed = null;
        target.mLayoutShare = null;
        target.mLoadProgress = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that point at the dialog.
        view2131691035.setOnClickListener(null);
        view2131691035 = null;
        view2131691040.setOnClickListener(null);
        view2131691040 = null;
        view2131691041.setOnClickListener(null);
        view2131691041 = null;
        view2131691042.setOnClickListener(null);
        view2131691042 = null;
        view2131691043.setOnClickListener(null);
        view2131691043 = null;

        this.target = null;
    }
}
