/*
 * Collects the first page of a new or reopened dish-publishing draft: a dish name plus six picks
 * (gongyi, kouwei, nandu, ready time, work time and serving count), each chosen from one shared
 * bottom dialog. onCreate builds or restores a SendResponseMode, publishes it as
 * UploadManager.InMode, and jumps straight to DishReleaseTwoActivity when the draft was saved on a
 * later step. Picks are held in six DishOption fields until the next button validates them in a
 * fixed order and copies them into mode. The back key instead offers to save mode as JSON in the
 * sp_draftbox preferences under mode.time, or to discard it. The reusable dialog switches between
 * a grid adapter and a list adapter by the type field, and a release-out broadcast closes this
 * page.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.cache.FenleiCache;
import com.caltarel.meishi.mode.DishOption;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.upload.UploadManager;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;

/**
 * @描述：发布菜谱基础信息
 */
public class DishReleaseOneActivity extends BaseActivity {
    /**
     * Analytics page id used for the page start and end calls and for every event this screen
     * reports.
     */
    private static final String UmengId = "DishReleaseFirst";
    /**
     * Index of the choice the shared dialog is showing, 0 to 5, the same index used for title and
     * for FenleiCache.getDishOption. The item click listeners are created only once and read this
     * value at click time to know which pick to set.
     */
    int type;
    private TextView tv_dish_gongyi;
    private TextView tv_dish_gongyi_select;
    private LinearLayout ll_dish_gongyi;
    private TextView tv_dish_kouwei;
    private TextView tv_dish_kouwei_select;
    private LinearLayout ll_dish_kouwei;
    private TextView tv_dish_nandu;
    private TextView tv_dish_nandu_select;
    private LinearLayout ll_dish_nandu;
    private TextView tv_dish_ready_time;
    private TextView tv_dish_ready_time_select;
    private LinearLayout ll_dish_ready_time;
    private TextView tv_dish_work_time;
    private TextView tv_dish_work_time_select;
    private LinearLayout ll_dish_work_time;
    private TextView tv_dish_num;
    private TextView tv_dish_num_select;
    private LinearLayout ll_dish_num;
    private EditText et_dish_name;
    DishReleaseOneActivity mContext;
    /**
     * Built on the first call to showSelectDialog and then reused for all six choices.
     */
    AlertDialog selectDialog;
    private GridView gv_dish_option;
    private ListView lv_dish_option;
    private TextView dialog_title;

    //制作工艺，口味，难度，准备时间，烹饪时间，人数
    DishOption gongyiOpt;
    DishOption kouweiOpt;
    DishOption nanduOpt;
    DishOption readyTimeOpt;
    DishOption workTimeOpt;
    DishOption numOpt;

    // 制作工艺，口味，难度，准备时间，烹饪时间，人数
    ArrayList<DishOption> gongyi_list;
    ArrayList<DishOption> kouwei_list;
    ArrayList<DishOption> nandu_list;
    ArrayList<DishOption> ready_time_list;
    ArrayList<DishOption> work_time_list;
    ArrayList<DishOption> num_list;

