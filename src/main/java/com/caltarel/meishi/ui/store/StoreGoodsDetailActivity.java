/*
 * Loads one goods item and turns the add-to-cart and buy-now taps into requests, signing in first
 * when needed. onCreate reads the extras and wires the views. onCreated injects the five
 * presenters and starts the load, and onGetGoods fills every section and may start an immediate
 * buy. Both buttons go through runAction: it parks the tap in mPendingAction while the login
 * presenter signs in, and onLoginSuccess replays it. mSelectedId and mCount carry the chosen style
 * and quantity into the cart and order requests, and mOrderEditor keeps the last buy so
 * onCreateOrder can pass it on.
 */
package com.caltarel.meishi.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.domain.entity.general.MediaType;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.GoodsDetail;
import com.caltarel.meishi.presentation.model.store.OrderCreate;
import com.caltarel.meishi.presentation.model.store.Shop;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.GoodsDetailPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.store.ICartAddView;
import com.caltarel.meishi.presentation.view.store.IGoodsDetailView;
import com.caltarel.meishi.presentation.view.store.IOrderCreateView;
import com.caltarel.meishi.presentation.view.user.IUserLoginLocalView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.CommentListAdapter;
import com.caltarel.meishi.ui.store.plus.GoodsListAdapter;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情
 * <p>
 * Opened with the goods id ("goods_id"; "id" from older links) and "goods_buy_type" (1: buy at
 * once when the goods has loaded). Shows the goods (goods_detail_new): pictures, title, price, the
 * styles (sku) and the count, its shop, the first reviews and the related goods and recipes.
 * "Add to cart" sends member_cart/cart_add, "buy now" member_buy/buy_step1 for this one goods and
 * opens the order it returns. Both need an account: without one the device account is signed in
 * first (tmp_user login) and the action then runs. A review's praise sends member_evaluate/do_zan.
 */
