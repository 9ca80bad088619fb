/*
 * Shows a full-width dialog at the bottom of the screen with four filter categories: time, step,
 * taste and craft. Each category has a tab over a grid of choices loaded from string arrays.
 * Picking a grid item replaces that category's entry in the shared opts list, and setInnerSelect
 * mirrors opts into up to four removable chips; tapping a chip calls remove, which resets that
 * category. The done button sets isOk, dismisses, and passes opts to onComplete. Any other dismiss
 * through the overridden method after construction resets the tabs and choices and calls onCrear.
 * The flag argument can hide one category and also picks the starting tab.
 */
package com.caltarel.meishi.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.R;
import com.caltarel.meishi.adapter.FilterPopCraftAdapter;
import com.caltarel.meishi.adapter.FilterPopStepAdapter;
import com.caltarel.meishi.adapter.FilterPopTasteAdapter;
import com.caltarel.meishi.adapter.FilterPopTimeAdapter;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.FilterOption;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterOptionDialog extends Dialog {

    /**
     * Supplies resources, the intent whose "title" extra selects an analytics event name, and the
     * context for every analytics call.
     */
    BaseActivity mContext;
    /**
     * Passed as the event id to every MobclickAgent.onEvent call in this dialog.
     */
    private String UmengID;

    /**
     * onComplete receives the dialog's own opts list, not a copy. onCrear runs when the overridden
     * dismiss resets the dialog without the done button.
     */
    public interface onCompleteListener {
        public void onComplete(List<FilterOption> selected);

        public void onCrear();
    }

    /**
     * listener comes from the constructor and may be null, so every call on it is guarded by a
     * null check.
     */
    onCompleteListener listener, onClose;

    private Window window;

    /**
     * Slot i of these arrays and of DELETE_WORDS forms one chip showing opts.get(i). Four slots
     * are enough because each category holds at most one entry in opts.
     */
    private TextView[] tv_inner_select = new TextView[4];
    private ImageView[] iv_inner_select = new ImageView[4];
    private static final int[] DELETE_WORDS = {R.id.tv_inner_delete1, R.id.tv_inner_delete2,
            R.id.tv_inner_delete3, R.id.tv_inner_delete4};

    /**
     * Index 0 is time, 1 step, 2 taste and 3 craft in all three tab arrays. show_tab and the flag
     * switch rely on this shared order.
     */
    private LinearLayout[] ll_filter_tab = new LinearLayout[4];
    private TextView[] tv_filter_tab = new TextView[4];

    private GridView[] gv_filter = new GridView[4];

    /**
     * Filled from resources in the constructor before initView, which builds each grid's adapter
     * from one of these arrays.
     */
    private String[] time_select_condition;
    private String[] step_select_condition;
    private String[] taste_select_condition;
    private String[] craft_select_condition;

    /**
     * The current entry for each category, or null when the category is on its no-limit entry. It
     * is kept so a new pick can remove the old entry from opts by reference.
     */
    FilterOption timeOpt, stepOpt, tasteOpt, craftOpt;
    /**
     * Entries are kept in the order they were picked, and the chips show them in that same order.
     */
    List<FilterOption> opts = new ArrayList<FilterOption>();
    HashMap<String, String> options = new HashMap<String, String>();

    FilterPopTimeAdapter time_condition_adapter;
    FilterPopStepAdapter step_condition_adapter;
    FilterPopTasteAdapter taste_condition_adapter;
    FilterPopCraftAdapter craft_condition_adapter;
    /**
     * Chooses which category is hidden and which tab opens: 1 hides time and opens step, 3 hides
     * taste, and 4 hides craft. Any other value shows all four categories.
     */
    int flag = 0;

    /**
     * True only while the constructor runs, so the overridden dismiss does not reset views and
     * adapters that are not built yet.
     */
    boolean isOnCreate = false;

    public FilterOptionDialog(BaseActivity context, onCompleteListener listener,
                              int flag, String UmengID, int defultStyle) {
        super(context, defultStyle);
        // The show/dismiss pair below runs while isOnCreate is true. The overridden dismiss
        // therefore skips show_tab and clear, which would otherwise reach the still-null grids and
        // adapters.
        isOnCreate = true;
        mContext = context;
        show();
        dismiss();
        this.listener = listener;
        this.flag = flag;
        this.UmengID = UmengID;
        window = getWindow();
        // MATCH_PARENT width with bottom gravity turns the window into a sheet that spans the
        // screen along its bottom edge.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mydialog); // 添加动画
        // The content must be set before initView, because every findViewById call there looks up
        // views in this layout.
        window.setContentView(R.layout.dialog_filter_option);
        // A touch outside does not close the dialog. Closing goes through the close icon, the back
        // key or the done button.
        this.setCanceledOnTouchOutside(false);
        time_select_condition = mContext.getResources().getStringArray(
                R.array.time_select_condition);
        step_select_condition = mContext.getResources().getStringArray(
                R.array.step_select_condition);
        taste_select_condition = mContext.getResources().getStringArray(
                R.array.kouwei_select_condition);
        craft_select_condition = mContext.getResources().getStringArray(
                R.array.gongyi_select_condition);
        // Needs the four string arrays loaded above, since each adapter is built from one of them.
        initView();
        isOnCreate = false;
    }

    /**
     * Looks up the tabs, grids and chips, and wires their listeners. It then gives each grid its
     * adapter and item handler, hides all chips, and applies flag to hide a category and pick the
     * first tab.
     */
    private void initView() {
        ll_filter_tab[0] = (LinearLayout) findViewById(R.id.ll_filter_tab_time);
        ll_filter_tab[1] = (LinearLayout) findViewById(R.id.ll_filter_tab_step);
        ll_filter_tab[2] = (LinearLayout) findViewById(R.id.ll_filter_tab_taste);
        ll_filter_tab[3] = (LinearLayout) findViewById(R.id.ll_filter_tab_craft);

        tv_filter_tab[0] = (TextView) findViewById(R.id.tv_filter_tab_time);
        tv_filter_tab[1] = (TextView) findViewById(R.id.tv_filter_tab_step);
        tv_filter_tab[2] = (TextView) findViewById(R.id.tv_filter_tab_taste);
        tv_filter_tab[3] = (TextView) findViewById(R.id.tv_filter_tab_craft);

        ll_filter_tab[0].setOnClickListener(tabClick);
        ll_filter_tab[1].setOnClickListener(tabClick);
        ll_filter_tab[2].setOnClickListener(tabClick);
        ll_filter_tab[3].setOnClickListener(tabClick);

        findViewById(R.id.ll_bottom_select);

        ImageView iv_filter_close = (ImageView) findViewById(R.id.iv_filter_close);
        iv_filter_close.setOnClickListener(normalClick);

        // Calls Dialog's own dismiss through FilterOptionDialog.super, which bypasses the
        // override. Current picks are kept and onCrear is not called.
        findViewById(R.id.iv_filter_close).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                MobclickAgent.onEvent(mContext, UmengID, "iv_close_click");
                FilterOptionDialog.super.dismiss();
            }
        });

        View tv_select_clear = findViewById(R.id.tv_select_clear);
        tv_select_clear.setOnClickListener(normalClick);

        TextView tv_select_done = (TextView) findViewById(R.id.tv_select_done);

        tv_select_done.setOnClickListener(normalClick);

        gv_filter[0] = (GridView) findViewById(R.id.gv_filter_time);
        gv_filter[1] = (GridView) findViewById(R.id.gv_filter_step);
        gv_filter[2] = (GridView) findViewById(R.id.gv_filter_taste);
        gv_filter[3] = (GridView) findViewById(R.id.gv_filter_craft);

        tv_inner_select[0] = (TextView) findViewById(R.id.tv_inner_select1);
        tv_inner_select[1] = (TextView) findViewById(R.id.tv_inner_select2);
        tv_inner_select[2] = (TextView) findViewById(R.id.tv_inner_select3);
        tv_inner_select[3] = (TextView) findViewById(R.id.tv_inner_select4);

        iv_inner_select[0] = (ImageView) findViewById(R.id.iv_inner_select1);
        iv_inner_select[1] = (ImageView) findViewById(R.id.iv_inner_select2);
        iv_inner_select[2] = (ImageView) findViewById(R.id.iv_inner_select3);
        iv_inner_select[3] = (ImageView) findViewById(R.id.iv_inner_select4);

        tv_inner_select[0].setOnClickListener(selectClick);
        tv_inner_select[1].setOnClickListener(selectClick);
        tv_inner_select[2].setOnClickListener(selectClick);
        tv_inner_select[3].setOnClickListener(selectClick);

        iv_inner_select[0].setOnClickListener(selectClick);
        iv_inner_select[1].setOnClickListener(selectClick);
        iv_inner_select[2].setOnClickListener(selectClick);
        iv_inner_select[3].setOnClickListener(selectClick);

        // All chips start hidden because opts is empty until something is picked.
        tv_inner_select[0].setVisibility(View.GONE);
        tv_inner_select[1].setVisibility(View.GONE);
        tv_inner_select[2].setVisibility(View.GONE);
        tv_inner_select[3].setVisibility(View.GONE);

        iv_inner_select[0].setVisibility(View.GONE);
        iv_inner_select[1].setVisibility(View.GONE);
        iv_inner_select[2].setVisibility(View.GONE);
        iv_inner_select[3].setVisibility(View.GONE);

        time_condition_adapter = new FilterPopTimeAdapter(mContext,
                time_select_condition);
        // Every grid starts with its no-limit entry marked, which matches having no entry for that
        // category in opts.
        time_condition_adapter.setSelect("不限");
        gv_filter[0].setAdapter(time_condition_adapter);
        gv_filter[0].setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String name = (String) time_condition_adapter.getItem(position);
                // Logs one category event, chosen by comparing the intent's "title" extra, then
                // logs the picked name as a second event.
                if ("每日三餐".equals(mContext.getIntent().getStringExtra("title"))) {
                    MobclickAgent.onEvent(mContext, UmengID, "3Canfilter");
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "filter");
                }
                MobclickAgent.onEvent(mContext, UmengID, name);
                // The old time entry is removed first so the category never has two entries. For
                // example, picking A and then B removes A before B is added.
                if (timeOpt != null) {
                    opts.remove(timeOpt);
                }
                // Picking the no-limit entry just leaves the category out of opts, and timeOpt
                // keeps its old reference.
                if (!"不限".equals(name)) {
                    timeOpt = new FilterOption();
                    timeOpt.key = "mt";
                    timeOpt.value = name;
                    opts.add(timeOpt);
                    // index is the position in opts at the moment of adding. For example, choosing
                    // a time and then a step gives indexes 0 and 1.
                    timeOpt.index = opts.size() - 1;

                }
                // The adapter marks the picked name in the grid, and setInnerSelect rebuilds the
                // chips from the updated opts.
                time_condition_adapter.setSelect(name);
                setInnerSelect();
            }
        });
        for (GridView gv : gv_filter) {
            // On touch down the grid asks its parents not to intercept, so it scrolls by itself
            // instead of an enclosing scroller taking the gesture. Touch up releases that request.
            // Returning false lets normal item clicks go through.
            gv.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (view instanceof GridView) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                ((GridView) view)
                                        .requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                ((GridView) view)
                                        .requestDisallowInterceptTouchEvent(false);
                                break;
                        }
                    }
                    return false;
                }
            });
        }
        step_condition_adapter = new FilterPopStepAdapter(mContext,
                step_select_condition);
        step_condition_adapter.setSelect("不限");
        gv_filter[1].setAdapter(step_condition_adapter);
        // Same pattern as the time grid, stored under key "step" in stepOpt.
        gv_filter[1].setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String name = (String) step_condition_adapter.getItem(position);
                if ("每日三餐".equals(mContext.getIntent().getStringExtra("title"))) {
                    MobclickAgent.onEvent(mContext, UmengID, "3Canfilter");
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "filter");
                }
                MobclickAgent.onEvent(mContext, UmengID, name);
                // Dropping the previous step entry keeps at most one "step" entry in opts.
                if (stepOpt != null) {
                    opts.remove(stepOpt);
                }
                if (!"不限".equals(name)) {
                    stepOpt = new FilterOption();
                    stepOpt.key = "step";
                    stepOpt.value = name;
                    opts.add(stepOpt);
                    stepOpt.index = opts.size() - 1;
                }

                step_condition_adapter.setSelect(name);
                setInnerSelect();
            }
        });
        taste_condition_adapter = new FilterPopTasteAdapter(mContext,
                taste_select_condition);
        taste_condition_adapter.setSelect("不限");
        gv_filter[2].setAdapter(taste_condition_adapter);
        // Same pattern as the time grid, stored under key "kw" in tasteOpt.
        gv_filter[2].setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String name = (String) taste_condition_adapter
                        .getItem(position);
                if ("每日三餐".equals(mContext.getIntent().getStringExtra("title"))) {
                    MobclickAgent.onEvent(mContext, UmengID, "3canfilter");
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "filter");
                }
                MobclickAgent.onEvent(mContext, UmengID, name);
                if (tasteOpt != null) {
                    opts.remove(tasteOpt);
                }
                if (!"不限".equals(name)) {
                    tasteOpt = new FilterOption();
                    tasteOpt.key = "kw";
                    tasteOpt.value = name;
                    opts.add(tasteOpt);
                    tasteOpt.index = opts.size() - 1;
                }
                taste_condition_adapter.setSelect(name);
                setInnerSelect();
            }
        });
        craft_condition_adapter = new FilterPopCraftAdapter(mContext,
                craft_select_condition);
        craft_condition_adapter.setSelect("不限");
        gv_filter[3].setAdapter(craft_condition_adapter);
        // Same pattern as the time grid, stored under key "gy" in craftOpt.
        gv_filter[3].setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String name = (String) craft_condition_adapter
                        .getItem(position);
                if ("每日三餐".equals(mContext.getIntent().getStringExtra("title"))) {
                    MobclickAgent.onEvent(mContext, UmengID, "3Canfilter");
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "filter");
                }
                MobclickAgent.onEvent(mContext, UmengID, name);
                if (craftOpt != null) {
                    opts.remove(craftOpt);
                }
                if (!"不限".equals(name)) {
                    craftOpt = new FilterOption();
                    craftOpt.key = "gy";
                    craftOpt.value = name;
                    opts.add(craftOpt);
                    craftOpt.index = opts.size() - 1;
                }
                craft_condition_adapter.setSelect(name);
                setInnerSelect();
            }
        });
        // Hiding a category hides both its tab and its grid. Flag 1 hides the time tab, so it
        // opens on step instead. Flag 2 falls to the default case and shows all four categories.
        switch (flag) {
            case 0:
                show_tab(0);
                break;
            case 1:
                ll_filter_tab[0].setVisibility(View.GONE);
                gv_filter[0].setVisibility(View.GONE);
                show_tab(1);
                break;

            case 3:
                ll_filter_tab[2].setVisibility(View.GONE);
                gv_filter[2].setVisibility(View.GONE);
                show_tab(0);
                break;
            case 4:
                ll_filter_tab[3].setVisibility(View.GONE);
                gv_filter[3].setVisibility(View.GONE);
                show_tab(0);
                break;
            default:
                show_tab(0);
                break;
        }

    }

    /**
     * Handles the done and clear buttons. The close icon ends up with its own listener further up.
     */
    View.OnClickListener normalClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if (id == R.id.tv_select_done) {
                MobclickAgent.onEvent(mContext, UmengID, "ensure_click");
                // isOk must be true before dismiss, or the override would clear opts before
                // onComplete receives it.
                isOk = true;
                dismiss();
                if (listener != null) {
                    listener.onComplete(opts);
                }

                // Runs after the listener, logging one tracking event per picked entry plus one
                // with the count. For example, two picks give three events.
                for (int i = 0; i < opts.size(); i++) {
                    MobclickAgent.onEventZGTrack(mContext, "分类详情页－筛选",
                            opts.get(i).key, opts.get(i).value);
                }
                MobclickAgent.onEventZGTrack(mContext, "分类详情页－筛选", "筛选结果数量",
                        opts.size() + "");
            } else if (id == R.id.tv_select_clear) {
                MobclickAgent.onEvent(mContext, UmengID, "clear_click");
                // Clear resets the choices but keeps the dialog open.
                isOk = false;
                clear();
            }
        }
    };

    /**
     * The back key calls Dialog's own dismiss, which skips the override's reset, so current picks
     * survive.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.dismiss();
        }
        return false;
    }

    /**
     * Set by done and unset only by the clear button. Once done has been pressed, later calls to
     * the overridden dismiss skip the reset until clear is tapped.
     */
    boolean isOk = false;

    @Override
    public void dismiss() {

        super.dismiss();
        if (!isOk) {
            if (!isOnCreate) {
                show_tab(0);
                clear();
                if (listener != null) {
                    listener.onCrear();
                }
            }
        }
    }

    /**
     * Empties all four categories and puts each grid back on its no-limit entry. With flag 1 it
     * then opens the step tab, otherwise the time tab.
     */
    public void clear() {
        opts.clear();
        timeOpt = null;
        stepOpt = null;
        tasteOpt = null;
        craftOpt = null;
        time_condition_adapter.setSelect("不限");
        step_condition_adapter.setSelect("不限");
        taste_condition_adapter.setSelect("不限");
        craft_condition_adapter.setSelect("不限");
        // With opts now empty, this hides all four chips.
        setInnerSelect();
        if (flag == 1) {
            show_tab(1);
        } else {

            show_tab(0);
        }

    }

    /**
     * Removes the entry with the same key, then resets that category's grid and field by key.
     * Any exception is swallowed, so the call never throws.
     */
    public void remove(FilterOption remove) {
        // Matches by key, not by reference, and removes only the first entry with that key. For
        // example, removing a "kw" entry from [mt, kw] leaves [mt] and returns the taste grid to
        // its no-limit entry. An unknown key resets no category.
        try {
            for (int i = 0; i < opts.size(); i++) {
                if (remove.key.equals(opts.get(i).key)) {
                    opts.remove(i);
                    break;
                }
            }
            if (remove.key.equals("mt")) {
                time_condition_adapter.setSelect("不限");
                timeOpt = null;

            } else if (remove.key.equals("step")) {
                step_condition_adapter.setSelect("不限");
                stepOpt = null;
            } else if (remove.key.equals("kw")) {
                taste_condition_adapter.setSelect("不限");
                tasteOpt = null;

            } else if (remove.key.equals("gy")) {
                craft_condition_adapter.setSelect("不限");
                craftOpt = null;
            }
            setInnerSelect();
        } catch (Exception e) {
        }
    }

    /**
     * Shows only grid index and highlights its tab, dimming the others. It never changes a tab's
     * own visibility. An index outside 0 to 3 leaves every grid hidden.
     */
    public void show_tab(int index) {

        for (int i = 0; i < 4; i++) {
            if (i == index) {
                gv_filter[i].setVisibility(View.VISIBLE);
                ll_filter_tab[i].setBackgroundResource(R.color.white);
                tv_filter_tab[i].setTextColor(mContext.getResources().getColor(
                        R.color.light_red));
            } else {
                gv_filter[i].setVisibility(View.GONE);
                ll_filter_tab[i].setBackgroundResource(R.color.color_f5);
                tv_filter_tab[i].setTextColor(StringUtil.getColor("aaaaaa"));
            }
        }
    }

    /**
     * Maps each tab's view id to its index, logs a per-tab event, and switches the visible grid.
     */
    View.OnClickListener tabClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if (id == R.id.ll_filter_tab_time) {
                MobclickAgent.onEvent(mContext, UmengID, "time_click");
                show_tab(0);
            } else if (id == R.id.ll_filter_tab_step) {
                MobclickAgent.onEvent(mContext, UmengID, "step_click");
                show_tab(1);
            } else if (id == R.id.ll_filter_tab_taste) {
                MobclickAgent.onEvent(mContext, UmengID, "taste_click");
                show_tab(2);
            } else if (id == R.id.ll_filter_tab_craft) {
                MobclickAgent.onEvent(mContext, UmengID, "craft_click");
                show_tab(3);
            }
        }
    };

    /**
     * Chip i shows opts.get(i).value, and slots at or beyond opts.size() are hidden. For example,
     * two picks show chips 0 and 1 and hide chips 2 and 3.
     */
    private void setInnerSelect() {
        for (int i = 0; i < 4; i++) {
            if (i < opts.size()) {
                tv_inner_select[i].setText(opts.get(i).value);
                tv_inner_select[i].setVisibility(View.VISIBLE);
                iv_inner_select[i].setVisibility(View.VISIBLE);
                // the word beside a chip's remove icon comes and goes with it
                findViewById(DELETE_WORDS[i]).setVisibility(View.VISIBLE);
            } else {
                tv_inner_select[i].setVisibility(View.GONE);
                iv_inner_select[i].setVisibility(View.GONE);
                findViewById(DELETE_WORDS[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both the text and the icon of chip i remove opts.get(i). The size checks ignore taps on a
     * chip that has no entry behind it.
     */
    View.OnClickListener selectClick = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            if (id == R.id.tv_inner_select1 || id == R.id.iv_inner_select1) {
                if (opts.size() > 0) {
                    remove(opts.get(0));
                }
            } else if (id == R.id.tv_inner_select2 || id == R.id.iv_inner_select2) {
                if (opts.size() > 1) {
                    remove(opts.get(1));
                }
            } else if (id == R.id.tv_inner_select3 || id == R.id.iv_inner_select3) {
                if (opts.size() > 2) {
                    remove(opts.get(2));
                }
            } else if (id == R.id.tv_inner_select4 || id == R.id.iv_inner_select4) {
                if (opts.size() > 3) {
                    remove(opts.get(3));
                }
            }
            setInnerSelect();
        }
    };
}
