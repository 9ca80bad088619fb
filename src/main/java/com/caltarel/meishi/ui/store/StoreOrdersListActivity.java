/*
 * Lists the user's orders as tabs over a ViewPager, one StoreOrderFragment for each entry of
 * TYPES, titled by the same index in TITLES. Each fragment injects its three presenters and pages
 * the order list for its state through a Listable. It rebuilds its rows on every full load.
 * Confirming receipt or cancelling through a row's buttons reloads the list from the first page.
 * bottomLayoutOf picks each row's action bar from its order's state.
 */
package com.caltarel.meishi.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.Constants;
import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.store.OrderType;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.store.Order;
import com.caltarel.meishi.presentation.presenter.store.OrderCancelPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.store.OrderReceiverPresenterImpl;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.store.IOrderCancelView;
import com.caltarel.meishi.presentation.view.store.IOrderListView;
import com.caltarel.meishi.presentation.view.store.IOrderReceivedView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.store.plus.OrderShopHolder;
import com.caltarel.meishi.widget.dialog.MessageDialog;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的订单
 * <p>
 * One tab per order state (all, to pay, to ship, to receive, finished), each a
 * {@link StoreOrderFragment} paging order_list_new with that state. An optional "order_type"
 * extra (an OrderType value such as "pending_pay") opens its tab.
 */
public class StoreOrdersListActivity extends ParentActivity {