public class StoreGoodsDetailActivity extends ParentActivity implements IGoodsDetailView, ICartAddView,
        IOrderCreateView, IUserLoginLocalView, IPostCommentView {

    /**
     * Codes for the tap that is waiting on sign-in; ACTION_NONE means nothing is waiting.
     */
    private static final int ACTION_NONE = 0;
    private static final int ACTION_CART = 1;
    private static final int ACTION_BUY = 2;

    @Inject
    GoodsDetailPresenterImpl mGoodsDetailPresenter;

    @Inject
    StoreCartAddPresenterImpl mCartAddPresenter;

    @Inject
    OrderCreatePresenterImpl mOrderCreatePresenter;

    @Inject
    UserLoginLocalPresenterImpl mLoginPresenter;

    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    /**
     * The id taken from the intent. It is used for loading and for the review list, even after a
     * style is chosen.
     */
    private String mGoodsId;
    /**
     * A one-shot flag: onGetGoods clears it before the immediate buy, so a later reload does not
     * buy again.
     */
    private boolean mBuyNow;

    /**
     * Null until onGetGoods runs; runAction does nothing while it is null.
     */
    private GoodsDetail mGoodsDetail;
    /**
     * The goods id sent to the cart and the order: the chosen style's when the goods has styles.
     */
    private String mSelectedId;
    /**
     * Never below 1, because every change goes through setCount.
     */
    private int mCount = 1;
    /**
     * Set when sign-in starts and cleared in onLoginSuccess. A second tap before sign-in finishes
     * replaces the first.
     */
    private int mPendingAction = ACTION_NONE;

    private WebImageView mImageCover;
    private TextView mTextTitle;
    private TextView mTextSubTitle;
    private TextView mTextPrice;
    private TextView mTextOldPrice;
    private TextView mTextSaleNum;
    private LinearLayout mLayoutSku;
    private TextView mTextCount;
    private TextView mTextShopName;
    private TextView mTextCommentTitle;
    private LinearLayout mLayoutDesc;
    private CommentListAdapter mCommentAdapter;
    private GoodsListAdapter mRelateAdapter;
    private LinearLayout mLayoutRecipes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_goods_detail);

        mGoodsId = getIntent().getStringExtra("goods_id");
        // "id" is read only when "goods_id" is missing or empty.
        if (TextUtils.isEmpty(mGoodsId)) {
            mGoodsId = getIntent().getStringExtra("id");
        }
        // Holds the intent id until the loaded goods id or a chosen style replaces it.
        mSelectedId = mGoodsId;
        // A missing extra defaults to 0, so only an explicit 1 buys on load.
        mBuyNow = getIntent().getIntExtra("goods_buy_type", 0) == 1;

        findViewById(R.id.store_goods_detail_back).setOnClickListener(v -> finish());
        findViewById(R.id.store_goods_detail_cart).setOnClickListener(v -> {
            if (checkLogin()) {
                startActivity(new Intent(getContext(), StoreCartListActivity.class));
            }
            onEvent("cart");
        });
        mImageCover = (WebImageView) findViewById(R.id.store_goods_detail_cover);
        mTextTitle = (TextView) findViewById(R.id.store_goods_detail_title);
        mTextSubTitle = (TextView) findViewById(R.id.store_goods_detail_sub_title);
        mTextPrice = (TextView) findViewById(R.id.store_goods_detail_price);
        mTextOldPrice = (TextView) findViewById(R.id.store_goods_detail_old_price);
        mTextSaleNum = (TextView) findViewById(R.id.store_goods_detail_sale_num);
        mLayoutSku = (LinearLayout) findViewById(R.id.store_goods_detail_sku_layout);
        mTextCount = (TextView) findViewById(R.id.store_goods_detail_count);
        mTextShopName = (TextView) findViewById(R.id.store_goods_detail_shop_name);
        mTextCommentTitle = (TextView) findViewById(R.id.store_goods_detail_comment_title);
        mLayoutDesc = (LinearLayout) findViewById(R.id.store_goods_detail_desc_layout);
        mLayoutRecipes = (LinearLayout) findViewById(R.id.store_goods_detail_recipe_layout);

        // Tapping minus at 1 keeps 1, because setCount clamps. Plus has no upper limit here.
        findViewById(R.id.store_goods_detail_count_minus).setOnClickListener(v -> setCount(mCount - 1));
        findViewById(R.id.store_goods_detail_count_plus).setOnClickListener(v -> setCount(mCount + 1));
        findViewById(R.id.store_goods_detail_shop_layout).setOnClickListener(v -> {
            // Does nothing until the goods has loaded with a shop that has an id.
            Shop shop = mGoodsDetail == null ? null : mGoodsDetail.getShop();
            if (shop != null && !TextUtils.isEmpty(shop.getId())) {
                StoreHelper.jumpShopDetail(getContext(), shop.getId());
                onEvent("shop");
            }
        });
        mTextCommentTitle.setOnClickListener(v -> {
            StoreHelper.jumpCommentList(getContext(), mGoodsId);
            onEvent("comment_list");
        });
        findViewById(R.id.store_goods_detail_add_cart).setOnClickListener(v -> {
            runAction(ACTION_CART);
            onEvent("add_cart");
        });
        findViewById(R.id.store_goods_detail_buy).setOnClickListener(v -> {
            runAction(ACTION_BUY);
            onEvent("buy");
        });

        RecyclerView recyclerComments = (RecyclerView) findViewById(R.id.store_goods_detail_comment_list);
        recyclerComments.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerComments.setNestedScrollingEnabled(false);
        recyclerComments.setAdapter(mCommentAdapter = new CommentListAdapter(getContext()));
        // The praise listener receives the row position together with the comment.
        mCommentAdapter.setOnPraiseClickListener(this::praise);

        RecyclerView recyclerRelate = (RecyclerView) findViewById(R.id.store_goods_detail_relate_list);
        recyclerRelate.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerRelate.setNestedScrollingEnabled(false);
        recyclerRelate.setAdapter(mRelateAdapter = new GoodsListAdapter(getContext(), GoodsListAdapter.DisplayType.Grid));

        // Shows the starting count of 1 before anything has loaded.
        setCount(1);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mGoodsDetailPresenter.setView(this);
        mCartAddPresenter.setView(this);
        mOrderCreatePresenter.setView(this);
        mLoginPresenter.setView(this);
        mPostCommentPresenter.setView(this);

        // The load uses mGoodsId, read in onCreate, so that value must be set before this call.
        mGoodsDetailPresenter.initialize(mGoodsId);
    }

    @Override
    protected void onDestroy() {
        // injectMembers sets all five presenters in one call, so one null check covers them.
        if (mGoodsDetailPresenter != null) {
            mGoodsDetailPresenter.destroy();
            mCartAddPresenter.destroy();
            mOrderCreatePresenter.destroy();
            mLoginPresenter.destroy();
            mPostCommentPresenter.destroy();
        }
        super.onDestroy();
    }

    private void setCount(int count) {
        // Clamps to at least 1; for example, setCount(0) leaves mCount at 1.
        mCount = Math.max(1, count);
        mTextCount.setText(String.valueOf(mCount));
    }

    /**
     * Adds to the cart or buys; without an account the device account signs in first and the
     * action runs once it has.
     */
    private void runAction(int action) {
        runAction(action, false);
    }

    private void runAction(int action, boolean signedIn) {
        // Returns quietly before the goods has loaded or when no id is selected.
        if (mGoodsDetail == null || TextUtils.isEmpty(mSelectedId)) {
            return;
        }
        // signedIn is true only on the replay from onLoginSuccess, so a finished sign-in is not
        // asked for again.
        if (!signedIn && !isLocalLogin()) {
            mPendingAction = action;
            mLoginPresenter.initialize();
            return;
        }
        if (action == ACTION_CART) {
            // The count is sent as text, for example "3".
            mCartAddPresenter.initialize(mSelectedId, String.valueOf(mCount));
        } else if (action == ACTION_BUY) {
            OrderEditor editor = new OrderEditor();
            editor.setCart(false);
            // The editor holds only the selected id and its count. It is kept in mOrderEditor
            // because onCreateOrder passes it to the order submit page.
            editor.addCartId(mSelectedId, mCount);
            mOrderEditor = editor;
            mOrderCreatePresenter.initialize(editor);
        }
    }

    /**
     * The editor from the most recent buy; null until the first buy.
     */
    private OrderEditor mOrderEditor;

    private void praise(int position, StoreComment comment) {
        if (!checkLogin()) {
            return;
        }
        PostCommentEditor editor = new PostCommentEditor();
        editor.setCommentType(PostCommentEditor.CommentType.Praise_Comment);
        editor.setId(comment.getCommentId());
        // The request toggles praise: it sends "0" when the review is already praised and "1"
        // otherwise. The position goes along so the callback can update that row.
        editor.setType(comment.isZan() ? "0" : "1");
        editor.setPosition(position);
        mPostCommentPresenter.initialize(editor);
    }

    @Override
    public void onGetGoods(GoodsDetail goodsDetail) {
        // Stored before the goods check, so a detail without goods still lets runAction proceed
        // with the intent id, while the views stay unfilled.
        mGoodsDetail = goodsDetail;
        Goods goods = goodsDetail == null ? null : goodsDetail.getGoods();
        if (goods == null) {
            return;
        }
        if (!TextUtils.isEmpty(goods.getId())) {
            // A reload resets the choice to the goods' own id, and showSkus then marks the
            // matching style.
            mSelectedId = goods.getId();
        }
        // Cover fallback order: the cover url first, then the first list entry's big image (or
        // that entry's url when it has no image), then the cover image's big url.
        String cover = goods.getCoverImageUrl();
        if (TextUtils.isEmpty(cover) && goods.getCoverList() != null && !goods.getCoverList().isEmpty()
                && goods.getCoverList().get(0) != null) {
            Goods.Cover first = goods.getCoverList().get(0);
            cover = first.getImage() != null ? first.getImage().getBigUrl() : first.getUrl();
        }
        if (TextUtils.isEmpty(cover) && goods.getCoverImage() != null) {
            cover = goods.getCoverImage().getBigUrl();
        }
        mImageCover.setImageUrl(cover);
        mTextTitle.setText(goods.getTitle());
        mTextSubTitle.setText(goods.getSubTitle());
        mTextPrice.setText(FieldFormatUtils.formatPriceUnit(goods.getPrice()));
        mTextOldPrice.setText(goods.getOldPrice());
        // Blank when the sale count is empty; otherwise the count gets the fixed prefix.
        mTextSaleNum.setText(TextUtils.isEmpty(goods.getSaleNum()) ? "" : "已售" + goods.getSaleNum());

        showSkus(goods);
        showDesc(goods);

        Shop shop = goodsDetail.getShop();
        mTextShopName.setText(shop == null ? "" : shop.getName());

        GoodsDetail.CommentInfo info = goodsDetail.getCommentInfo();
        int commentCount = info != null ? info.getCount() : 0;
        // The count falls back to 0 without info. The good rate is passed through
        // FieldUtils.subZeroAndDot before the percent sign.
        mTextCommentTitle.setText(info == null ? "商品评价"
                : "商品评价(" + commentCount + ")  好评率" + FieldUtils.subZeroAndDot(String.valueOf(info.getGoodPercent())) + "%");
        // Clearing first makes a reload replace the reviews instead of adding to them.
        mCommentAdapter.clear();
        if (goodsDetail.getCommentList() != null) {
            mCommentAdapter.insertRange(goodsDetail.getCommentList(), false);
        }

        mRelateAdapter.clear();
        if (goodsDetail.getRelateGoodsList() != null) {
            mRelateAdapter.insertRange(goodsDetail.getRelateGoodsList(), false);
        }
        // The related title is hidden when there are no related goods.
        findViewById(R.id.store_goods_detail_relate_title).setVisibility(mRelateAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        showRecipes(goodsDetail.getRelateRecipeList());

        if (mBuyNow) {
            // Cleared before runAction, so the immediate buy happens at most once, even if sign-in
            // is needed first.
            mBuyNow = false;
            runAction(ACTION_BUY);
        }
    }

    private void showSkus(Goods goods) {
        // Rebuilds the style row on every load. Each view's tag holds its style, and the style
        // whose id equals mSelectedId is shown as selected.
        mLayoutSku.removeAllViews();
        List<Goods.Sku> skus = goods.getSkuList();
        if (skus == null || skus.isEmpty()) {
            mLayoutSku.setVisibility(View.GONE);
            return;
        }
        mLayoutSku.setVisibility(View.VISIBLE);
        for (Goods.Sku sku : skus) {
            if (sku == null) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setText(sku.getName());
            item.setPadding(20, 10, 20, 10);
            item.setTag(sku);
            item.setSelected(sku.getId() != null && sku.getId().equals(mSelectedId));
            item.setOnClickListener(v -> selectSku((Goods.Sku) v.getTag()));
            mLayoutSku.addView(item);
        }
    }

    private void selectSku(Goods.Sku sku) {
        // Styles without an id are ignored, so mSelectedId never becomes empty here.
        if (sku == null || TextUtils.isEmpty(sku.getId())) {
            return;
        }
        mSelectedId = sku.getId();
        // The price changes only when the style has one, but the old price is always replaced with
        // the style's value.
        if (!TextUtils.isEmpty(sku.getPrice())) {
            mTextPrice.setText(FieldFormatUtils.formatPriceUnit(sku.getPrice()));
        }
        mTextOldPrice.setText(sku.getOldPrice());
        for (int i = 0; i < mLayoutSku.getChildCount(); i++) {
            View child = mLayoutSku.getChildAt(i);
            // Compares by identity, which works because each tag is the same object passed in from
            // the style list.
            child.setSelected(child.getTag() == sku);
        }
    }

    private void showDesc(Goods goods) {
        // Image entries with media become full-width images. Other entries with non-empty content
        // become text, and the rest are skipped.
        mLayoutDesc.removeAllViews();
        if (goods.getDescList() == null) {
            return;
        }
        for (Goods.Desc desc : goods.getDescList()) {
            if (desc == null) {
                continue;
            }
            if (desc.getType() == MediaType.Image && desc.getMedia() != null) {
                WebImageView image = new WebImageView(getContext());
                image.setAdjustViewBounds(true);
                mLayoutDesc.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                image.setImageUrl(desc.getMedia().getBigUrl());
            } else if (!TextUtils.isEmpty(desc.getContent())) {
                TextView text = new TextView(getContext());
                text.setText(desc.getContent());
                mLayoutDesc.addView(text);
            }
        }
    }

    private void showRecipes(List<GoodsDetail.RelateRecipe> recipes) {
        // Each recipe becomes a tappable title that opens its cook detail. The section title shows
        // only when at least one row was added.
        mLayoutRecipes.removeAllViews();
        if (recipes != null) {
            for (GoodsDetail.RelateRecipe recipe : recipes) {
                if (recipe == null) {
                    continue;
                }
                TextView text = new TextView(getContext());
                text.setText(recipe.getTitle());
                text.setPadding(0, 10, 0, 10);
                text.setOnClickListener(v -> StoreHelper.jumpCookDetail(getContext(), recipe.getId(), recipe.getRecipeType()));
                mLayoutRecipes.addView(text);
            }
        }
        findViewById(R.id.store_goods_detail_recipe_title).setVisibility(mLayoutRecipes.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing on screen changes after the cart request succeeds.
     */
    @Override
    public void onAddShopCart(String name, int price) {
    }

    @Override
    public void onCreateOrder(OrderCreate order) {
        // A null order does nothing. Otherwise the order and the kept editor go to the submit
        // page.
        if (order != null) {
            StoreHelper.jumpOrderSubmit(getContext(), order, mOrderEditor, false);
        }
    }

    @Override
    public void onLoginSuccess() {
        // The action is read and cleared before the replay, so a second success callback does not
        // repeat it.
        int action = mPendingAction;
        mPendingAction = ACTION_NONE;
        if (action != ACTION_NONE) {
            runAction(action, true);
        }
    }

    @Override
    public void onPostCommentFinish(int position, Response response) {
        // Marks the row at position as praised; the response is not read.
        StoreHelper.onCommentAdapterPraised(mCommentAdapter, position);
    }
}
