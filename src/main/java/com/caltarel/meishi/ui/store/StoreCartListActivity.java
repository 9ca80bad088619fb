/*
 * Shows the shopping cart as one recycler list. There is one row per shop cart with its goods
 * inflated inside it, followed by a section title and recommended goods when any exist. The last
 * cart answer is kept in mCarts and the recommendations in mRecommends. Whenever either one
 * arrives, refreshList rebuilds the whole adapter, and updateBottom then recomputes the select-all
 * box, the total and the button labels from mCarts. Cart edits are sent as CartEditor requests,
 * and the screen waits for the answering onGet rather than changing its own copy. The exception is
 * edit mode, where ticking a goods changes only the local selection.
 */
package com.caltarel.meishi.ui.store;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.GoodsSearch;
import com.caltarel.meishi.domain.entity.store.CartEditor;
import com.caltarel.meishi.domain.entity.store.OrderEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreComponent;
import com.caltarel.meishi.presentation.model.store.Cart;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.model.store.OrderCreate;
import com.caltarel.meishi.presentation.presenter.store.GoodsListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderCreatePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartDeletePresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.StoreCartUpdatePresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.store.ICartListView;
import com.caltarel.meishi.presentation.view.store.IOrderCreateView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.GoodsHolder;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 购物车
 * <p>
 * The cart grouped by shop (cart_list). Ticking a goods, a shop or everything, and changing a
 * count go to cart_edit, whose answer is the whole new cart; in edit mode the bottom button deletes
 * the ticked goods (cart_del). Checkout sends the ticked cart lines to buy_step1 and opens the
 * order confirmation with what it returns. Recommended goods follow the cart.
 */
public class StoreCartListActivity extends ParentActivity implements ICartListView, IOrderCreateView {

    /**
     * These fields are left non-private because StoreCartListActivity_MembersInjector assigns them
     * directly.
     */
    @Inject
    OrderCreatePresenterImpl mOrderCreatePresenter;
    @Inject
    StoreCartListPresenterImpl mCartListPresenter;
    @Inject
    StoreCartUpdatePresenterImpl mCartUpdatePresenter;
    @Inject
    StoreCartDeletePresenterImpl mCartDeletePresenter;
    @Inject
    GoodsListPresenterImpl mGoodsListPresenter;

    private PlusRecyclerView mRecyclerView;
    private CartAdapter mAdapter;
    private CheckBox mCheckAll;
    private TextView mTextTotal;
    private TextView mBtnSubmit;
    private TextView mBtnEdit;