    private GvAdapter gvAdapter;
    private LvAdapter lvAdapter;
    private Gson gson;
    /**
     * Indexed by dialogType, so the order must match the indexes 0 to 5 passed to getDishOption
     * and handled in the type switches.
     */
    private String[] title = {"制作工艺", "选择口味", "难度", "准备时间", "烹饪时间", "人数"};
    /**
     * The draft being edited. The same object is also published as UploadManager.InMode, and Gson
     * serializes the whole object when the draft is saved.
     */
    SendResponseMode mode;
    /**
     * Draft box preferences; each draft is stored as a JSON string under its own mode.time key.
     */
    private SharedPreferences sp_draft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_release_dish_one);
        mContext = this;
        sp_draft = getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
        gson = new Gson();
        // A mode extra means a saved draft is being reopened, and its stored picks are copied back
        // into the working fields.
        mode = (SendResponseMode) getIntent().getSerializableExtra("mode");
        String hid = getIntent().getStringExtra("hid");
        if (mode == null) {
            // New draft: time is the creation time in milliseconds as a string and also serves as
            // the draft's preference key; other_time starts with the same value.
            mode = new SendResponseMode();
            mode.src = SendResponseMode.src_create;
            mode.type = SendResponseMode.create_dish;
            mode.user_email = UserStatus.getUserStatus().user.email;
            mode.user_psw = UserStatus.getUserStatus().user.password;
            mode.time = System.currentTimeMillis() + "";
            mode.other_time = mode.time;
        } else {
            gongyiOpt = mode.gongyiOpt;
            kouweiOpt = mode.kouweiOpt;
            nanduOpt = mode.nanduOpt;
            readyTimeOpt = mode.readyTimeOpt;
            workTimeOpt = mode.workTimeOpt;
            numOpt = mode.numOpt;
        }
        // A non-empty hid extra overrides hd_id on both new and restored drafts.
        if (!StringUtil.isEmpty(hid)) {
            mode.hd_id = hid;
        }
        // This is a shared reference, so later writes to mode fields on this page are seen through
        // UploadManager.InMode without assigning it again.
        UploadManager.InMode = mode;

        // A restored draft whose step is past this page opens step two at once, and this page
        // stays underneath so that back returns here; isBackPressed suppresses the jump. Otherwise
        // the draft is marked as being on this step, which is also the step the save button
        // records.
        if (mode.step > SendResponseMode.step_DishReleaseOneActivity && !mode.isBackPressed) {
            Intent intent = new Intent(DishReleaseOneActivity.this, DishReleaseTwoActivity.class);
            startActivity(intent);
        } else {
            mode.step = SendResponseMode.step_DishReleaseOneActivity;
        }
        // Must run after mode is settled, because initView fills the name field and the six labels
        // from mode and the restored picks.
        initView();
        // Registered here and unregistered in onDestroy, so each instance registers and releases
        // exactly one receiver.
        initFinishReceiver();
    }

    public void initFinishReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.caltarel.meishi.action.dish.release.out");
        registerReceiver(finishReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /**
     * On the release-out action it drops the shared mode and closes this page; the discard button
     * in onBackPressed sends this same action.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            UploadManager.InMode = null;
            finish();
        }
    };

    @Override
    protected void onResume() {
        // The page start here pairs with the page end in onPause, so each visible period is
        // counted once.
        MobclickAgent.onPageStart(UmengId); // 统计页面
        MobclickAgent.onEvent(this, UmengId, "page_show");
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(UmengId);
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void initView() {
        findViewById(R.id.ll_title_back).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MobclickAgent.onEvent(mContext, UmengId, "top_left_back");
                        // The title back arrow goes through onBackPressed, so it gets the same
                        // save-or-discard prompt as the system back key.
                        onBackPressed();
                    }
                });
        ((TextView) findViewById(R.id.tv_title_middle)).setText("上传菜谱");
        TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_title_right.setText("下一步");
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, UmengId, "next_click");
                // An empty name stops here with a toast, and nothing is written to mode.
                String dish_name = et_dish_name.getText().toString();
                if (StringUtil.isEmpty(dish_name)) {
                    Toast.makeText(getApplicationContext(), "请完善菜谱名称", Toast.LENGTH_SHORT).show();
                } else {
                    // Renaming a draft that already had a name clears zhuliao and fuliao. A first
                    // name, where mode.dish_name is empty, or an unchanged name keeps them.
                    if (!StringUtil.isEmpty(mode.dish_name) && !mode.dish_name.equals(dish_name)) {
                        mode.zhuliao = null;
                        mode.fuliao = null;
                    }
                    mode.dish_name = dish_name;
                    // Checks run in a fixed order and stop at the first missing pick with a toast,
                    // and each pick that passes is copied into mode before the next one is
                    // checked. Example: with gongyi and kouwei chosen but nandu null, mode gains
                    // gongyiOpt and kouweiOpt, the 难度 toast shows, and nothing after it is copied.
                    if (gongyiOpt == null) {
                        if (gongyi_list == null) {
                            gongyi_list = FenleiCache.getInstance(false).getDishOption(0);
                        }
                        Toast.makeText(getApplicationContext(), "请完善制作工艺", Toast.LENGTH_SHORT).show();
                    } else {
                        mode.gongyiOpt = gongyiOpt;
                        if (kouweiOpt == null) {
                            if (kouwei_list == null) {
                                kouwei_list = FenleiCache.getInstance(false).getDishOption(1);
                            }
                            Toast.makeText(getApplicationContext(), "请完善口味", Toast.LENGTH_SHORT).show();
                        } else {
                            mode.kouweiOpt = kouweiOpt;
                            if (nanduOpt == null) {
                                if (nandu_list == null) {
                                    nandu_list = FenleiCache.getInstance(false).getDishOption(2);
                                }
                                Toast.makeText(getApplicationContext(), "请完善难度", Toast.LENGTH_SHORT).show();
                            } else {
                                mode.nanduOpt = nanduOpt;
                                if (readyTimeOpt == null) {
                                    if (ready_time_list == null) {
                                        ready_time_list = FenleiCache.getInstance(false).getDishOption(3);
                                    }
                                    Toast.makeText(getApplicationContext(), "请完善准备时间", Toast.LENGTH_SHORT).show();
                                } else {
                                    mode.readyTimeOpt = readyTimeOpt;
                                    if (workTimeOpt == null) {
                                        if (work_time_list == null) {
                                            work_time_list = FenleiCache.getInstance(false).getDishOption(4);
                                        }
                                        Toast.makeText(getApplicationContext(), "请完善烹饪时间", Toast.LENGTH_SHORT).show();
                                    } else {
                                        mode.workTimeOpt = workTimeOpt;
                                        if (numOpt == null) {
                                            if (num_list == null) {
                                                num_list = FenleiCache.getInstance(false).getDishOption(5);
                                            }
                                            Toast.makeText(getApplicationContext(), "请完善人数", Toast.LENGTH_SHORT).show();
                                        } else {
                                            mode.numOpt = numOpt;
                                            // This branch runs only when all six picks are set, so
                                            // each name read below comes from a non-null option.
                                            MobclickAgent.onEventZGTrack(getContext(),"发布菜谱","菜谱名称",mode.dish_name,
                                                    "制作工艺",mode.gongyiOpt.name,"口味",mode.kouweiOpt.name,
                                                    "难度",mode.nanduOpt.name,"准备时间",mode.readyTimeOpt.name,
                                                    "烹饪时间",mode.workTimeOpt.name,"人数",mode.numOpt.name);
                                            // No extra is passed, so the draft reaches the next
                                            // step only through UploadManager.InMode, set in
                                            // onCreate.
                                            Intent intent = new Intent(DishReleaseOneActivity.this, DishReleaseTwoActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        ll_dish_gongyi = (LinearLayout) findViewById(R.id.ll_dish_gongyi);
        ll_dish_kouwei = (LinearLayout) findViewById(R.id.ll_dish_kouwei);
        ll_dish_nandu = (LinearLayout) findViewById(R.id.ll_dish_nandu);
        ll_dish_ready_time = (LinearLayout) findViewById(R.id.ll_dish_ready_time);
        ll_dish_work_time = (LinearLayout) findViewById(R.id.ll_dish_work_time);
        ll_dish_num = (LinearLayout) findViewById(R.id.ll_dish_num);
        tv_dish_gongyi = (TextView) findViewById(R.id.tv_dish_gongyi);
        tv_dish_kouwei = (TextView) findViewById(R.id.tv_dish_kouwei);
        tv_dish_nandu = (TextView) findViewById(R.id.tv_dish_nandu);
        tv_dish_ready_time = (TextView) findViewById(R.id.tv_dish_ready_time);
        tv_dish_work_time = (TextView) findViewById(R.id.tv_dish_work_time);
        tv_dish_num = (TextView) findViewById(R.id.tv_dish_num);
        tv_dish_gongyi_select = (TextView) findViewById(R.id.tv_dish_gongyi_select);
        tv_dish_kouwei_select = (TextView) findViewById(R.id.tv_dish_kouwei_select);
        tv_dish_nandu_select = (TextView) findViewById(R.id.tv_dish_nandu_select);
        tv_dish_ready_time_select = (TextView) findViewById(R.id.tv_dish_ready_time_select);
        tv_dish_work_time_select = (TextView) findViewById(R.id.tv_dish_work_time_select);
        tv_dish_num_select = (TextView) findViewById(R.id.tv_dish_num_select);


        et_dish_name = (EditText) findViewById(R.id.et_dish_name);
        // All six rows share llClick, which tells them apart by view id.
        ll_dish_gongyi.setOnClickListener(llClick);
        ll_dish_kouwei.setOnClickListener(llClick);
        ll_dish_nandu.setOnClickListener(llClick);
        ll_dish_ready_time.setOnClickListener(llClick);
        ll_dish_work_time.setOnClickListener(llClick);
        ll_dish_num.setOnClickListener(llClick);
        // Puts restored values back on screen; a null pick leaves that label with the text from
        // the layout.
        if (!StringUtil.isEmpty(mode.dish_name)) {
            et_dish_name.setText(mode.dish_name);
        }
        if (gongyiOpt != null) {
            tv_dish_gongyi_select.setText(gongyiOpt.name);
        }
        if (kouweiOpt != null) {
            tv_dish_kouwei_select.setText(kouweiOpt.name);
        }

        if (nanduOpt != null) {
            tv_dish_nandu_select.setText(nanduOpt.name);
        }

        if (readyTimeOpt != null) {
            tv_dish_ready_time_select.setText(readyTimeOpt.name);
        }
        if (workTimeOpt != null) {
            tv_dish_work_time_select.setText(workTimeOpt.name);
        }
        if (numOpt != null) {
            tv_dish_num_select.setText(numOpt.name);
        }

    }

    /**
     * First hides the keyboard so it does not sit over the dialog. It then loads that choice's
     * list the first time the row is opened and shows the dialog with the matching index.
     */
    View.OnClickListener llClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            HideKey();
            switch (v.getId()) {
                case R.id.ll_dish_gongyi:
                    MobclickAgent.onEvent(mContext, UmengId, "gongyi_click");
                    if (gongyi_list == null) {
                        gongyi_list = FenleiCache.getInstance(false).getDishOption(0);
                    }
                    showSelectDialog(0);
                    break;
                case R.id.ll_dish_kouwei:
                    MobclickAgent.onEvent(mContext, UmengId, "kouwei_click");
                    if (kouwei_list == null) {
                        kouwei_list = FenleiCache.getInstance(false).getDishOption(1);
                    }
                    showSelectDialog(1);
                    break;
                case R.id.ll_dish_nandu:
                    MobclickAgent.onEvent(mContext, UmengId, "diff_click");
                    if (nandu_list == null) {
                        nandu_list = FenleiCache.getInstance(false).getDishOption(2);
                    }
                    showSelectDialog(2);
                    break;
                case R.id.ll_dish_ready_time:
                    MobclickAgent.onEvent(mContext, UmengId, "ready_time_click");
                    if (ready_time_list == null) {
                        ready_time_list = FenleiCache.getInstance(false).getDishOption(3);
                    }
                    showSelectDialog(3);
                    break;
                case R.id.ll_dish_work_time:
                    MobclickAgent.onEvent(mContext, UmengId, "work_time_click");
                    if (work_time_list == null) {
                        work_time_list = FenleiCache.getInstance(false).getDishOption(4);
                    }
                    showSelectDialog(4);
                    break;
                case R.id.ll_dish_num:
                    MobclickAgent.onEvent(mContext, UmengId, "person_num_click");
                    if (num_list == null) {
                        num_list = FenleiCache.getInstance(false).getDishOption(5);
                    }
                    showSelectDialog(5);
                    break;
            }
        }
    };


    /**
     * Shows the shared option dialog for one choice, 0 to 5. It retitles the dialog, shows either
     * the grid or the list, and hands the matching cached list and current pick to that adapter. A
     * tap on an item sets the matching pick and its label, then dismisses the dialog.
     */
    protected void showSelectDialog(int dialogType) {
        // Stored before the content is swapped so the listeners that are already attached set the
        // field for this choice.
        type = dialogType;
        // The dialog, its window layout and its views are set up only on the first call; later
        // calls only retitle it and swap the adapter data.
        if (selectDialog == null) {
            selectDialog = new AlertDialog.Builder(DishReleaseOneActivity.this).create();
            // The dialog is shown before its window content is replaced, because AlertDialog
            // installs its own layout when first shown and would otherwise cover the custom one.
            VdsAgent.showDialog(selectDialog);

            Window window = selectDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window fills the screen and is anchored to the bottom, so the dialog_dish_option
            // layout controls where the option panel appears.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setContentView(R.layout.dialog_dish_option);
            selectDialog.setCanceledOnTouchOutside(true);
            window.findViewById(R.id.ll_title_back).setVisibility(View.INVISIBLE);
            // The close control dismisses only if the dialog is still showing, so a second tap
            // does nothing.
            window.findViewById(R.id.ll_dish_option_close).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (selectDialog != null && selectDialog.isShowing()) {
                        selectDialog.dismiss();
                    }
                }
            });
            dialog_title = (TextView) window.findViewById(R.id.tv_title_middle);
            gv_dish_option = (GridView) window.findViewById(R.id.gv_dish_option);
            lv_dish_option = (ListView) window.findViewById(R.id.lv_dish_option);
            window.findViewById(R.id.tv_title_right).setVisibility(View.INVISIBLE);
        }
        if (dialog_title != null) {
            dialog_title.setText(title[dialogType]);
        }
        // Types 0 and 1 use the grid and types 2 to 5 use the list, and only one of the two views
        // is visible at a time.
        if (dialogType == 0 || dialogType == 1) {//制作工艺，口味
            gv_dish_option.setVisibility(View.VISIBLE);
            lv_dish_option.setVisibility(View.GONE);
            // The adapter is created empty once; each open calls change to supply the list and the
            // current pick.
            if (gvAdapter == null) {
                gvAdapter = new GvAdapter(null, null);
                gv_dish_option.setAdapter(gvAdapter);
                gv_dish_option.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Example: with type 0, a tap sets gongyiOpt and its label, then the
                        // dialog closes; with type 1 it sets kouweiOpt instead.
                        if (type == 0) {
                            gongyiOpt = (DishOption) gvAdapter.getItem(position);
                            tv_dish_gongyi_select.setText(gongyiOpt.name);
                        } else if (type == 1) {
                            kouweiOpt = (DishOption) gvAdapter.getItem(position);
                            tv_dish_kouwei_select.setText(kouweiOpt.name);
                        }
                        selectDialog.dismiss();

                    }
                });
            }
            if (dialogType == 0) {
                // The column count stays on the view, so it is set on each open: 4 columns for
                // gongyi and 5 for kouwei.
                gv_dish_option.setNumColumns(4);
                gvAdapter.change(gongyi_list, gongyiOpt);
            } else if (dialogType == 1) {
                gv_dish_option.setNumColumns(5);
                gvAdapter.change(kouwei_list, kouweiOpt);
            }


        } else {//难度，准备时间，烹饪时间，人数
            gv_dish_option.setVisibility(View.GONE);
            lv_dish_option.setVisibility(View.VISIBLE);
            if (lvAdapter == null) {
                lvAdapter = new LvAdapter(null, null);
                lv_dish_option.setAdapter(lvAdapter);
                lv_dish_option.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        // Types 2 to 5 map to nandu, ready time, work time and serving count, the
                        // same order as title.
                        switch (type) {
                            case 2:
                                nanduOpt = (DishOption) lvAdapter.getItem(position);
                                tv_dish_nandu_select.setText(nanduOpt.name);
                                break;
                            case 3:
                                readyTimeOpt = (DishOption) lvAdapter.getItem(position);
                                tv_dish_ready_time_select.setText(readyTimeOpt.name);
                                break;
                            case 4:
                                workTimeOpt = (DishOption) lvAdapter.getItem(position);
                                tv_dish_work_time_select.setText(workTimeOpt.name);
                                break;
                            case 5:
                                numOpt = (DishOption) lvAdapter.getItem(position);
                                tv_dish_num_select.setText(numOpt.name);
                                break;
                        }
                        selectDialog.dismiss();

                    }
                });
            }

            // Shows the selected list and highlights the current pick, which may be null when
            // nothing has been chosen yet.
            switch (dialogType) {
                case 2:
                    lvAdapter.change(nandu_list, nanduOpt);
                    break;
                case 3:
                    lvAdapter.change(ready_time_list, readyTimeOpt);
                    break;
                case 4:
                    lvAdapter.change(work_time_list, workTimeOpt);
                    break;
                case 5:
                    lvAdapter.change(num_list, numOpt);
                    break;
            }
        }

        // Called on every open, including the first, when the dialog was already shown during
        // setup.
        VdsAgent.showDialog(selectDialog);
    }

    /**
     * Save-draft prompt, built on the first back press that has something to save and reused
     * afterwards. Its buttons read the current fields when they are clicked, not when they are
     * built.
     */
    MessageDialog builder;

    @Override
    public void onBackPressed() {
        String dish_name = et_dish_name.getText().toString();
        // With no name and no picks there is nothing to keep, so back leaves without a prompt.
        if (StringUtil.isEmpty(dish_name) && gongyiOpt == null && kouweiOpt == null && nanduOpt == null && readyTimeOpt == null && workTimeOpt == null
                && numOpt == null) {
            super.onBackPressed();
        } else {
            if (builder == null) {
                builder = new MessageDialog(DishReleaseOneActivity.this);
                builder.setMessage("是否保存到草稿箱").setNegativeButton("否", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        UploadManager.InMode = null;
                        // Discard: this broadcast also reaches this page's own finishReceiver.
                        // Removing the mode.time key deletes any copy of this draft saved earlier.
                        sendBroadcast(new Intent("com.caltarel.meishi.action.dish.release.out"));//结束所有发布菜谱的页面
                        MobclickAgent.onEvent(DishReleaseOneActivity.this, UmengId, "cancel_release_click");
                        if (mode != null) {
                            SharedPreferences.Editor edit = sp_draft.edit();
                            edit.remove(mode.time);
                            edit.commit();
                        }
                        finish();
                    }
                }).setPositiveButton("是", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Save: records this step, copies the current name and all six picks into
                        // mode (nulls included), and replaces the JSON stored under mode.time.
                        // commit writes synchronously before finish.
                        UploadManager.InMode = null;
                        mode.step = SendResponseMode.step_DishReleaseOneActivity;
                        MobclickAgent.onEvent(DishReleaseOneActivity.this, UmengId, "save_release_click");
                        SharedPreferences.Editor edit = sp_draft.edit();
                        mode.dish_name = et_dish_name.getText().toString();
                        mode.gongyiOpt = gongyiOpt;
                        mode.kouweiOpt = kouweiOpt;
                        mode.nanduOpt = nanduOpt;
                        mode.readyTimeOpt = readyTimeOpt;
                        mode.workTimeOpt = workTimeOpt;
                        mode.numOpt = numOpt;
                        edit.remove(mode.time);
                        edit.putString(mode.time, gson.toJson(mode));
                        edit.commit();
                        finish();
                    }
                });
            }
            builder.show();
        }
    }

    /**
     * Grid adapter for gongyi and kouwei. It copies the given list into its own ArrayList, so
     * clearing it in change does not affect the cached list.
     */
    class GvAdapter extends BaseAdapter {

        ArrayList<DishOption> option = new ArrayList<DishOption>();
        DishOption check;

        GvAdapter(ArrayList<DishOption> dishOption, DishOption check) {
            if (dishOption != null) option.addAll(dishOption);
            this.check = check;
        }

        /**
         * Replaces the items and the highlighted pick, then redraws; a null list leaves the
         * adapter empty.
         */
        public void change(ArrayList<DishOption> dishOption, DishOption check) {
            option.clear();
            if (dishOption != null) option.addAll(dishOption);
            this.check = check;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return option.size();
        }

        @Override
        public Object getItem(int position) {
            return option.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, and click handlers fetch the option through getItem
            // with that position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new button-style cell on every call.
            View v = View.inflate(getApplicationContext(), R.layout.item_dish_option_btn, null);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            DishOption dishOption = option.get(position);
            // Matches by id rather than by object identity, so a pick restored from a Gson draft
            // still highlights its entry in the freshly loaded list.
            if (check != null && dishOption.id.equals(check.id)) {
                tv_name.setSelected(true);
            } else {
                tv_name.setSelected(false);
            }
            tv_name.setText(dishOption.name);
            return v;
        }

    }

    /**
     * List adapter for nandu, ready time, work time and serving count. It follows the same rules
     * as GvAdapter, including the copied list, id matching and position ids, but uses a row
     * layout.
     */
    class LvAdapter extends BaseAdapter {

        ArrayList<DishOption> option = new ArrayList<DishOption>();
        DishOption check;

        LvAdapter(ArrayList<DishOption> dishOption, DishOption check) {
            if (dishOption != null) option.addAll(dishOption);
            this.check = check;
        }

        public void change(ArrayList<DishOption> dishOption, DishOption check) {
            option.clear();
            if (dishOption != null) option.addAll(dishOption);
            this.check = check;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return option.size();
        }

        @Override
        public Object getItem(int position) {
            return option.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, using item_dish_option_cross.
            View v = View.inflate(getApplicationContext(), R.layout.item_dish_option_cross, null);
            TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
            DishOption dishOption = option.get(position);
            // Id matching here too, so restored picks are still shown as selected.
            if (check != null && dishOption.id.equals(check.id)) {
                tv_name.setSelected(true);
            } else {
                tv_name.setSelected(false);

            }
            tv_name.setText(dishOption.name);
            return v;
        }

    }

    /**
     * Closes the soft keyboard using the name field's window token. It does nothing if called
     * before initView has bound the field.
     */
    public void HideKey() {// 收起输入法
        if (et_dish_name != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_dish_name.getWindowToken(), 0); //隐藏键盘
        }
    }
}
