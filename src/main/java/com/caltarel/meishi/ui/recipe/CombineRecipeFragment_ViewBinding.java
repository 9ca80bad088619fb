/*
 * Looks up each required view under the fragment's root by id, stores it in the fragment's fields,
 * and attaches debounced click listeners to the clear and ensure views that forward to
 * target.onClick. The constructor must run once the view hierarchy exists. unbind reverses every
 * step by nulling the fields, detaching the listeners and dropping the target, and it may run only
 * once.
 */
package com.caltarel.meishi.ui.recipe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.quickSlideBar.QuickSideBarView;

/**
 * Binds the views of fragment_combine_recipe to CombineRecipeFragment and routes the clear and
 * ensure buttons to its onClick.
 */
public class CombineRecipeFragment_ViewBinding<T extends CombineRecipeFragment> implements Unbinder {

    /**
     * Kept so that unbind can detach the listeners; these hold the same view objects as
     * target.mClear and target.mEnsure.
     */
    private View viewClear;
    private View viewEnsure;
    protected T target;

    @UiThread
    public CombineRecipeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and
        // the quoted text names the field in that error.
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.combine_recipe_top_view, "field 'mTopView'", LinearLayout.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.combine_recipe_search, "field 'mSearch'", EditText.class);
        target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.combine_recipe_slide_bar, "field 'mSlideBar'", QuickSideBarView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.combine_recipe_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.combine_recipe_tips, "field 'mTips'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.combine_recipe_root_view, "field 'mRootView'", RelativeLayout.class);
        target.mAddFoodMaterial = Utils.findRequiredViewAsType(source, R.id.combine_recipe_add_food_material, "field 'mAddFoodMaterial'", LinearLayout.class);
        target.mSearchResult = Utils.findRequiredViewAsType(source, R.id.combine_recipe_search_result, "field 'mSearchResult'", RecyclerView.class);
        // Only this view is stored as a plain View, so a view of any type may sit under this id.
        target.mLayoutSearchEmpty = Utils.findRequiredView(source, R.id.combine_recipe_search_result_empty, "field 'mLayoutSearchEmpty'");
        View view;
        view = Utils.findRequiredViewAsType(source, R.id.combine_recipe_clear, "field 'mClear' and method 'onClick'", TextView.class);
        target.mClear = (TextView) view;
        viewClear = view;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the next
        // main-thread pass, so rapid taps reach onClick once. Both buttons share one onClick,
        // which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredViewAsType(source, R.id.combine_recipe_ensure, "field 'mEnsure' and method 'onClick'", TextView.class);
        target.mEnsure = (TextView) view;
        viewEnsure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws, rather than clearing
        // everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTopView = null;
        target.mSearch = null;
        target.mSlideBar = null;
        target.mRecyclerView = null;
        target.mTips = null;
        target.mRootView = null;
        target.mAddFoodMaterial = null;
        target.mClear = null;
        target.mEnsure = null;
        target.mSearchResult = null;
        target.mLayoutSearchEmpty = null;

        // The listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment after unbinding.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewEnsure.setOnClickListener(null);
        viewEnsure = null;

        this.target = null;
    }
}
