/*
 * Edits the second page of a recipe draft: the main and auxiliary ingredient lists, the cooking
 * steps, the story text, tips, one cover image and up to four finished-dish images. Every edit
 * lands in one SendResponseMode taken from UploadManager.InMode, or from saved instance state
 * after recreation. Ingredient rows live as DishLiaoView children of two containers, and step rows
 * as DishStepView children whose view id must equal their position. The getter methods rebuild
 * model lists from those children whenever the model is saved, previewed or published. Saving to
 * drafts and publishing both end by broadcasting a finish action, which this activity also
 * receives to close itself.
 */
package com.caltarel.meishi.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.caltarel.meishi.CustomEditTextOldVersion;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.mode.DishStepInfo;
import com.caltarel.meishi.mode.FuliaoInfo;
import com.caltarel.meishi.mode.SendImageInfo;
import com.caltarel.meishi.mode.ZhuliaoInfo;
import com.caltarel.meishi.netresponse.RecipeRelateDataResult;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.upload.UploadManager;
import com.caltarel.meishi.view.DishLiaoView;
import com.caltarel.meishi.view.DishStepView;
import com.caltarel.meishi.zz.image.ImagePickerView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * All buttons registered in setListener come back to onClick(View), which branches on the clicked
 * view's id.
 */