    /**
     * Holds the last whole cart received and is replaced on every onGet. It is the only source for
     * the total, the ticked goods and the select-all state.
     */
    private final List<Cart> mCarts = new ArrayList<>();
    private final List<Goods> mRecommends = new ArrayList<>();
    /**
     * When true, the bottom button deletes and goods ticks stay local. Only the edit button
     * toggles it.
     */
    private boolean mEditMode;
    /**
     * Built by the latest submit and null until a checkout has been sent. onCreateOrder needs it
     * to pass the request along with the answer.
     */
    private OrderEditor mOrderEditor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_cart_list);
        findViewById(R.id.store_cart_back).setOnClickListener(v -> finish());
        mBtnEdit = (TextView) findViewById(R.id.store_cart_edit);
        mBtnEdit.setOnClickListener(v -> {
            // Switching mode sends nothing to the server; only the labels and the total's
            // visibility change.
            mEditMode = !mEditMode;
            updateBottom();
        });
        mCheckAll = (CheckBox) findViewById(R.id.store_cart_select_all);
        // The box's state after the click picks the option. updateBottom later sets the box again
        // from the returned cart.
        mCheckAll.setOnClickListener(v -> updateCart(new CartEditor().option(mCheckAll.isChecked()
                ? CartEditor.Option.SelectAll : CartEditor.Option.UnSelectAll)));
        mTextTotal = (TextView) findViewById(R.id.store_cart_total);
        mBtnSubmit = (TextView) findViewById(R.id.store_cart_submit);
        mBtnSubmit.setOnClickListener(v -> {
            if (mEditMode) {
                deleteSelected();
            } else {
                submit();
            }
        });
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.store_cart_list);
        // The cart is loaded whole, so paging is off and pull to refresh reloads everything.
        mRecyclerView.setLoadMoreEnable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new CartAdapter());
        mRecyclerView.setOnPlusRefreshListener(() -> mCartListPresenter.initialize());
        // Runs on the still-empty cart, so the bottom starts with select-all unticked, a total of
        // 0.00 and the plain checkout label.
        updateBottom();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Injection happens here, so the presenter fields are null until this point.
        DaggerStoreComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mCartListPresenter.setView(this);
        mCartListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mCartUpdatePresenter.setView(this);
        mCartDeletePresenter.setView(this);
        mOrderCreatePresenter.setView(this);
        // Recommendations use a view of their own, so their answer fills mRecommends instead of
        // replacing the cart.
        mGoodsListPresenter.setView(new RecommendView(this));
        // The cart and recommendation loads start together. Whichever answers first, refreshList
        // shows what has arrived so far.
        mCartListPresenter.initialize();
        mGoodsListPresenter.initialize(new GoodsSearch(GoodsSearch.ServiceType.CartRecommend).get());
    }

    @Override
    protected void onDestroy() {
        // One null check covers all five presenters because the injector assigns them in a single
        // injectMembers call. They are null only when the activity ends before onCreated.
        if (mCartListPresenter != null) {
            mCartListPresenter.destroy();
            mCartUpdatePresenter.destroy();
            mCartDeletePresenter.destroy();
            mOrderCreatePresenter.destroy();
            mGoodsListPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * The cart as the list, an update (extra 3) or a delete (extra 2) answers it: always the whole
     * cart.
     */
    @Override
    public void onGet(List<Cart> items, Object... extra) {
        // Clearing first means a null answer shows an empty cart rather than the old one.
        mCarts.clear();
        if (items != null) {
            mCarts.addAll(items);
        }
        refreshList();
    }

    @Override
    public void onCreateOrder(OrderCreate order) {
        // Ignores an answer that has no order, and one that arrives when no submit has built
        // mOrderEditor.
        if (order != null && mOrderEditor != null) {
            StoreHelper.jumpOrderSubmit(getContext(), order, mOrderEditor, true);
        }
    }

    private void refreshList() {
        // Rows mix Cart objects, one String title and Goods objects. CartAdapter picks each holder
        // by the row's class, so the title must stay something other than Cart or Goods.
        List<Object> rows = new ArrayList<>(mCarts);
        if (!mRecommends.isEmpty()) {
            rows.add("为你推荐");
            rows.addAll(mRecommends);
        }
        mAdapter.clear();
        mAdapter.insertRange(rows);
        // notifyEmpty runs only when there are no shop carts, whatever the recommendations hold.
        if (mCarts.isEmpty()) {
            mRecyclerView.notifyEmpty();
        }
        updateBottom();
    }

    private void updateBottom() {
        double total = 0;
        // Select-all starts true only for a non-empty cart and turns false on any unticked goods.
        // Shops with a null goods list are skipped and do not clear it. Example: one shop with
        // goods at "12.50" ×2 ticked and "3" ×1 unticked gives count 2, total 25.00, select-all
        // off and the button "结算(2)".
        boolean all = !mCarts.isEmpty();
        int count = 0;
        for (Cart cart : mCarts) {
            if (cart.getGoodsList() == null) {
                continue;
            }
            for (Goods goods : cart.getGoodsList()) {
                if (goods.isSelected()) {
                    // Count adds quantities, not lines, so one line with a quantity of 3 counts as
                    // 3.
                    count += goods.getCount();
                    total += parsePrice(goods.getPrice()) * goods.getCount();
                } else {
                    all = false;
                }
            }
        }
        mCheckAll.setChecked(all);
        mBtnEdit.setText(mEditMode ? "完成" : "编辑");
        mTextTotal.setVisibility(mEditMode ? View.INVISIBLE : View.VISIBLE);
        mTextTotal.setText("合计：" + FieldFormatUtils.formatPriceUnit(String.format("%.2f", total)));
        // In edit mode the button always reads as delete, whatever is ticked.
        mBtnSubmit.setText(mEditMode ? "删除" : (count > 0 ? "结算(" + count + ")" : "结算"));
    }

    /**
     * A blank, null or unparsable price counts as 0, so one bad price cannot stop the total.
     * Surrounding spaces are trimmed, so " 9.9 " gives 9.9.
     */
    private static double parsePrice(String price) {
        try {
            return TextUtils.isEmpty(price) ? 0 : Double.parseDouble(price.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void updateCart(CartEditor editor) {
        // Only sends the edit. The screen changes when the presenter answers with the new cart
        // through onGet.
        mCartUpdatePresenter.initialize(editor);
    }

    /**
     * Collects ticked goods in shop order, then list order. In edit mode this includes ticks that
     * were set only locally.
     */
    private List<Goods> selectedGoods() {
        List<Goods> list = new ArrayList<>();
        for (Cart cart : mCarts) {
            if (cart.getGoodsList() != null) {
                for (Goods goods : cart.getGoodsList()) {
                    if (goods.isSelected()) {
                        list.add(goods);
                    }
                }
            }
        }
        return list;
    }

    private void deleteSelected() {
        List<Goods> list = selectedGoods();
        // There is no empty check here, so with nothing ticked an empty array is passed to the
        // presenter.
        mCartDeletePresenter.initialize(list.toArray(new Goods[list.size()]));
    }

    private void submit() {
        List<Goods> list = selectedGoods();
        if (list.isEmpty()) {
            showMessage("请选择要结算的商品");
            return;
        }
        // A fresh editor on each checkout, so the answer in onCreateOrder is paired with the
        // latest request.
        mOrderEditor = new OrderEditor();
        mOrderEditor.setCart(true);
        for (Goods goods : list) {
            // Each ticked line sends its cart id with its current count.
            mOrderEditor.addCartId(goods.getCartId(), goods.getCount());
        }
        mOrderCreatePresenter.initialize(mOrderEditor);
        // The event is logged once the request starts, before any answer arrives.
        onEvent("settlement");
    }

    /**
     * Drops the loading indicators and messages of the recommendation load, so only the cart's own
     * are shown.
     */
    private class RecommendView extends LoadingViewWrapper implements ILoadingPageListView<Goods> {

        RecommendView(ParentActivity activity) {
            super(activity);
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String msg) {
        }

        @Override
        public void showMessage(int resId) {
        }

        @Override
        public void onGet(List<Goods> items, Object... extra) {
            mRecommends.clear();
            if (items != null) {
                mRecommends.addAll(items);
            }
            refreshList();
        }

        @Override
        public void onMore(List<Goods> items) {
        }
    }

    /**
     * Row view types used by CartAdapter, one for each kind of object in the row list.
     */
    private static final int TYPE_SHOP = 1;
    private static final int TYPE_TITLE = 2;
    private static final int TYPE_GOODS = 3;

    class CartAdapter extends AdapterPlus<Object> {

        CartAdapter() {
            super(StoreCartListActivity.this);
        }

        @Override
        public int getItemViewType(int position) {
            Object item = getItemObject(position);
            // Anything that is neither Cart nor Goods (here, the section title String) gets
            // TYPE_TITLE.
            return item instanceof Cart ? TYPE_SHOP : item instanceof Goods ? TYPE_GOODS : TYPE_TITLE;
        }

        @SuppressWarnings("unchecked")
        @Override
        public ViewHolderPlus<Object> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            if (viewType == TYPE_SHOP) {
                // Raw casts are needed because these holders are typed to Cart and Goods while the
                // adapter is typed to Object. The pairing is correct only as long as
                // getItemViewType matches each row's class.
                return (ViewHolderPlus) new ShopCartHolder(inflater.inflate(R.layout.item_store_cart_shop, parent, false));
            } else if (viewType == TYPE_GOODS) {
                return (ViewHolderPlus) new GoodsHolder(inflater.inflate(R.layout.item_store_goods, parent, false));
            }
            return new TitleHolder(inflater.inflate(R.layout.item_store_section_title, parent, false));
        }
    }

    class TitleHolder extends ViewHolderPlus<Object> {
        private final TextView mTextTitle;

        TitleHolder(View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView.findViewById(R.id.li_store_section_title);
        }

        @Override
        public void onBinding(int position, Object itemObject) {
            // String.valueOf shows the title row object as text.
            mTextTitle.setText(String.valueOf(itemObject));
        }
    }

    class ShopCartHolder extends ViewHolderPlus<Cart> {
        private final CheckBox mCheckShop;
        private final TextView mTextName;
        private final TextView mTextNotice;
        private final TextView mTextMakeUp;
        private final TextView mTextAmount;
        private final LinearLayout mGoodsContainer;

        ShopCartHolder(View itemView) {
            super(itemView);
            mCheckShop = (CheckBox) itemView.findViewById(R.id.li_store_cart_shop_check);
            mTextName = (TextView) itemView.findViewById(R.id.store_shop_title_name);
            mTextNotice = (TextView) itemView.findViewById(R.id.li_store_cart_notice);
            mTextMakeUp = (TextView) itemView.findViewById(R.id.li_store_cart_make_up);
            mTextAmount = (TextView) itemView.findViewById(R.id.li_store_cart_amount);
            mGoodsContainer = (LinearLayout) itemView.findViewById(R.id.li_store_cart_goods_container);
        }

        @Override
        public void onBinding(int position, Cart cart) {
            // Tapping the shop name opens the shop by its id.
            mTextName.setText(cart.getShopName());
            mTextName.setOnClickListener(v -> StoreHelper.jumpShopDetail(getContext(), cart.getShopId()));
            mCheckShop.setChecked(cart.isSelected());
            // Ticking the shop sends a shop-wide select or unselect, using the box's state after
            // the click.
            mCheckShop.setOnClickListener(v -> updateCart(new CartEditor().shop(cart.getShopId())
                    .option(mCheckShop.isChecked() ? CartEditor.Option.SelectShop : CartEditor.Option.UnSelectShop)));
            mTextNotice.setVisibility(TextUtils.isEmpty(cart.getNotice()) ? View.GONE : View.VISIBLE);
            mTextNotice.setText(cart.getNotice());
            // The make-up link is shown only when the cart is flagged isSpell.
            mTextMakeUp.setVisibility(cart.isSpell() ? View.VISIBLE : View.GONE);
            mTextMakeUp.setOnClickListener(v -> StoreHelper.jumpMakeUpOrder(getContext(), cart.getShopId()));
            // The subtotal comes from the cart's own amount, not from the ticked goods.
            mTextAmount.setText("小计：" + FieldFormatUtils.formatPriceUnit(String.format("%.2f", cart.getCartAmount())));

            // Holders are reused across shops, so old goods rows are removed and every bind
            // inflates each goods row again.
            mGoodsContainer.removeAllViews();
            if (cart.getGoodsList() == null) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (Goods goods : cart.getGoodsList()) {
                View row = inflater.inflate(R.layout.item_store_cart_goods, mGoodsContainer, false);
                bindGoods(row, cart, goods);
                mGoodsContainer.addView(row);
            }
        }

        private void bindGoods(View row, Cart cart, Goods goods) {
            CheckBox check = (CheckBox) row.findViewById(R.id.li_store_cart_goods_check);
            check.setChecked(goods.isSelected());
            // Outside edit mode the tick is sent to the server, and the box keeps its clicked
            // state until the next onGet rebuilds the rows.
            check.setOnClickListener(v -> {
                if (mEditMode) {
                    // in edit mode ticking only marks the goods for deletion
                    goods.setSelected(check.isChecked());
                    updateBottom();
                } else {
                    updateCart(new CartEditor().shop(cart.getShopId()).cart(goods.getCartId())
                            .option(check.isChecked() ? CartEditor.Option.SelectGood : CartEditor.Option.UnSelectGood));
                }
            });
            ((WebImageView) row.findViewById(R.id.li_store_goods_icon)).setImageUrl(goods.getCoverImageUrl());
            ((TextView) row.findViewById(R.id.li_store_goods_name)).setText(goods.getTitle());
            ((TextView) row.findViewById(R.id.li_store_goods_style)).setText(goods.getSku());
            ((TextView) row.findViewById(R.id.li_store_goods_price)).setText(FieldFormatUtils.formatPriceUnit(goods.getPrice()));
            TextView state = (TextView) row.findViewById(R.id.li_store_cart_state);
            // Falls back to the goods message when no state text is set. The label is hidden when
            // both are empty.
            String stateText = !TextUtils.isEmpty(goods.getStateText()) ? goods.getStateText() : goods.getMessage();
            state.setVisibility(TextUtils.isEmpty(stateText) ? View.GONE : View.VISIBLE);
            state.setText(stateText);
            ((TextView) row.findViewById(R.id.li_store_cart_count)).setText(String.valueOf(goods.getCount()));
            row.findViewById(R.id.li_store_cart_minus).setOnClickListener(v -> {
                // Minus stops at 1: a count of 3 sends 2, and a count of 1 sends nothing. Removing
                // a line takes edit mode and delete.
                if (goods.getCount() > 1) {
                    updateCart(new CartEditor().shop(cart.getShopId()).cart(goods.getCartId(), goods.getCount() - 1)
                            .option(CartEditor.Option.SetGoodNum));
                }
            });
            // No upper limit is checked here; the new count is always the current count plus one.
            row.findViewById(R.id.li_store_cart_plus).setOnClickListener(v ->
                    updateCart(new CartEditor().shop(cart.getShopId()).cart(goods.getCartId(), goods.getCount() + 1)
                            .option(CartEditor.Option.SetGoodNum)));
            // Opens the goods detail by goods id, not by cart id.
            row.setOnClickListener(v -> StoreHelper.jumpGoodsDetail(getContext(), goods.getId()));
        }
    }
}
