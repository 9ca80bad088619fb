/*
 * Wires a goods row to its GoodsHolder. The constructor looks up seven views under the row's root
 * and stores them in the holder's fields, and unbind clears those fields and lets go of the
 * holder. Each lookup uses ButterKnife's required-view helpers, so a missing id or a view of the
 * wrong type fails during construction with an IllegalStateException that names the field.
 */
package com.caltarel.meishi.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.tagview.TagView;

public class HomeRecommendFragment$GoodsAdapter$GoodsHolder_ViewBinding<T extends HomeRecommendFragment.GoodsAdapter.GoodsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeRecommendFragment$GoodsAdapter$GoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageCover = Utils.findRequiredViewAsType(source, R.id.li_store_goods_icon, "field 'mImageCover'", WebImageView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.li_store_goods_name, "field 'mTextName'", TextView.class);
    target.mTextStyle = Utils.findRequiredViewAsType(source, R.id.li_store_goods_style, "field 'mTextStyle'", TextView.class);
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.li_store_goods_price, "field 'mTextPrice'", TextView.class);
    target.mTextOldPrice = Utils.findRequiredViewAsType(source, R.id.li_store_goods_old_price, "field 'mTextOldPrice'", TextView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.li_store_goods_tags, "field 'mTagView'", TagView.class);
    // mLine is bound as a plain View, so no type check is made for it.
    target.mLine = Utils.findRequiredView(source, R.id.li_store_goods_line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call throws here. Each binding may be
    // unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageCover = null;
    target.mTextName = null;
    target.mTextStyle = null;
    target.mTextPrice = null;
    target.mTextOldPrice = null;
    target.mTagView = null;
    target.mLine = null;

    this.target = null;
  }
}