public class DishReleaseTwoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Self reference for the anonymous listeners built in the constructor; it is only assigned in
     * onCreate, so those listeners must not run before then.
     */
    DishReleaseTwoActivity mContext;
    private TextView tv_title;
    private TextView tv_title_right;
    private TextView tv_dish_name;
    private TextView tv_dish_zhuliao_alter;
    private TextView tv_dish_fuliao_alter;
    private TextView tv_dish_step_alter;
    private TextView tv_dish_save_box;
    private LinearLayout layout_dish_zhuliao;
    private LinearLayout layout_dish_fuliao;
    private LinearLayout layout_dish_step;
    private LinearLayout ll_dish_step_content;
    private LinearLayout ll_dish_zhuliao_content;
    private LinearLayout ll_dish_fuliao_content;
    private RelativeLayout rl_dish_zhuliao_add;
    private RelativeLayout rl_dish_zhuliao_alter;
    private RelativeLayout rl_dish_fuliao_add;
    private RelativeLayout rl_dish_fuliao_alter;
    private EditText et_dish_desc;
    private CustomEditTextOldVersion et_dish_tips;

    /**
     * Event id passed with every analytics event sent from this screen.
     */
    static final String UmengID = "DishReleaseEdit";
    /**
     * The three listeners are created in the constructor, so they already exist when initData
     * builds rows and attaches them.
     */
    DishLiaoView.OnClickEventListener zhuliao_OnClick;
    DishLiaoView.OnClickEventListener fuliao_OnClick;
    DishStepView.OnDishStepChangeListener steplistener;

    private RelativeLayout rl_dish_step_add;
    private TextView tv_dish_step_add;
    private RelativeLayout rl_dish_step_alter;
    private ImagePickerView mCoverImagePicker;
    private ImagePickerView mFinishedImagePicker;

    private Gson gson;
    private RecipeRelateDataResult result;

    /**
     * saveData runs before the put so that the serialized model holds the current text fields and
     * rows, not the values from the last explicit save; onCreate reads it back under the same
     * "temp" key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveData();
        outState.putSerializable("temp", mode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * After onCreate this field and UploadManager.InMode point to the same object; leaving through
     * save, publish or the finish broadcast sets InMode to null.
     */
    private SendResponseMode mode;
    /**
     * Ingredient rows being shown, or the rows being displayed.
     */
    private AlertDialog inputDialog;
    int minWidth = 400;
    List<DishLiaoView> zhuliao_list = new ArrayList<DishLiaoView>();
    List<DishLiaoView> fuliao_list = new ArrayList<DishLiaoView>();
    private ListView lv_liao_name_associate;
    private ListView lv_liao_quantity_associate;
    private EditText et_liao_quantity;
    private EditText et_liao_name;
    /**
     * While true, preview and publish both refuse to continue without a cover image path.
     */
    private boolean IsUplode = true;
    int PicCount = 0;
    /**
     * Upper bound for the finished-dish image picker; the cover picker is limited to 1.
     */
    private final int MaxCount = 4;

    /**
     * Kinds of image target; add_pic_type records the last one, and a step asking for a picture
     * sets it to ADD_STEP_PIC.
     */
    private static final int ADD_STEP_PIC = 1;
    private static final int ADD_BIG_PIC = 2;
    private static final int ADD_RESULT_PIC = 3;
    private int add_pic_type;

    /**
     * Draft storage: each key is the draft's mode.time and each value is the whole model as Gson
     * JSON.
     */
    private SharedPreferences sp_draft;

    /**
     * 101 writes the result into the existing row held in checkView; 102 and 103 append a main or
     * auxiliary ingredient row.
     */
    static final int input_liao_requestCode = 101;
    static final int input_zhuliao_add_requestCode = 102;
    static final int input_fuliao_add_requestCode = 103;

    static final int REQUEST_IMAGE_CUTTING = 106;
    static final int REQUEST_PICK_IMAGE = 104;
    static final int REQUEST_CAMERA = 105;
    private Uri photoUri;

    /**
     * The model comes from UploadManager.InMode first and is then replaced by the serialized copy
     * when the activity is being recreated. initView must run before setListener and initData
     * because both dereference the view fields it fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_dish_two);
        setSwipeBackEnable(false);
        mContext = this;
        mode = UploadManager.InMode;
        sp_draft = getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
        gson = new Gson();
        if (savedInstanceState != null) {
            SendResponseMode temp_mode = (SendResponseMode) savedInstanceState.getSerializable("temp");
            if (temp_mode != null) {
                mode = temp_mode;
                // The restored object is written back so that InMode and this activity again share
                // the same model after recreation.
                UploadManager.InMode = mode;
            }
        }
        // Marks the draft as being at this screen before any view is filled.
        mode.step = SendResponseMode.step_DishReleaseTwoActivity;
        initView();
        setListener();
        initData();
        initFinishReceiver();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void setListener() {
        tv_title_right.setOnClickListener(this);
        tv_dish_save_box.setOnClickListener(this);
        rl_dish_zhuliao_add.setOnClickListener(this);
        rl_dish_zhuliao_alter.setOnClickListener(this);
        rl_dish_fuliao_add.setOnClickListener(this);
        rl_dish_fuliao_alter.setOnClickListener(this);
        rl_dish_step_add.setOnClickListener(this);
        rl_dish_step_alter.setOnClickListener(this);
        findViewById(R.id.btn_pre_dish).setOnClickListener(this);
        // The title back arrow goes through onBackPressed so it copies the form into the model
        // exactly like the hardware back key.
        findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(mContext, "DishReleaseEdit", "top_left_back");
                onBackPressed();
            }
        });
    }

    /**
     * Fills the form from the model. Saved ingredient rows are placed first. A freshly created
     * dish (src_create) then asks the server for suggested ingredients, and that callback only
     * fills containers that are still empty, so saved rows win. Any other source gets one blank
     * placeholder row per empty container. Steps come from the model or start as a single blank
     * step.
     */
    private void initData() {
        tv_title.setText("编辑菜谱");
        tv_title_right.setText("发布");
        if (mode != null && !StringUtil.isEmpty(mode.content)) {
            et_dish_desc.setText(mode.content);
        }
        if (mode != null) {
            tv_dish_name.setText(mode.dish_name);
        }
        if (mode != null) {
            if (mode.zhuliao != null && mode.zhuliao.size() > 0) {
                setZhuliao(mode.zhuliao);
            }
            if (mode.fuliao != null && mode.fuliao.size() > 0) {
                setFuliao(mode.fuliao);
            }

            // Example: a new dish named by the user with no saved ingredients leaves both
            // containers empty, so LoadDish's response decides their rows; a reopened draft with
            // three saved main ingredients keeps those three.
            if (mode.src == SendResponseMode.src_create) {
                LoadDish(mode.dish_name);
            } else {
                if (ll_dish_zhuliao_content.getChildCount() == 0) {
                    initZhuliao();
                }
                if (ll_dish_fuliao_content.getChildCount() == 0) {
                    initFuliao();
                }
            }
        } else if (mode == null) {
            Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
        }

        // A missing or empty step list yields exactly one blank step with id 0, so the step
        // container is never empty after this point.
        if (mode != null && mode.dishstep != null && mode.dishstep.size() > 0) {
            setStep(mode.dishstep);
        } else {
            initStep();
        }
        if (!StringUtil.isEmpty(mode.tips)) {
            et_dish_tips.setText(mode.tips);
        }
        // The finished picker is given the local paths in model order, so its list index matches
        // mode.uploadImg_infos.
        if (mode.uploadImg_infos.size() > 0) {
            ArrayList<String> finishedPaths = new ArrayList<String>();
            for (int i = 0; i < mode.uploadImg_infos.size(); i++) {
                SendImageInfo info = mode.uploadImg_infos.get(i);
                finishedPaths.add(info.locationUrl);
            }
            mFinishedImagePicker.setImagePickedList(finishedPaths);
        }
        // The cover picker only gets a path when the model's cover has a non-empty local path.
        if (mode.bigpic != null && mode.bigpic != null && !StringUtil.isEmpty(mode.bigpic.locationUrl)) {
            ArrayList<String> coverPaths = new ArrayList<String>();
            coverPaths.add(mode.bigpic.locationUrl);
            mCoverImagePicker.setImagePickedList(coverPaths);
        }
    }

    /**
     * 给步骤赋值
     *
     * @param steps
     */
    private void setStep(List<DishStepInfo> steps) {
        // Each step view gets its list position as view id; OnViewUp, OnViewDown, showStepDialog
        // and getStepList all rely on the id equalling the child index.
        for (int i = 0; i < steps.size(); i++) {
            DishStepInfo info = steps.get(i);
            DishStepView view = new DishStepView(this);
            view.setOnDishStepChangeListener(steplistener);
            // Only steps with a non-empty local image path get a picture, and only non-empty text
            // fields are written into the view.
            if (info.img_info != null && !StringUtil.isEmpty(info.img_info.locationUrl)) {
                view.setPic(info.img_info);
            }
            if (!StringUtil.isEmpty(info.desc)) {
                view.setDesc(info.desc);
            }
            if (!StringUtil.isEmpty(info.title)) {
                view.setTitle(info.title);
            }
            ll_dish_step_content.addView(view);
            view.setId(i);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        et_dish_desc = (EditText) findViewById(R.id.et_dish_desc);
        tv_title = (TextView) findViewById(R.id.tv_title_middle);
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        tv_dish_name = (TextView) findViewById(R.id.tv_dish_name);
        tv_dish_zhuliao_alter = (TextView) findViewById(R.id.tv_dish_zhuliao_alter);
        tv_dish_fuliao_alter = (TextView) findViewById(R.id.tv_dish_fuliao_alter);
        tv_dish_step_alter = (TextView) findViewById(R.id.tv_dish_step_alter);
        tv_dish_save_box = (TextView) findViewById(R.id.tv_dish_save_box);
        layout_dish_zhuliao = (LinearLayout) findViewById(R.id.layout_dish_zhuliao);
        layout_dish_fuliao = (LinearLayout) findViewById(R.id.layout_dish_fuliao);
        layout_dish_step = (LinearLayout) findViewById(R.id.layout_dish_step);
        ll_dish_step_content = (LinearLayout) findViewById(R.id.ll_dish_step_content);
        ll_dish_zhuliao_content = (LinearLayout) findViewById(R.id.ll_dish_zhuliao_content);
        ll_dish_fuliao_content = (LinearLayout) findViewById(R.id.ll_dish_fuliao_content);
        rl_dish_zhuliao_add = (RelativeLayout) findViewById(R.id.rl_dish_zhuliao_add);
        rl_dish_zhuliao_alter = (RelativeLayout) findViewById(R.id.rl_dish_zhuliao_alter);
        rl_dish_fuliao_add = (RelativeLayout) findViewById(R.id.rl_dish_fuliao_add);
        rl_dish_fuliao_alter = (RelativeLayout) findViewById(R.id.rl_dish_fuliao_alter);
        et_dish_tips = (CustomEditTextOldVersion) findViewById(R.id.et_dish_tips);
        rl_dish_step_add = (RelativeLayout) findViewById(R.id.rl_dish_step_add);
        tv_dish_step_add = (TextView) findViewById(R.id.tv_dish_step_add);
        rl_dish_step_alter = (RelativeLayout) findViewById(R.id.rl_dish_step_alter);
        // Images reach the model only through the two change listeners below; saveData and the
        // getters never read the pickers.
        mCoverImagePicker = (ImagePickerView) findViewById(R.id.release_dish_cover_image_picker);
        mFinishedImagePicker = (ImagePickerView) findViewById(R.id.release_dish_finished_image_picker);
        mCoverImagePicker.setMaxCount(1);
        mFinishedImagePicker.setMaxCount(MaxCount);
        // Any change to the cover clears NetUrl on the existing cover info, so the stored remote
        // address no longer goes with a newly picked local path. An emptied picker sets
        // locationUrl to null, which the preview and publish checks treat as a missing cover.
        mCoverImagePicker.setOnImagePickChangedListener(new ImagePickerView.OnImagePickChangedListener() {
            @Override
            public void onPickListChanged(List<String> pickedImageList) {
                if (mode.bigpic == null) {
                    mode.bigpic = new SendImageInfo();
                } else {
                    mode.bigpic.NetUrl = null;
                }
                if (pickedImageList.size() == 0) {
                    mode.bigpic.locationUrl = null;
                } else {
                    mode.bigpic.locationUrl = pickedImageList.get(0);
                }
            }
        });
        // Rebuilds the finished image list from scratch in picked order, so earlier SendImageInfo
        // objects and any NetUrl they carried are discarded on every change.
        mFinishedImagePicker.setOnImagePickChangedListener(new ImagePickerView.OnImagePickChangedListener() {
            @Override
            public void onPickListChanged(List<String> pickedImageList) {
                mode.uploadImg_infos.clear();
                for (int i = 0; i < pickedImageList.size(); i++) {
                    SendImageInfo info = new SendImageInfo();
                    info.locationUrl = pickedImageList.get(i);
                    mode.uploadImg_infos.add(info);
                }
            }
        });
        // isAddStep starts as true, so this first call styles the add-step button as active and
        // the edit button as inactive.
        isAddStep();
    }

    /**
     * Adds one blank step with id 0, the same id setStep would give the first step.
     */
    private void initStep() {
        for (int i = 0; i < 1; i++) {
            DishStepView view = new DishStepView(this);
            view.setOnDishStepChangeListener(steplistener);
            ll_dish_step_content.addView(view);
            view.setId(i);
        }
    }

    /**
     * Adds one blank auxiliary row with hint texts; being the first row, its top divider is
     * hidden.
     */
    private void initFuliao() {
        for (int i = 0; i < 1; i++) {
            DishLiaoView view = new DishLiaoView(this);
            if (i == 0) {
                view.setTopLineGONE();
            }
            view.setHint("添加辅料", "添加用量");
            view.setInput(false);
            ll_dish_fuliao_content.addView(view);
            view.setOnClickEventListener(fuliao_OnClick);
        }
    }

    /**
     * Main ingredient counterpart of initFuliao, wired to zhuliao_OnClick so the placeholder can
     * be tapped to fill it in.
     */
    private void initZhuliao() {
        for (int i = 0; i < 1; i++) {
            DishLiaoView view = new DishLiaoView(this);
            if (i == 0) {
                view.setTopLineGONE();
            }
            view.setHint("添加主料", "添加用量");
            view.setInput(false);
            ll_dish_zhuliao_content.addView(view);
            view.setOnClickEventListener(zhuliao_OnClick);
        }
    }

    /**
     * Walks the rows in display order and keeps only rows whose name and quantity are both
     * non-empty; half-filled rows are dropped silently. Example: rows ("pork","200g"),
     * ("salt",""), and a blank row give a list of one entry. Never returns null.
     */
    public List<ZhuliaoInfo> getZhuliaoData() {
        List<ZhuliaoInfo> list = new ArrayList<ZhuliaoInfo>();
        int count = ll_dish_zhuliao_content.getChildCount();
        for (int i = 0; i < count; i++) {
            DishLiaoView view = (DishLiaoView) ll_dish_zhuliao_content.getChildAt(i);
            ZhuliaoInfo info = new ZhuliaoInfo();
            if (!StringUtil.isEmpty(view.getLiaoName()) && !StringUtil.isEmpty(view.getLiaoQuantity())) {
                info.zlsc = view.getLiaoName();
                info.zlyl = view.getLiaoQuantity();
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Same filtering as getZhuliaoData for the auxiliary rows, mapping name and quantity to flsc
     * and flyl.
     */
    public List<FuliaoInfo> getFuliaoData() {
        List<FuliaoInfo> list = new ArrayList<FuliaoInfo>();
        int count = ll_dish_fuliao_content.getChildCount();
        for (int i = 0; i < count; i++) {
            DishLiaoView view = (DishLiaoView) ll_dish_fuliao_content.getChildAt(i);
            FuliaoInfo info = new FuliaoInfo();
            if (!StringUtil.isEmpty(view.getLiaoName()) && !StringUtil.isEmpty(view.getLiaoQuantity())) {
                info.flsc = view.getLiaoName();
                info.flyl = view.getLiaoQuantity();
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Unlike the ingredient getters, keeps every step even with empty text; the preview and
     * publish checks reject empty descriptions later. index is taken from the view id. A step view
     * without its own image falls back to the image of the model step at the same position.
     * Example: the third view has no image and mode.dishstep holds three entries, so it takes
     * entry 2's img_info.
     */
    public List<DishStepInfo> getStepList() {
        List<DishStepInfo> list = new ArrayList<DishStepInfo>();
        int count = ll_dish_step_content.getChildCount();
        for (int i = 0; i < count; i++) {
            DishStepInfo info = new DishStepInfo();
            DishStepView childAt = (DishStepView) ll_dish_step_content.getChildAt(i);
            info.desc = childAt.getDesc();
            info.index = childAt.getId();
            info.title = childAt.getTitle();
            if (childAt.getImgUrl() == null) {
                info.img_info = (mode.dishstep != null && mode.dishstep.size() > i) ? mode.dishstep.get(i).img_info : null;
            } else {
                info.img_info = childAt.getImgUrl();
            }
            list.add(info);
        }
        return list;
    }

    /**
     * Both image pickers are handed every result before the ingredient codes are checked. Besides
     * RESULT_OK, result codes 2 and 100 are also accepted as success for the ingredient input
     * screens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        mCoverImagePicker.onPickResult(requestCode, resultCode, data);
        mFinishedImagePicker.onPickResult(requestCode, resultCode, data);
        String Name;
        String Quantity;
        if (resultCode == RESULT_OK || resultCode == 2 || resultCode == 100) {
            switch (requestCode) {

                // Edits the row whose OnClick started the input screen, as recorded in checkView.
                case input_liao_requestCode:
                    if (data != null) {
                        Name = data.getStringExtra("Name");
                        Quantity = data.getStringExtra("Quantity");
                        if (checkView != null) {
                            checkView.setName(Name);
                            checkView.setQuantity(Quantity);
                        }
                    }
                    break;
                // A result with both fields empty is ignored. If the last row is an empty
                // placeholder, it is filled instead of adding a row below it. Example: after
                // initZhuliao the container holds one blank row, so the first added ingredient
                // fills it, and the second one appends a new row.
                case input_zhuliao_add_requestCode:
                    if (data != null) {
                        Name = data.getStringExtra("Name");
                        Quantity = data.getStringExtra("Quantity");
                        if (StringUtil.isEmpty(Name) && StringUtil.isEmpty(Quantity)) {
                            break;
                        }
                        if (ll_dish_zhuliao_content.getChildCount() > 0) {
                            DishLiaoView childAt = (DishLiaoView) ll_dish_zhuliao_content.getChildAt(ll_dish_zhuliao_content.getChildCount() - 1);
                            if (StringUtil.isEmpty(childAt.getLiaoName()) && StringUtil.isEmpty(childAt.getLiaoQuantity())) {
                                childAt.setName(Name);
                                childAt.setQuantity(Quantity);
                                break;
                            }
                        }
                        // Appended rows keep their top divider, because only the first row hides
                        // it.
                        DishLiaoView view = new DishLiaoView(this);
                        view.setName(Name);
                        view.setQuantity(Quantity);
                        view.setOnClickEventListener(zhuliao_OnClick);
                        ll_dish_zhuliao_content.addView(view);
                    }
                    break;
                case input_fuliao_add_requestCode:
                    if (data != null) {
                        Name = data.getStringExtra("Name");
                        Quantity = data.getStringExtra("Quantity");
                        if (StringUtil.isEmpty(Name) && StringUtil.isEmpty(Quantity)) {
                            break;
                        }
                        if (ll_dish_fuliao_content.getChildCount() > 0) {
                            DishLiaoView childAt = (DishLiaoView) ll_dish_fuliao_content.getChildAt(ll_dish_fuliao_content.getChildCount() - 1);
                            if (StringUtil.isEmpty(childAt.getLiaoName()) && StringUtil.isEmpty(childAt.getLiaoQuantity())) {
                                childAt.setName(Name);
                                childAt.setQuantity(Quantity);
                                break;
                            }
                        }
                        DishLiaoView view = new DishLiaoView(this);
                        view.setName(Name);
                        view.setQuantity(Quantity);
                        view.setOnClickEventListener(fuliao_OnClick);
                        ll_dish_fuliao_content.addView(view);
                    }
                    break;

            }
        }
    }

    /**
     * Row being edited through the input screen; set by OnClick just before startActivityForResult
     * and read when code 101 returns.
     */
    DishLiaoView checkView;
    /**
     * Step view that last asked to add a picture.
     */
    private DishStepView chickStep;

    /**
     * Only builds the listeners; the view fields they touch are read when the callbacks fire,
     * which happens after onCreate has assigned them.
     */
    public DishReleaseTwoActivity() {
        zhuliao_OnClick = new DishLiaoView.OnClickEventListener() {

            @Override
            public void OnDeleteClick(View v) {
                // The label reads "编辑" only when edit mode is off (zhuliaoAlter switches it to
                // "完成"), so deletes are ignored outside edit mode.
                if ("编辑".equals(tv_dish_zhuliao_alter.getText().toString())) {
                    return;
                }
                // At least one main ingredient row always remains; deleting the last one only
                // shows a toast.
                if (ll_dish_zhuliao_content.getChildCount() == 1) {
                    Toast.makeText(mContext, "主料不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "del_zhuliao_click");
                    ViewGroup vg = (ViewGroup) v.getParent();
                    vg.removeView(v);
                    // When more than one row remains after the removal, the new first row gets its
                    // top divider hidden. Example: deleting the first of three rows leaves two
                    // rows, and the former second row becomes first without a top line.
                    if (ll_dish_zhuliao_content.getChildCount() > 1) {
                        DishLiaoView childAt = (DishLiaoView) ll_dish_zhuliao_content.getChildAt(0);
                        childAt.setTopLineGONE();
                    }
                    if (vg.getChildCount() == 0) {
                        rl_dish_zhuliao_alter.performClick();
                    }
                }

            }

            @Override
            public void OnClick(View v) {
                MobclickAgent.onEvent(mContext, UmengID, "edit_zhuliao_click");
                checkView = (DishLiaoView) v;
                Intent i = new Intent(mContext, DishLiaoInputActivity.class);
                i.putExtra("type", 1);
                i.putExtra("Name", StringUtil.getString(checkView.getLiaoName()));
                i.putExtra("Quantity", StringUtil.getString(checkView.getLiaoQuantity()));
                startActivityForResult(i, input_liao_requestCode);
            }
        };
        fuliao_OnClick = new DishLiaoView.OnClickEventListener() {

            @Override
            public void OnDeleteClick(View v) {
                // Same edit mode guard and minimum of one row as the main ingredient listener,
                // applied to the auxiliary container.
                if ("编辑".equals(tv_dish_fuliao_alter.getText().toString())) {
                    return;
                }
                if (ll_dish_fuliao_content.getChildCount() == 1) {
                    Toast.makeText(mContext, "辅料不能为空", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "del_fuliao_click");
                    ViewGroup vg = (ViewGroup) v.getParent();
                    vg.removeView(v);
                    // If the parent has no rows left, the button label is put back to "编辑", the
                    // text that means edit mode is off.
                    if (vg.getChildCount() == 0) {
                        tv_dish_fuliao_alter.setText("编辑");
                    }
                    if (ll_dish_fuliao_content.getChildCount() > 1) {
                        DishLiaoView childAt = (DishLiaoView) ll_dish_fuliao_content.getChildAt(0);
                        childAt.setTopLineGONE();
                    }
                }
            }

            @Override
            public void OnClick(View v) {
                MobclickAgent.onEvent(mContext, UmengID, "edit_fuliao_click");
                checkView = (DishLiaoView) v;
                Intent i = new Intent(mContext, DishLiaoInputActivity.class);
                i.putExtra("type", 2);
                i.putExtra("Name", StringUtil.getString(checkView.getLiaoName()));
                i.putExtra("Quantity", StringUtil.getString(checkView.getLiaoQuantity()));
                startActivityForResult(i, input_liao_requestCode);
            }
        };
        steplistener = new DishStepView.OnDishStepChangeListener() {
            @Override
            public void OnViewDown(DishStepView v) {
                int id = v.getId();
                if (id < ll_dish_step_content.getChildCount() - 1) {
                    id = id + 1;
                    v.setId(id);
                    DishStepView childAt = (DishStepView) ll_dish_step_content.getChildAt(id);
                    childAt.setId(id - 1);
                    ll_dish_step_content.removeView(v);
                    ll_dish_step_content.addView(v, id);
                    MobclickAgent.onEvent(mContext, UmengID, "step_down_click");
                }
            }

            @Override
            public void OnAddPicClick(DishStepView v) {
                chickStep = v;
                add_pic_type = ADD_STEP_PIC;
                MobclickAgent.onEvent(mContext, UmengID, "step_add_pic_click");
            }

            @Override
            public void OnViewUp(DishStepView v) {
                int id = v.getId();
                if (id != 0) {
                    id -= 1;
                    v.setId(id);
                    DishStepView childAt = (DishStepView) ll_dish_step_content.getChildAt(id);
                    childAt.setId(id + 1);
                    ll_dish_step_content.removeView(v);
                    ll_dish_step_content.addView(v, id);
                    MobclickAgent.onEvent(mContext, UmengID, "step_up_click");
                }
            }

            @Override
            public void OnViewdelete(DishStepView v) {
                MobclickAgent.onEvent(mContext, UmengID, "step_del_click");
                showStepDialog(v);
            }

        };
    }

    /**
     * Step targeted by the delete dialog. The builder is created once, so its positive button
     * reads this field at click time and always acts on the most recently requested step.
     */
    DishStepView check;
    Dialog dialog;
    private AlertDialog.Builder builder;

    /**
     * 显示对话框
     * 
     * @param view
     */
    public void showStepDialog(DishStepView view) {
        if (view != null) {
            check = view;
            if (builder == null) {
                builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("您确定要删除该步骤吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // Decrements the id of the deleted step and every step after it, then
                        // removes the deleted one. Example with ids 0 to 3, deleting id 1: the
                        // views at indices 1, 2 and 3 become 0, 1 and 2, and removing the first of
                        // them leaves ids 0, 1 and 2 in order.
                        int id = check.getId();
                        int childCount = ll_dish_step_content.getChildCount();
                        // At least one step always remains; the dialog only shows a toast when a
                        // single step is left.
                        if (childCount == 1) {
                            Toast.makeText(mContext, "不能缺少步骤", Toast.LENGTH_SHORT).show();
                        } else {
                            for (int i = id; i < childCount; i++) {
                                DishStepView childAt = (DishStepView) ll_dish_step_content.getChildAt(i);

                                childAt.setId(childAt.getId() - 1);
                            }
                            ll_dish_step_content.removeView(check);
                        }
                    }
                });
            }
            builder.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (mode != null) {
            mode.isBackPressed = true;
            mode.tips = et_dish_tips.getText().toString();
            mode.zhuliao = getZhuliaoData();
            mode.fuliao = getFuliaoData();
            mode.dishstep = getStepList();
            mode.content = et_dish_desc.getText().toString();
        }
        super.onBackPressed();
    }

    /**
     * True while the step list is not in edit mode; only then does the add-step button add
     * anything.
     */
    boolean isAddStep = true;

    /**
     * Swaps the highlighted style between the add-step and edit-step buttons to match isAddStep.
     */
    private void isAddStep() {
        if (!isAddStep) {
            rl_dish_step_add.setBackgroundResource(R.drawable.shape_1dp_round_f51_bg);
            tv_dish_step_add.setTextColor(Color.parseColor("#ff4c39"));
            rl_dish_step_alter.setBackgroundResource(R.drawable.shape_dish_step_ok);
            tv_dish_step_alter.setTextColor(Color.parseColor("#ffffff"));
        } else {
            rl_dish_step_add.setBackgroundResource(R.drawable.shape_dish_step_ok);
            tv_dish_step_add.setTextColor(Color.parseColor("#ffffff"));
            rl_dish_step_alter.setBackgroundResource(R.drawable.shape_1dp_round_f51_bg);
            tv_dish_step_alter.setTextColor(Color.parseColor("#ff4c39"));
        }
    }


    @Override
    public void onClick(View view) {
        String stepAlterText;
        int viewId = view.getId();
        if (viewId == R.id.rl_dish_zhuliao_add) {
            // While the ingredient list is in edit mode (label "完成"), the add button does nothing.
            if ("完成".equals(tv_dish_zhuliao_alter.getText().toString())) {
                return;
            }
            MobclickAgent.onEvent(mContext, UmengID, "add_zhuliao_click");
            Intent i = new Intent(mContext, DishLiaoInputActivity.class);
            i.putExtra("type", 1);
            startActivityForResult(i, input_zhuliao_add_requestCode);
        } else if (viewId == R.id.rl_dish_fuliao_add) {
            if ("完成".equals(tv_dish_fuliao_alter.getText().toString())) {
                return;
            }
            MobclickAgent.onEvent(mContext, UmengID, "add_fuliao_click");
            Intent fuliaoIntent = new Intent(mContext, DishLiaoInputActivity.class);
            fuliaoIntent.putExtra("type", 2);
            startActivityForResult(fuliaoIntent, input_fuliao_add_requestCode);
        } else if (viewId == R.id.rl_dish_zhuliao_alter) {
            zhuliaoAlter();
        } else if (viewId == R.id.rl_dish_fuliao_alter) {
            fuliaoAlter();
        } else if (viewId == R.id.rl_dish_step_add) {
            // A new step's id is the child count before adding, which equals the index it gets at
            // the end of the list.
            if (isAddStep) {
                MobclickAgent.onEvent(mContext, UmengID, "add_step_click");
                int count = ll_dish_step_content.getChildCount();
                DishStepView stepView = new DishStepView(mContext);
                stepView.setOnDishStepChangeListener(steplistener);
                ll_dish_step_content.addView(stepView);
                stepView.setId(count);
            }
        } else if (viewId == R.id.rl_dish_step_alter) {
            stepAlterText = tv_dish_step_alter.getText().toString();
            int step_count = ll_dish_step_content.getChildCount();
            // Entering step edit mode opens the editing controls on every step and blocks adding;
            // leaving it closes them and enables adding. The getters never return null, so the "0"
            // branches in the tracking call are never taken.
            if ("编辑步骤".equals(stepAlterText)) {
                isAddStep = false;
                tv_dish_step_alter.setText("完成");
                MobclickAgent.onEvent(mContext, UmengID, "alter_ok_step_click");
                for (int j = 0; j < step_count; j++) {
                    DishStepView stepView = (DishStepView) ll_dish_step_content.getChildAt(j);
                    stepView.setOpenAlter(true);
                }
                MobclickAgent.onEventZGTrack(getContext(), "编辑菜谱","主料数",getZhuliaoData()==null?"0":""+getZhuliaoData().size(),
                        "辅料数",getFuliaoData()==null?"0":""+getFuliaoData().size(),"步骤数",getStepList()==null?"0":""+getStepList().size());
            } else {
                isAddStep = true;
                MobclickAgent.onEvent(mContext, UmengID, "alter_step_click");
                tv_dish_step_alter.setText("编辑步骤");
                for (int j = 0; j < step_count; j++) {
                    DishStepView stepView = (DishStepView) ll_dish_step_content.getChildAt(j);
                    stepView.setOpenAlter(false);
                }
            }
            isAddStep();
        } else if (viewId == R.id.tv_dish_save_box) {
            // saveData runs first so the JSON reflects the current form. The entry under mode.time
            // is replaced, and commit writes synchronously before the screen closes. The broadcast
            // also reaches this activity's own receiver and any other screen listening for the
            // same action.
            saveData();
            MobclickAgent.onEvent(mContext, UmengID, "save_box_click");
            Toast.makeText(mContext, "已经保存到草稿箱！", Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor edit = sp_draft.edit();
            edit.remove(mode.time);
            edit.putString(mode.time, gson.toJson(mode));
            edit.commit();
            UploadManager.InMode = null;
            sendBroadcast(new Intent("com.caltarel.meishi.action.dish.release.out"));
            finish();
        } else if (viewId == R.id.btn_pre_dish) {
            // The checks run in order: cover, story text, main ingredients, auxiliary ingredients,
            // steps, then each step's description. The first failure shows a toast and returns.
            // Model fields updated before that failure keep their new values. Unlike publishing,
            // preview keeps InMode and this screen, and the intent carries no extras.
            MobclickAgent.onEvent(mContext, UmengID, "pre_show");
            mode.content = et_dish_desc.getText().toString();
            if (mode.bigpic == null || StringUtil.isEmpty(mode.bigpic.locationUrl)) {
                if (IsUplode) {
                    Toast.makeText(this, "请完善封面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (StringUtil.isEmpty(mode.content)) {
                Toast.makeText(this, "请完善这道菜背后的故事", Toast.LENGTH_SHORT).show();
                return;
            }
            mode.zhuliao = getZhuliaoData();
            if (mode.zhuliao.size() < 1) {
                Toast.makeText(
                        mContext,
                        "请完善主料的信息",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            mode.fuliao = getFuliaoData();
            if (mode.fuliao.size() < 1) {
                Toast.makeText(
                        mContext,
                        "请完善辅料的信息",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            mode.dishstep = getStepList();
            if (mode.dishstep.size() < 1) {
                Toast.makeText(
                        mContext,
                        "不能缺少步骤",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            for (int j = 0; j < mode.dishstep.size(); j++) {
                DishStepInfo dishStepInfo = mode.dishstep.get(j);
                // The step number in the message is 1-based, so an empty first step reports step
                // 1.
                if (StringUtil.isEmpty(dishStepInfo.desc)) {
                    Toast.makeText(
                            mContext,
                            "请完善第" + (j + 1) + "步步骤描述",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            mode.tips = et_dish_tips.getText().toString();
            Intent i = new Intent(this, DishReleasePreviewActivity.class);
            startActivity(i);
        } else if (viewId == R.id.tv_title_right) {
            // Runs the same checks as preview. On success it clears InMode, adds the model to the
            // application's upload list and broadcasts the finish action, which also closes this
            // screen.
            MobclickAgent.onEvent(mContext, UmengID, "next_click");
            mode.content = et_dish_desc.getText().toString();
            if (IsUplode) {
                if (mode.bigpic == null || StringUtil.isEmpty(mode.bigpic.locationUrl)) {
                    Toast.makeText(this, "请完善封面图片", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (StringUtil.isEmpty(mode.content)) {
                Toast.makeText(this, "请完善这道菜背后的故事", Toast.LENGTH_SHORT).show();
                return;
            }
            mode.zhuliao = getZhuliaoData();
            if (mode.zhuliao.size() < 1) {
                Toast.makeText(
                        mContext,
                        "请完善主料的信息",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            mode.fuliao = getFuliaoData();
            if (mode.fuliao.size() < 1) {
                Toast.makeText(
                        mContext,
                        "请完善辅料的信息",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            mode.dishstep = getStepList();
            if (mode.dishstep.size() < 1) {
                Toast.makeText(
                        mContext,
                        "不能缺少步骤",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            for (int j = 0; j < mode.dishstep.size(); j++) {
                DishStepInfo dishStepInfo = mode.dishstep.get(j);
                if (StringUtil.isEmpty(dishStepInfo.desc)) {
                    Toast.makeText(
                            mContext,
                            "请完善第" + (j + 1) + "步步骤描述",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            mode.tips = et_dish_tips.getText().toString();
            UploadManager.InMode = null;
            UILApplication.getAppInstance().manager.addUploadlist(mode);
            sendBroadcast(new Intent("com.caltarel.meishi.action.dish.release.out"));
            finish();
        }
    }

    /**
     * 加载数据
     *
     * @param dish_name
     */
    private void LoadDish(String dish_name) {
        showLoading();
        if (!StringUtil.isEmpty(dish_name)) {
            List<BasicNameValuePair> bodydata = UrlHelper.getBasicBody();
            bodydata.add(new BasicNameValuePair("recipe_title", dish_name));

            // The user agent carries the app version name and the inherited deviceId.
            String userAgent = "model:android;Version:meishij" + StringUtil.getVersionName(this) + ";udid:" + deviceId;
            HashMap<String, String> headers = new HashMap<>();
            // A Basic Authorization header built from the logged-in user's email and password,
            // Base64 over UTF-8 bytes, is added only when a user is present.
            if (UserStatus.getUserStatus().user != null) {
                try {
                    if (UserStatus.getUserStatus().user != null) {
                        headers.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Each list fills its container only while that container is still empty, so rows
            // present before the response arrives are kept. A list that is missing or empty
            // produces one blank placeholder row instead.
            UILApplication.volleyHttpClient.post("http://api.recipes.example/v6/recipe_relate_data.php", RecipeRelateDataResult.class, userAgent, headers, bodydata, new BaseResponseListener(this, "") {
                @Override
                public void onBaseResponse(Object arg0) {
                    closeLoading();
                    result = (RecipeRelateDataResult) arg0;
                    if (result != null) {
                        if (result.zhuliao != null && result.zhuliao.size() > 0) {
                            if (ll_dish_zhuliao_content.getChildCount() == 0) {
                                setZhuliao(result.zhuliao);
                            }
                        } else {
                            if (ll_dish_zhuliao_content.getChildCount() == 0) {
                                initZhuliao();
                            }
                        }
                        if (result.fuliao != null && result.fuliao.size() > 0) {
                            if (ll_dish_fuliao_content.getChildCount() == 0) {
                                setFuliao(result.fuliao);
                            }
                        } else {
                            if (ll_dish_fuliao_content.getChildCount() == 0) {
                                initFuliao();
                            }
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {
                    closeLoading();
                    if (ll_dish_zhuliao_content.getChildCount() == 0) {
                        initZhuliao();
                    }
                    if (ll_dish_fuliao_content.getChildCount() == 0) {
                        initFuliao();
                    }
                }
            });
        }
    }

    /**
     * 保存数据
     */
    protected void saveData() {
        mode.content = et_dish_desc.getText().toString();
        mode.tips = et_dish_tips.getText().toString();
        mode.zhuliao = getZhuliaoData();
        mode.fuliao = getFuliaoData();
        mode.dishstep = getStepList();
    }

    /**
     * 给主料赋值
     *
     * @param zhuliaos
     */
    protected void setZhuliao(List<ZhuliaoInfo> zhuliaos) {
        if (zhuliaos.size() > 0) {
            for (int i = 0; i < zhuliaos.size(); i++) {
                ZhuliaoInfo info = zhuliaos.get(i);
                DishLiaoView view = new DishLiaoView(this);
                if (i == 0) {
                    view.setTopLineGONE();
                }
                view.setName(info.zlsc);
                view.setQuantity(info.zlyl);
                ll_dish_zhuliao_content.addView(view);
                view.setOnClickEventListener(zhuliao_OnClick);
            }
        }
    }


    /**
     * 给辅料赋值
     *
     * @param fuliaos
     */
    protected void setFuliao(List<FuliaoInfo> fuliaos) {
        if (fuliaos.size() > 0) {
            for (int i = 0; i < fuliaos.size(); i++) {
                FuliaoInfo info = fuliaos.get(i);
                DishLiaoView view = new DishLiaoView(this);
                if (i == 0) {
                    view.setTopLineGONE();
                }
                view.setName(info.flsc);
                view.setQuantity(info.flyl);
                ll_dish_fuliao_content.addView(view);
                view.setOnClickEventListener(fuliao_OnClick);
            }
        }
    }

    /**
     * Switches auxiliary edit mode: "编辑" becomes "完成", the button is highlighted and every row
     * shows its delete control; the reverse hides them. With no rows it only shows a toast.
     */
    public void fuliaoAlter() {
        String fuliaoAlterText = tv_dish_fuliao_alter.getText().toString();
        int fuliao_Count = ll_dish_fuliao_content.getChildCount();
        if (fuliao_Count == 0) {
            Toast.makeText(mContext, "辅料不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            if ("编辑".equals(fuliaoAlterText)) {
                tv_dish_fuliao_alter.setText("完成");
                MobclickAgent.onEvent(mContext, UmengID, "alter_ok_fuliao_click");
                rl_dish_fuliao_alter.setBackgroundResource(R.drawable.shape_hot_bg_alter);
                tv_dish_fuliao_alter.setTextColor(Color.WHITE);
                for (int j = 0; j < fuliao_Count; j++) {
                    DishLiaoView childAt = (DishLiaoView) ll_dish_fuliao_content.getChildAt(j);
                    childAt.setDeleteClickVisibility(View.VISIBLE);
                }
            } else {
                MobclickAgent.onEvent(mContext, UmengID, "alter_fuliao_click");
                rl_dish_fuliao_alter.setBackgroundResource(R.drawable.shape_hot_bg);
                tv_dish_fuliao_alter.setTextColor(Color.parseColor("#999999"));
                tv_dish_fuliao_alter.setText("编辑");
                for (int j = 0; j < fuliao_Count; j++) {
                    DishLiaoView childAt = (DishLiaoView) ll_dish_fuliao_content.getChildAt(j);
                    childAt.setDeleteClickVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same toggle as fuliaoAlter for the main ingredient rows, except that an empty container does
     * nothing at all.
     */
    public void zhuliaoAlter() {
        String zhuliaoAlterText = tv_dish_zhuliao_alter.getText().toString();
        int zhuliao_Count = ll_dish_zhuliao_content.getChildCount();
        if (zhuliao_Count == 0) {

        } else {
            if ("编辑".equals(zhuliaoAlterText)) {
                MobclickAgent.onEvent(mContext, UmengID, "alter_ok_zhuliao_click");
                rl_dish_zhuliao_alter.setBackgroundResource(R.drawable.shape_hot_bg_alter);
                tv_dish_zhuliao_alter.setTextColor(Color.WHITE);
                tv_dish_zhuliao_alter.setText("完成");
                for (int j = 0; j < zhuliao_Count; j++) {
                    DishLiaoView checkView = (DishLiaoView) ll_dish_zhuliao_content.getChildAt(j);
                    checkView.setDeleteClickVisibility(View.VISIBLE);
                }
            } else {
                MobclickAgent.onEvent(mContext, UmengID, "alter_zhuliao_click");
                rl_dish_zhuliao_alter.setBackgroundResource(R.drawable.shape_hot_bg);
                tv_dish_zhuliao_alter.setTextColor(Color.parseColor("#999999"));
                tv_dish_zhuliao_alter.setText("编辑");
                for (int j = 0; j < zhuliao_Count; j++) {
                    DishLiaoView checkView = (DishLiaoView) ll_dish_zhuliao_content.getChildAt(j);
                    checkView.setDeleteClickVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    protected void onResume() {
        MobclickAgent.onPageStart("DishReleaseEdit");
        MobclickAgent.onEvent(this, "DishReleaseEdit", "page_show");
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd("DishReleaseEdit");
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Closes this screen and clears the shared model whenever the release-out action is broadcast,
     * including the broadcasts sent from this activity's own save and publish paths.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UploadManager.InMode = null;
            finish();
        }
    };

    /**
     * Registered once in onCreate and unregistered in onDestroy, so each instance has exactly one
     * matching registration.
     */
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

}