    /**
     * TYPES and TITLES are read by the same index, so they must keep the same length and order;
     * getCount uses TYPES.length, so a shorter TITLES would throw in getPageTitle.
     */
    static final OrderType[] TYPES = {OrderType.All, OrderType.UnPay, OrderType.UnDeliver, OrderType.UnReceive, OrderType.Finish};
    static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};

    private ViewPager mViewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_orders_list);
        findViewById(R.id.store_orders_back).setOnClickListener(v -> finish());
        mViewPager = (ViewPager) findViewById(R.id.store_orders_pager);
        // Keeps one page on each side alive; pages further away lose their views, and
        // onViewCreated reloads their list when they come back.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The state is passed through the fragment's arguments, so it survives when the
                // system rebuilds the fragment.
                return StoreOrderFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((TabLayout) findViewById(R.id.store_orders_tabs)).setupWithViewPager(mViewPager);
        // A missing or unknown value matches no entry and leaves the pager on the first tab;
        // calling equals on getValue() keeps a null extra from throwing.
        String type = getIntent().getStringExtra(Constants.IntentExtra.EXTRA_ORDER_TYPE);
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].getValue().equals(type)) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    /**
     * The orders of one state. Unpaid orders can be paid or cancelled, shipped ones tracked or
     * confirmed as received, finished ones reviewed; cancelling or confirming reloads the list.
     */
    public static class StoreOrderFragment extends ParentFragment implements IOrderListView, IOrderReceivedView {

        /**
         * Names only the fragment's own argument, even though it is the same string as the
         * activity's extra.
         */
        private static final String ARG_TYPE = "order_type";

        @Inject
        OrderListPresenterImpl mOrderListPresenter;
        @Inject
        OrderReceiverPresenterImpl mOrderReceiverPresenter;
        @Inject
        OrderCancelPresenterImpl mOrderCancelPresenter;

        private PlusRecyclerView mRecyclerView;
        private OrderAdapter mAdapter;
        /**
         * Paging state for this tab: get gives the first request, refresh and more derive the next
         * ones.
         */
        private Listable mListable;

        public static StoreOrderFragment newInstance(OrderType type) {
            StoreOrderFragment fragment = new StoreOrderFragment();
            Bundle args = new Bundle();
            args.putString(ARG_TYPE, type.getValue());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_store_order_list, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter = new OrderAdapter(getContext()));
            // Pull to refresh and load more both go through the list presenter, with requests from
            // mListable; the answers arrive in onGet and onMore.
            mRecyclerView.setOnPlusRefreshListener(() -> mOrderListPresenter.initialize(mListable.refresh()));
            mRecyclerView.setOnPlusLoadMoreListener(() -> mOrderListPresenter.initialize(mListable.more()));

            // Injection happens here, after the listeners are set; those listeners use the
            // presenters only when a gesture fires.
            DaggerStoreFragmentComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .fragmentModule(getFragmentModule())
                    .build()
                    .inject(this);
            mOrderListPresenter.setView(this);
            mOrderListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
            mOrderReceiverPresenter.setView(this);
            mOrderCancelPresenter.setView(new OrderCancelView(this));

            String type = getArguments() == null ? null : getArguments().getString(ARG_TYPE);
            // Starts at page 1 with the default page size and the fragment's state, or the all
            // type when the argument is missing.
            mListable = new Listable(1, Listable.DEFAULT_PAGE_SIZE, null, type == null ? OrderType.All.getValue() : type);
            mOrderListPresenter.initialize(mListable.get());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // The presenters are null if onViewCreated never ran; all three are injected together,
            // so one check is enough.
            if (mOrderListPresenter != null) {
                mOrderListPresenter.destroy();
                mOrderReceiverPresenter.destroy();
                mOrderCancelPresenter.destroy();
            }
        }

        private void reload() {
            mOrderListPresenter.initialize(mListable.refresh());
        }

        @Override
        public void onGet(List<Order> items, Object... extra) {
            // A full load replaces every row, while onMore only appends.
            mAdapter.clear();
            mAdapter.insertRange(items, false);
        }

        @Override
        public void onMore(List<Order> items) {
            mAdapter.insertRange(items);
        }

        @Override
        public void onOrderReceived(Order order) {
            // After receipt is confirmed the list reloads from page 1, so the rows show the
            // order's new state.
            reload();
        }

        private class OrderCancelView extends LoadingViewWrapper implements IOrderCancelView {

            OrderCancelView(ParentFragment fragment) {
                super(fragment);
            }

            @Override
            public void onOrderCancel(Order order) {
                showMessage("订单已取消");
                reload();
            }
        }

        class OrderAdapter extends HeaderAdapter<Order> {

            OrderAdapter(Context context) {
                super(context);
            }

            @Override
            public ViewHolderPlus<Order> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                OrderHolder holder = new OrderHolder(inflater.inflate(R.layout.item_store_order, parent, false));
                // Receipt goes through the holder's own callback, while cancel is wired in
                // onBinding because its button lives in the per-state bottom layout.
                holder.setOnOrderReceivedClickListener(order -> mOrderReceiverPresenter.initialize(order));
                return holder;
            }
        }

        class OrderHolder extends OrderShopHolder {

            OrderHolder(View itemView) {
                super(itemView);
            }

            @Override
            protected int getOrderGoodsLayoutResource() {
                return R.layout.item_store_goods_row;
            }

            @Override
            public void onBinding(int position, Order order) {
                // The bottom layout for this order's state is put in before the base binding runs.
                // mBottomLayout is then searched for a cancel button, and layouts without one get
                // no listener.
                injectBottomLayout(bottomLayoutOf(order));
                super.onBinding(position, order);
                View cancel = mBottomLayout.findViewById(R.id.li_store_order_cancel);
                if (cancel != null) {
                    cancel.setOnClickListener(v -> new MessageDialog.Builder(getContext())
                            .setTitle("确定要取消这个订单吗？")
                            .setPositiveButton("取消订单", (dialog, which) -> mOrderCancelPresenter.initialize(getItemObject()))
                            .setNegativeButton("再想想", null)
                            .show());
                }
            }
        }
    }

    /**
     * The action bar under an order, by its state.
     */
    static int bottomLayoutOf(Order order) {
        // Any type outside the four states, including All, gets the empty bar; a null getOrderType
        // throws NullPointerException at the switch.
        switch (order.getOrderType()) {
            case UnPay:
                return R.layout.layout_store_order_bottom_unpay;
            case UnDeliver:
                return R.layout.layout_store_order_bottom_undeliver;
            case UnReceive:
                return R.layout.layout_store_order_bottom_unreceive;
            case Finish:
                return R.layout.layout_store_order_bottom_finish;
            default:
                return R.layout.layout_store_order_bottom_none;
        }
    }
}
