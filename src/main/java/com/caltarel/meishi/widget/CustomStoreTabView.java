/*
 * Drives a sort bar with three tabs (total, sales, price) and a drop-down popup that chooses
 * whether the total tab means TOTAL or NEW. Each tab click asks the registered listener first. The
 * highlight and the checked flags change only when the listener returns true, so a missing
 * listener or a false result leaves the bar as it was. The three boolean flags record which tab is
 * selected, checkPosition remembers the popup choice, and down remembers the price direction
 * between clicks. A second click on the already selected total tab opens the popup, and closing
 * the popup gives the total tab back its down-arrow selected look.
 */
package com.caltarel.meishi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jelkjh.meishi.R;

/**
 * Tab选项切换单选View
 */

public class CustomStoreTabView extends LinearLayout implements View.OnClickListener {
    private boolean totalChecked = true;//第一个是否被选中
    private boolean saleNumChecked = false;//销量选项是否被选中
    private boolean priceChecked = false;//价格是否被选中
    private boolean down = false;//是否向下
    private int checkPosition = 0;//0为综合,1为新品

    private Type type = Type.TOTAL;

    /**
     * Passed to the listener to say which sort was requested. TOTAL and NEW both come from the
     * total tab, and checkPosition decides which one it sends.
     */
    public enum Type {
        TOTAL, NEW, SALENUM, PRICE;
    }

    protected TextView mTvTotal;
    protected LinearLayout mLlTotal;
    protected TextView mTvSaleNum;
    protected LinearLayout mLlSaleNum;
    protected TextView mTvPrice;
    protected ImageView mIvPriceUp;
    protected ImageView mIvPriceDown;
    protected LinearLayout mLlPrice;
    protected TextView mTvItemTotal;
    protected ImageView mIvItemTotal;
    protected RelativeLayout mRlItemToal;
    protected TextView mTvItemNew;
    protected ImageView mIvItemNew;
    protected RelativeLayout mRlItemNew;
    protected ImageView mIvTotal;

    /**
     * The inflated tab bar, which is also the anchor the popup drops down from.
     */
    private final View view;
    private final PopupWindow mPopWindow;

    /**
     * mPopWindow has to be assigned here, before initPopWindow wires up the popup rows whose
     * clicks dismiss it. Both layouts are inflated without a parent, and the tab bar is added so
     * that it fills this layout.
     */
    public CustomStoreTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = View.inflate(context, R.layout.tab_goods_rank, null);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        View pop = View.inflate(getContext(), R.layout.item_tab_view_popwindow, null);
        mPopWindow = new PopupWindow(pop, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        initView(this.view);
        initPopWindow(pop);
    }

    /**
     * Shows the popup under the tab bar first, then applies the focus, white background and
     * outside-touch settings, which update() pushes to the window already on screen. The dismiss
     * listener set here restores the selected down-arrow look of the total tab, whether the popup
     * closed through a row click or an outside touch.
     */
    public void showPop() {
        VdsAgent.showAsDropDown(mPopWindow, view);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.update();
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setTotalDownRedColor();
            }
        });
    }

    /**
     * Selected look of the total tab with a down arrow, also applied when the popup closes.
     */
    private void setTotalDownRedColor() {
        mTvTotal.setTextColor(Color.RED);
        mIvTotal.setVisibility(VISIBLE);
        mIvTotal.setImageResource(R.drawable.draw_vector_triangle_down_primary);
    }

    /**
     * Selected look of the total tab with an up arrow, shown while the popup is open.
     */
    private void setTotalUpRedColor() {
        mTvTotal.setTextColor(Color.RED);
        mIvTotal.setVisibility(VISIBLE);
        mIvTotal.setImageResource(R.drawable.draw_vector_triangle_primary);
    }

    /**
     * Unselected look: the arrow stays visible but turns grey.
     */
    private void setTotalBlackColor() {
        mTvTotal.setTextColor(Color.parseColor("#666666"));
        mIvTotal.setImageResource(R.drawable.draw_vector_triangle_down_grey);
    }

    private void setSaleRedColor() {
        mTvSaleNum.setTextColor(Color.RED);
    }

    private void setSaleBlackColor() {
        mTvSaleNum.setTextColor(Color.parseColor("#666666"));
    }

    /**
     * Price selected in the down direction: the down arrow is highlighted and the up arrow is
     * grey.
     */
    private void setPriceDownRedColor() {
        mTvPrice.setTextColor(Color.RED);
        mIvPriceUp.setImageResource(R.drawable.draw_vector_triangle_grey);
        mIvPriceDown.setImageResource(R.drawable.draw_vector_triangle_down_primary);
    }

    /**
     * Price selected in the up direction, which is the look after the first price click.
     */
    private void setPriceUpRedColor() {
        mTvPrice.setTextColor(Color.RED);
        mIvPriceUp.setImageResource(R.drawable.draw_vector_triangle_primary);
        mIvPriceDown.setImageResource(R.drawable.draw_vector_triangle_down_grey);
    }

    private void setPriceBlackColor() {
        mTvPrice.setTextColor(Color.parseColor("#666666"));
        mIvPriceUp.setImageResource(R.drawable.draw_vector_triangle_grey);
        mIvPriceDown.setImageResource(R.drawable.draw_vector_triangle_down_grey);
    }

    /**
     * In the popup, the chosen row is red with its mark visible, and the other row is dark grey
     * with its mark hidden but still taking up space.
     */
    private void setItemTotalBlackColor() {
        mTvItemTotal.setTextColor(Color.parseColor("#333333"));
        mIvItemTotal.setVisibility(INVISIBLE);
    }

    private void setItemTotalRedColor() {
        mTvItemTotal.setTextColor(Color.RED);
        mIvItemTotal.setVisibility(VISIBLE);
    }

    private void setItemNewBlackColor() {
        mTvItemNew.setTextColor(Color.parseColor("#333333"));
        mIvItemNew.setVisibility(INVISIBLE);
    }

    private void setItemNewRedColor() {
        mTvItemNew.setTextColor(Color.RED);
        mIvItemNew.setVisibility(VISIBLE);
    }


    /**
     * Looks up the children of the tab bar and routes the three tab clicks to onClick below.
     */
    private void initView(View view) {
        mTvTotal = (TextView) view.findViewById(R.id.tv_total);
        mIvTotal = (ImageView) view.findViewById(R.id.iv_total_down);
        mLlTotal = (LinearLayout) view.findViewById(R.id.ll_total);
        mTvSaleNum = (TextView) view.findViewById(R.id.tv_sale_num);
        mLlSaleNum = (LinearLayout) view.findViewById(R.id.ll_sale_num);
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        mIvPriceUp = (ImageView) view.findViewById(R.id.iv_price_up);
        mIvPriceDown = (ImageView) view.findViewById(R.id.iv_price_down);
        mLlPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        mLlTotal.setOnClickListener(this);
        mLlSaleNum.setOnClickListener(this);
        mLlPrice.setOnClickListener(this);
    }


    /**
     * Looks up the two popup rows. On a true answer from the listener, each row records
     * checkPosition, marks itself and dismisses the popup, which fires the dismiss listener set in
     * showPop.
     */
    private void initPopWindow(View pop) {
        mTvItemTotal = (TextView) pop.findViewById(R.id.tv_item_total);
        mIvItemTotal = (ImageView) pop.findViewById(R.id.iv_item_total);
        mRlItemToal = (RelativeLayout) pop.findViewById(R.id.rl_item_toal);
        mTvItemNew = (TextView) pop.findViewById(R.id.tv_item_new);
        mIvItemNew = (ImageView) pop.findViewById(R.id.iv_item_new);
        mRlItemNew = (RelativeLayout) pop.findViewById(R.id.rl_item_new);

        // Sends TOTAL with checked and down both true. Nothing changes if the listener is missing
        // or returns false.
        mRlItemToal.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    boolean result = listener.onClick(Type.TOTAL, true, true);
                    if (result) {
                        checkPosition = 0;
                        setItemTotalRedColor();
                        setItemNewBlackColor();
                        mPopWindow.dismiss();
                    }
                }
            }
        });
        mRlItemNew.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    boolean result = listener.onClick(Type.NEW, true, true);
                    if (result) {
                        checkPosition = 1;
                        setItemTotalBlackColor();
                        setItemNewRedColor();
                        mPopWindow.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Dispatches on the id of the clicked tab. Example from the start state, where total is
     * selected: a sales click calls listener(SALENUM, true, true) and, on true, selects sales. A
     * price click then calls listener(PRICE, true, false) and shows the up arrow. A further price
     * click calls listener(PRICE, true, true) and shows the down arrow.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.ll_total) {
            if (!totalChecked) {//还没被选中
                if (listener != null) {
                    boolean result = false;
                    // Selecting the total tab again repeats the last popup choice, so after NEW
                    // was picked this reports NEW, not TOTAL.
                    if (checkPosition == 0) {
                        result = listener.onClick(Type.TOTAL, !totalChecked, true);
                    } else if (checkPosition == 1) {
                        result = listener.onClick(Type.NEW, !totalChecked, true);
                    }
                    if (result) {
                        setTotalDownRedColor();
                        setSaleBlackColor();
                        setPriceBlackColor();
                        // This branch runs only when totalChecked was false, so this line sets it
                        // to true.
                        totalChecked = totalChecked ? false : true;
                        saleNumChecked = false;
                        priceChecked = false;
                    }
                }
            } else {//第二次点击
                setTotalUpRedColor();
                setSaleBlackColor();
                setPriceBlackColor();
                priceChecked = false;
                saleNumChecked = false;
                showPop();
            }

        } else if (v.getId() == R.id.ll_sale_num) {//点击了销量选项
            // Only the first click has an effect. Clicking the selected sales tab again is
            // ignored, and sales has no direction to toggle.
            if (!saleNumChecked) {//第一次点击
                if (listener != null) {
                    boolean result = listener.onClick(Type.SALENUM, !saleNumChecked, true);
                    if (result) {
                        setTotalBlackColor();
                        setSaleRedColor();
                        setPriceBlackColor();
                        saleNumChecked = saleNumChecked ? false : true;
                        totalChecked = false;
                        priceChecked = false;
                    }
                }
            }
        } else if (v.getId() == R.id.ll_price) {//点击了价格选项
            if (!priceChecked) {//第一选中
                if (listener != null) {
                    // A new price selection always starts upward, so down is reset before the
                    // listener sees it.
                    down = false;
                    boolean result = listener.onClick(Type.PRICE, !priceChecked, down);
                    if (result) {
                        setTotalBlackColor();
                        setSaleBlackColor();
                        setPriceUpRedColor();
                        priceChecked = priceChecked ? false : true;
                        totalChecked = false;
                        saleNumChecked = false;
                    }
                }
            } else {//第二次选中
                // Repeat clicks flip the direction. The listener gets the opposite of the current
                // down value, and only on true does the icon change to match and down flip. For
                // example, from down = false the listener gets true and the down arrow is shown.
                if (down) {
                    if (listener != null) {
                        boolean result = listener.onClick(Type.PRICE, priceChecked, !down);
                        if (result) {
                            setTotalBlackColor();
                            setSaleBlackColor();
                            setPriceUpRedColor();
                            down = down ? false : true;
                            totalChecked = false;
                            saleNumChecked = false;
                        }
                    }
                } else {
                    if (listener != null) {
                        boolean result = listener.onClick(Type.PRICE, priceChecked, !down);
                        if (result) {
                            setTotalBlackColor();
                            setSaleBlackColor();
                            setPriceDownRedColor();
                            down = down ? false : true;
                            totalChecked = false;
                            saleNumChecked = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds a single listener; setting a new one replaces the old one. With null, every click that
     * needs an answer does nothing.
     */
    private CustomTabViewClickListener listener;

    public void setOnCustomTabClickListener(CustomTabViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returning true accepts the requested sort, and only then does the view update its highlight.
     * Every call made by this view passes checked as true.
     */
    public interface CustomTabViewClickListener {
        boolean onClick(Type type, boolean checked, boolean down);
    }
}
