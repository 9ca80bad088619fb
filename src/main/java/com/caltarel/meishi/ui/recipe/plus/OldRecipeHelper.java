/*
 * Keeps a recipe's favourite, menu and shopping-list state in the local SQLite tables, pushes
 * favourite changes to the server, and opens related screens. collect() either clears a favourite
 * or saves one. Saving opens a bottom sheet that adds the dish to a default menu at once; the user
 * can then move it into chosen menus or create new ones. Several menu rows track their dish_count
 * by reading, changing and writing it back. UI refresh and favourite-state events go out through
 * RxBus. Basket writes run on plain threads and send their toasts back to the main thread.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.adapter.MyDishDirListAdapter;
import com.caltarel.meishi.base.BASE64Encoder;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.mode.RecipeCreateListInfo;
import com.caltarel.meishi.netresponse.BaseResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterial;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UrlHelper;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.CookDetailSharePreview;
import com.caltarel.meishi.ui.CookDishPinlunActivity;
import com.caltarel.meishi.ui.CookStepQueryActivity;
import com.caltarel.meishi.ui.DishCommentReportActivity;
import com.caltarel.meishi.ui.MaterialDetailActivity;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.BottomSheetDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 该类逻辑可能需要进行重构
 */
@Deprecated
public class OldRecipeHelper {
    /**
     * Used for every screen launch, toast and system service in this class; jumpComment also casts
     * it to ParentActivity.
     */
    private Context context;
    private DataBaseHelper dbhelper;
    /**
     * Opened once in the constructor. Every query, insert, update and delete here goes through
     * this one handle, including the writes.
     */
    private SQLiteDatabase db;
    Button bt_save_dir;
    /**
     * isflag is set to true only by the save button and is read, then reset, by the collect
     * dialog's dismiss listener. resetText is scratch state for the emoji filter in watcher.
     */
    boolean resetText, isflag, is_add;
    EditText et_dir_name;
    /**
     * The default menu that showCollectDialog filled in automatically. The save handler reads
     * these fields later to undo that default entry.
     */
    String recipe_id, recipe_name;

    /**
     * Built anew each time the collect dialog opens. Both the save handler and new-menu creation
     * read it, so it must refer to the dialog that is showing.
     */
    MyDishDirListAdapter dir_adapter;

    /**
     * RxBus tags. Subscribers match on the tag. Update-UI events carry a constant payload, and
     * favourite events carry the new favourite state as a Boolean.
     */
    public static final String RX_BUS_EVENT_UPDATE_UI = "ui_updated";
    public static final String RX_BUS_EVENT_COLLECT_STATE_CHANGED = "favorite";

    /**
     * Gets the shared DataBaseHelper instance and opens its database straight away, so every later
     * method can use db without checking it first.
     */
    public OldRecipeHelper(Context context) {
        this.context = context;
        dbhelper = DataBaseHelper.instance(context);
        db = dbhelper.getReadableDatabase();
    }

    /**
     * 菜谱评论
     */
    public void jumpComment(Recipe recipe) {
        // The context must be a ParentActivity or the cast throws. If checkLogin() returns false,
        // nothing is started.
        if (((ParentActivity) getContext()).checkLogin()) {
            Intent intent = new Intent(getContext(), CookDishPinlunActivity.class);
            intent.putExtra("is_recipe", 1);
            intent.putExtra("dish_id", recipe.getId());
            intent.putExtra("comment_type", "dish_comment");
            // the comment is sent with its recipe type (null would fail the request)
            intent.putExtra(CookDishPinlunActivity.RELEASE_RECIPE_TYPE, com.caltarel.meishi.ui.recipe.RecipeDetailActivity.RECIPE_TYPE);
            intent.putExtra("pre_title", recipe.getTitle());
            getContext().startActivity(intent);
        }
    }

    /**
     * 是否收藏菜谱
     */
    public boolean isCollect(String recipeId) {
        // True when at least one collection row has this id and deleted = '0'. Clearing a
        // favourite writes a row with deleted = 1, so that row does not count. Any exception is
        // printed and gives false.
        boolean flag = false;
        Cursor c_collection = null;
        try {
            c_collection = db
                    .rawQuery(
                            "select * from collection where id = ? and deleted = ?",
                            new String[]{recipeId, "0"});
            if (c_collection != null && c_collection.getCount() > 0) {
                flag = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != c_collection) {
                c_collection.close();
            }
        }

        return flag;
    }

    /**
     * 收藏
     *
     * @param recipe
     */
    public void collect(Recipe recipe) {
        // Convert the content to be inserted into an object of type ContentValues
        ContentValues values = new ContentValues();
        // The same values serve both branches below. Only deleted differs: 1 for clearing, 0 for
        // saving. The save path passes them on to showCollectDialog, which writes them again.
        values.put("id", recipe.getId());
        values.put("name", recipe.getTitle());
        if (null != recipe.getCoverImage()) {
            values.put("photo", recipe.getCoverImage().getBigUrl());
        }
        values.put("descr", recipe.getDescribe());
        // item_type is "1" when recipe.isRecipe() is true and "0" otherwise. The same test later
        // picks the default menu.
        values.put("item_type", recipe.isRecipe() ? "1" : "0");
        values.put("cook_step", recipe.getMakeStepAmount());
        values.put("cook_time", recipe.getMakeCookTime());
        values.put("dish_kouwei", recipe.getTaste());
        values.put("cook_gongyi", recipe.getCraft());
        values.put("rate", String.valueOf(recipe.getRate()));
        values.put("_type", recipe.getType());
        values.put("did_num", recipe.getDidAmount());
        // 记录本次操作的时间
        values.put("operation_time", System.currentTimeMillis());

        // The recipe is already a favourite, so this branch clears it. The row is kept with
        // deleted = 1 and is not removed.
        if (recipe.isFavorite()) {//进入取消收藏流程
            EventManager.getInstance().onEvent(getContext(), "in_bottom_collect_click");
            values.put("deleted", 1);
            // Deleting by id and then inserting acts as a replace, so one collection row per id is
            // left. If the insert returns -1, no flag or event is sent, but the steps below still
            // run.
            db.delete("collection", "id = ?", new String[]{recipe.getId()});

            if (db.insert("collection", null, values) != -1)//如果不为-1，则插入成功
            {
                // The static BaseActivity flags are raised here, and favourite listeners get
                // false.
                BaseActivity.HAS_CANCEL_COLLECT = true;
                requestUpdateUI();

                /**
                 * 通知收藏状态更新
                 */
                RxBus.get().post(RX_BUS_EVENT_COLLECT_STATE_CHANGED, false);
            }


            // Every menu entry for this dish is marked deleted in a single update. The names are
            // then read back, so each menu's count can be lowered.
            ContentValues dish_values = new ContentValues();
            dish_values.put("operation_time", System.currentTimeMillis());
            dish_values.put("deleted", 1);
            db.update("dish_in_recipe", dish_values, "id=?",
                    new String[]{recipe.getId()});

            // The lookup is by id only and does not filter on deleted, so every menu that ever
            // held the dish is matched.
            Cursor name_c = db
                    .rawQuery(
                            "select recipe_name from dish_in_recipe where id = ?",
                            new String[]{recipe.getId()});

            if (name_c != null) {
                while (name_c.moveToNext()) {
                    String name = name_c.getString(name_c
                            .getColumnIndex("recipe_name"));

                    // The count is read, changed and written back. If no live menu row has that
                    // name, dish_count stays 0 and the update below matches nothing.
                    Cursor c_desc = db
                            .rawQuery(
                                    "select dish_count from recipe where recipe_name = ? and deleted = 0",
                                    new String[]{name});

                    int dish_count = 0;
                    if (c_desc != null) {
                        if (c_desc.moveToFirst()) {
                            dish_count = c_desc.getInt(c_desc
                                    .getColumnIndex("dish_count"));
                            --dish_count;
                        }
                        c_desc.close();
                    }

                    // The count is clamped at zero. For example, a stored 0 becomes -1 after the
                    // decrement and is written as 0.
                    if (dish_count < 0) {
                        dish_count = 0;
                    }

                    ContentValues dir_values = new ContentValues();
                    dir_values.put("dish_count", dish_count);
                    db.update("recipe", dir_values,
                            "recipe_name = ? and deleted = 0",
                            new String[]{name});
                }
                name_c.close();
            }

            // The in-memory model changes whether or not the insert succeeded. The server is then
            // told with collect code 2 and an empty menu string.
            recipe.setFavorite(false);

            updateCollection(recipe.getId(), "", 2);
        } else {
            // This branch adds a new favourite. It writes the row with deleted = 0, raises
            // HAS_COLLECT and sends true, then opens the menu picker.
            values.put("deleted", 0);
            db.delete("collection", "id = ?", new String[]{recipe.getId()});

            if (db.insert("collection", null, values) != -1) {
                BaseActivity.HAS_COLLECT = true;
                requestUpdateUI();

                /**
                 * 通知收藏状态更新
                 */
                RxBus.get().post(RX_BUS_EVENT_COLLECT_STATE_CHANGED, true);
            }


            recipe.setFavorite(true);

            // values goes to the dialog so the save button can write the same collection row
            // again.
            showCollectDialog(recipe, values);
        }
    }

    /**
     * Builds the bottom sheet. While loading menus it quietly files the dish under the matching
     * default menu (is_mine -3 for recipes, -2 otherwise) and raises that menu's count. The save
     * button files it under the chosen menus and undoes the default entry. Closing without saving
     * sends the default menu to the server instead.
     */
    private void showCollectDialog(final Recipe recipe, final ContentValues values) {
        // 底部弹出的dialog

        final Dialog collect_dlg = new BottomSheetDialog(getContext());
        collect_dlg.show();
        Window window = collect_dlg.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // The content is set on the window after show() and after the layout params, so the sheet
        // spans the full width and sits at the bottom.
        window.setContentView(R.layout.dialog_content_collect_cook_detail);
        window.setWindowAnimations(R.style.mystyle);
        TextView tv_dish_title2 = (TextView) window
                .findViewById(R.id.tv_dish_title2);
        View iv_cancel_collect_dialog = window
                .findViewById(R.id.iv_cancel_collect_dialog);
        Button bt_create_dir = (Button) window
                .findViewById(R.id.bt_create_dir);
        bt_save_dir = (Button) window
                .findViewById(R.id.bt_save_dir);

        bt_save_dir.setClickable(false);

        collect_dlg.setCanceledOnTouchOutside(true);

        // Runs on every close, whether from the close icon, a touch outside, or the save button.
        collect_dlg
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    // dialog关闭时，若未保存到菜单，则同步默认菜单的收藏
                    @Override
                    public void onDismiss(DialogInterface arg0) {

                        HideKey();
                        // isflag is true only after a save, and that save has already synced its
                        // own menu list. Otherwise the default menu is looked up by its fixed name
                        // and sent with collect code 1.
                        if (!isflag) {
                            StringBuilder r_i = new StringBuilder();
                            if (recipe.isRecipe()) {
                                Cursor c = db.query("recipe",
                                        new String[]{"recipe_id"},
                                        "recipe_name=?",
                                        new String[]{"我的菜单"},
                                        null, null, null);
                                // If no menu has that name, the id sent is 0.
                                int recipe_id = 0;
                                if (c.moveToNext()) {
                                    recipe_id = c.getInt(0);
                                }
                                c.close();
                                // The server string is a list of "id:name;" entries. With id 12 it
                                // reads "12:我的菜单;".
                                r_i.append(recipe_id).append(":").append("我的菜单").append(";");

                            } else {
                                if (!recipe.isRecipe()) {
                                    Cursor c = db.query("recipe",
                                            new String[]{"recipe_id"},
                                            "recipe_name=?",
                                            new String[]{"我的文章"},
                                            null, null, null);
                                    int recipe_id = 0;
                                    if (c.moveToNext()) {
                                        recipe_id = c.getInt(0);
                                    }
                                    c.close();
                                    r_i.append(recipe_id).append(":").append("我的文章").append(";");
                                }
                            }
                            updateCollection(recipe.getId(), r_i.toString(), 1);
                        }
                        isCollect(recipe.getId());
                        // Reset here so the next dialog starts in the unsaved state.
                        isflag = false;
                    }

                });

        if (recipe != null) {
            tv_dish_title2.setText("你还可以把这篇菜谱加入菜单");
        }
        iv_cancel_collect_dialog.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                EventManager.getInstance().onEvent(getContext(), "collect_dialog_close_click");
                collect_dlg.dismiss();
            }
        });

        // 在这里加载所有菜单
        Cursor c = db.rawQuery("select * from recipe where deleted = 0 order by is_mine asc, create_time asc",
                null);
        // The query sorts menus by is_mine and then by create_time, both ascending. The two
        // special is_mine values never enter info_list, so the user cannot pick them.
        RecipeCreateListInfo info;
        ArrayList<RecipeCreateListInfo> info_list = new ArrayList<>();
        if (c != null) {
            while (c.moveToNext()) {
                info = new RecipeCreateListInfo();
                info.recipe_id = c.getString(c.getColumnIndex("recipe_id"));
                info.recipe_name = c.getString(c.getColumnIndex("recipe_name"));
                info.recipe_create_time = c.getString(c
                        .getColumnIndex("create_time"));
                info.is_mine = c.getInt(c.getColumnIndex("is_mine"));
                // Only one of the two special rows matches each item kind. Its id and name are
                // stored in the fields so the save path can undo the entry.
                if (info.is_mine == -3 || info.is_mine == -2) {
                    if (recipe.isRecipe() && info.is_mine == -3) {
                        recipe_id = info.recipe_id;
                        recipe_name = info.recipe_name;
                        is_add = true;

                        ContentValues r_values = new ContentValues();
                        r_values.put("recipe_id", recipe_id);
                        r_values.put("recipe_name", recipe_name);
                        r_values.put("id", recipe.getId());
                        r_values.put("operation_time",
                                System.currentTimeMillis());
                        r_values.put("deleted", 0);
                        // Deleting and then inserting by menu name and dish id keeps a single live
                        // entry for this dish in that menu.
                        db.delete("dish_in_recipe",
                                "recipe_name = ? and id = ?",
                                new String[]{recipe_name,
                                        recipe.getId()});
                        db.insert("dish_in_recipe", null, r_values);
                    } else if (!recipe.isRecipe() && info.is_mine == -2) {
                        recipe_id = info.recipe_id;
                        recipe_name = info.recipe_name;
                        is_add = true;

                        ContentValues r_values = new ContentValues();
                        r_values.put("recipe_id", recipe_id);
                        r_values.put("recipe_name", recipe_name);
                        r_values.put("id", recipe.getId());
                        r_values.put("operation_time",
                                System.currentTimeMillis());
                        r_values.put("deleted", 0);
                        db.delete("dish_in_recipe",
                                "recipe_name = ? and id = ?", new String[]{
                                        recipe_name, recipe.getId()});
                        db.insert("dish_in_recipe", null, r_values);
                    }
                } else {
                    info_list.add(info);
                }

            }
            c.close();


            // recipe_name stays null when no special row matched. In that case no count is raised.
            if (recipe_name != null) {
                Cursor c_desc = db
                        .rawQuery(
                                "select dish_count from recipe where recipe_name = ? and deleted = 0",
                                new String[]{recipe_name});

                int dish_count = 0;

                if (c_desc != null) {
                    if (c_desc.moveToFirst()) {
                        dish_count = c_desc.getInt(c_desc
                                .getColumnIndex("dish_count"));
                        // This increment is undone by the save path's decrement if the user later
                        // saves into other menus.
                        ++dish_count;
                    }
                    c_desc.close();
                }

                ContentValues dir_values = new ContentValues();
                dir_values.put("dish_count", dish_count);
                db.update("recipe", dir_values,
                        "recipe_name = ? and deleted = 0",
                        new String[]{recipe_name});

            }

        }
        // The first two entries swap places. For [A, B, C], removing A gives [B, C], and inserting
        // it at index 1 gives [B, A, C].
        if (info_list.size() > 1) {
            RecipeCreateListInfo remove_info;
            remove_info = info_list.remove(0);
            info_list.add(1, remove_info);
        }

        if (recipe != null) {
            ListView lv_dir = (ListView) window.findViewById(R.id.lv_dir);
            // The adapter gets the item kind as "1" or "0" and the save button. Its list_selected
            // is what the save handler reads.
            dir_adapter = new MyDishDirListAdapter(getContext(),
                    info_list, recipe.isRecipe() ? "1" : "0", bt_save_dir);
            lv_dir.setAdapter(dir_adapter);
        }


        // Opens a second dialog that inserts a new local menu with is_mine 1 and adds it, already
        // selected, to the sheet's list.
        bt_create_dir.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("NewApi")
            @Override
            public void onClick(View arg0) {
                EventManager.getInstance().onEvent(getContext(), "pop_addnewmenu_dialog_click");

                final Dialog dialog = new Dialog(getContext(), R.style.mydialog2);
                View dialog_view = View.inflate(getContext(), R.layout.dialog_creater_caidan, null);

                et_dir_name = (EditText) dialog_view
                        .findViewById(R.id.et_dir_name);
                et_dir_name.setFocusable(true);
                et_dir_name.requestFocus();
                InputMethodManager m = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                m.showSoftInput(et_dir_name, InputMethodManager.SHOW_FORCED);
                // The same watcher object is added to every new EditText, so it always edits the
                // current et_dir_name.
                et_dir_name.addTextChangedListener(watcher);


                dialog_view.findViewById(R.id.btn_dir_create).setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                // The dialog closes before the name is checked, so an empty or
                                // duplicate name shows only a toast, and the user must open the
                                // dialog again.
                                dialog.dismiss();
                                EventManager.getInstance().onEvent(getContext(), "creater_menu_click");

                                String name = et_dir_name.getEditableText()
                                        .toString();
                                if (name == null || "".equals(name.trim())) {
                                    Toast.makeText(getContext(), "名字不能为空", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // Only live menus count as duplicates. A deleted menu with the
                                // same name does not block the new one.
                                Cursor cc = db
                                        .rawQuery(
                                                "select recipe_name from recipe where recipe_name = ? and deleted = 0",
                                                new String[]{name});
                                if (cc != null) {
                                    if (cc.getCount() > 0) {
                                        Toast.makeText(getContext(), "该名字已存在", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    cc.close();
                                }

                                long time = System.currentTimeMillis();
                                ContentValues values = new ContentValues();
                                // New menus start with recipe_id "0" and dish_count 0. When the
                                // sheet saves, they send "0:name;" to the server.
                                values.put("recipe_id", "0");
                                values.put("recipe_name", name);
                                values.put("create_time", time);
                                values.put("dish_count", 0);
                                values.put("descr", "");
                                values.put("is_mine", 1);

                                if (db.insert("recipe", null, values) != -1) {
                                    Toast.makeText(getContext(), "创建成功", Toast.LENGTH_SHORT).show();
                                    RecipeCreateListInfo info = new RecipeCreateListInfo();
                                    info.recipe_id = "0";
                                    info.recipe_name = name;
                                    info.recipe_create_time = String.valueOf(time);
                                    info.is_selected = true;
                                    info.is_mine = 1;

                                    // The new item goes into the open adapter already selected, so
                                    // saving right away files the dish under it.
                                    if (dir_adapter != null) {
                                        dir_adapter.addData(info);
                                    }
                                } else {
                                    Toast.makeText(getContext(), "创建失败", Toast.LENGTH_SHORT).show();
                                }
                            }

                        });
                dialog_view.findViewById(R.id.btn_dir_cancel).setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View arg0) {
                                EventManager.getInstance().onEvent(getContext(), "cancel_newmenu_click");
                                dialog.dismiss();
                                et_dir_name.setText(null);
                                HideKey();
                            }
                        });

                // The keyboard is asked to stay visible for the dialog window, and it is also
                // shown for et_dir_name.
                dialog.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_dir_name, 0);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                dialog.setContentView(dialog_view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
        });

        // This path saves the favourite into the selected menus. It runs only when the adapter
        // reports at least one selection.
        bt_save_dir.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (dir_adapter != null && dir_adapter.list_selected != null
                        && dir_adapter.list_selected.size() > 0) {
                    EventManager.getInstance().onEvent(getContext(), "collect_dialog_save_click");
                    if (collect_dlg != null && collect_dlg.isShowing()) {
                        collect_dlg.dismiss();
                    }

                    // The collection row from collect() is written again with a replace by id. The
                    // dialog is dismissed first, but its listener runs later and sees the isflag
                    // set below.
                    db.delete("collection", "id = ?", new String[]{recipe.getId()});

                    if (db.insert("collection", null, values) != -1) {
                        BaseActivity.HAS_COLLECT = true;
                        requestUpdateUI();
                    }

                    if (recipe != null
                            && recipe.getId() != null
                            && dir_adapter != null) {
                        int i = 0;
                        StringBuilder r_i = new StringBuilder();
                        // For each selected menu this adds one dish entry, raises that menu's
                        // count by one, and appends "id:name;" to the list sent to the server.
                        for (RecipeCreateListInfo ritem : dir_adapter.list_selected) {
                            ++i;
                            /** 保存到自己的数据库 **/
                            ContentValues r_values = new ContentValues();
                            r_values.put("recipe_id", ritem.recipe_id);
                            r_values.put("recipe_name", ritem.recipe_name);
                            r_values.put("id", recipe.getId());
                            r_values.put("operation_time", System.currentTimeMillis());
                            r_values.put("deleted", 0);
                            r_i.append(ritem.recipe_id).append(":")
                                    .append(ritem.recipe_name).append(";");


                            db.delete("dish_in_recipe", "recipe_name = ? and id = ?", new String[]{ritem.recipe_name, recipe.getId()});
                            db.insert("dish_in_recipe", null, r_values);

                            // Same read-increment-write as the default menu. For a stored count of
                            // 3, the value written is 4.
                            Cursor c_desc = db.rawQuery(
                                    "select dish_count from recipe where recipe_name = ? and deleted = 0",
                                    new String[]{ritem.recipe_name});

                            int dish_count = 0;

                            if (c_desc != null) {
                                if (c_desc.moveToFirst()) {
                                    dish_count = c_desc.getInt(c_desc
                                            .getColumnIndex("dish_count"));
                                    ++dish_count;
                                }
                                c_desc.close();
                            }

                            ContentValues dir_values = new ContentValues();
                            dir_values.put("dish_count", dish_count);
                            db.update("recipe", dir_values, "recipe_name = ? and deleted = 0",
                                    new String[]{ritem.recipe_name});
                        }

                        // Once at least one menu is chosen, the entry placed in the default menu
                        // when the sheet opened is removed. Both branches use the same recipe_name
                        // field.
                        if (i > 0) {

                            if (recipe.isRecipe()) {

                                db.delete("dish_in_recipe", "recipe_name = ? and id = ?", new String[]{recipe_name, recipe.getId()});


                            } else if (!recipe.isRecipe()) {

                                db.delete("dish_in_recipe", "recipe_name = ? and id = ?", new String[]{recipe_name, recipe.getId()});
                            }


                            // This reverses the increment from when the dialog opened. For
                            // example, 4 becomes 3, so the default menu ends with the count it had
                            // before.
                            if (recipe_name != null) {
                                Cursor c_desc = db.rawQuery(
                                        "select dish_count from recipe where recipe_name = ? and deleted = 0",
                                        new String[]{recipe_name});

                                int dish_count = 0;

                                if (c_desc != null) {
                                    if (c_desc.moveToFirst()) {
                                        dish_count = c_desc.getInt(c_desc
                                                .getColumnIndex("dish_count"));
                                        --dish_count;
                                    }
                                    c_desc.close();
                                }

                                ContentValues dir_values = new ContentValues();
                                dir_values.put("dish_count", dish_count);
                                db.update("recipe", dir_values,
                                        "recipe_name = ? and deleted = 0",
                                        new String[]{recipe_name});
                            }

                        }

                        // Set before the sync, so the dismiss listener, delivered after this
                        // handler returns, skips its own default-menu sync.
                        isflag = true;
                        updateCollection(recipe.getId(), r_i.toString(), 1);
                    }

                } else {
                    Toast.makeText(getContext(), "请选择菜单", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Hides the keyboard for the last EditText from the new-menu dialog. The exception is caught,
     * so calling this before that dialog has opened is harmless.
     */
    private void HideKey() {
        try {
            DeviceHelper.toggleInput(et_dir_name, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on one UTF-16 char, so the value can never exceed 0xFFFF and the last range cannot
     * match. Surrogate halves (0xD800 to 0xDFFF), 0xFFFE, 0xFFFF and control characters other than
     * tab, LF, CR and NUL all return false.
     */
    private static boolean isNonEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    /**
     * Rebuilds the text from the characters that pass the filter. Any character that fails it,
     * including both halves of a surrogate pair, is dropped.
     */
    TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 过滤掉输入中的表情字符
            String str = s.toString();


            // Cleared on each call, so the toast appears only when this pass actually removed
            // something.
            resetText = false;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                int codePoint = str.charAt(i);
                if (!isNonEmojiCharacter((char) codePoint)) {
                    resetText = true;
                } else {
                    sb.append(str.charAt(i));
                }
            }
            // setText fires this watcher again. The second pass finds nothing to remove and stops,
            // so the loop ends after one extra call. The cursor moves to the end of the filtered
            // text.
            if (resetText == true) {

                et_dir_name.setText(sb);
                et_dir_name.invalidate();
                et_dir_name.setSelection(sb.length());
                Toast.makeText(getContext(), "不支持表情输入", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Posts a favourite change for one id to the server. The second argument carries the
     * "id:name;" menu list, and collect is 1 when saving into menus and 2 when clearing. The local
     * tables are already written before this call, and neither listener changes them.
     */
    void updateCollection(String id, String title, int collect) {
        // Built from the app version name and the device id, and passed to the client next to the
        // headers.
        String s = "Version:meishij" + StringUtil.getVersionName(context) + ";udid:" + DeviceHelper.getDeviceId() + "";
        HashMap<String, String> headers = new HashMap<>();
        try {
            if (UserStatus.getUserStatus().user != null) {
                // Sent only when a user is logged in. It is the user's email and password joined
                // by ':', encoded as UTF-8 bytes and then Base64. If UTF-8 is not supported, the
                // header is left out.
                headers.put("Authorization", "Basic " + BASE64Encoder.encode((UserStatus.getUserStatus().user.email + ":" + UserStatus.getUserStatus().user.password).getBytes("utf-8")));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        UILApplication.volleyHttpClient.post("https://api.cookbook.example/v6/do_fav_recipe.php", BaseResult.class, s, headers, UrlHelper.getCollectUpdateBody(id, title, collect), new BaseResponseListener(context, "") {
            @Override
            public void onBaseResponse(Object response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * True when the shopping list has any row for this dish id. A SQLiteException gives false.
     */
    public boolean isAddBasket(String id) {
        boolean flag = false;
        Cursor c_collection = null;
        try {
            c_collection = db
                    .rawQuery(
                            "select * from shopping_list where dish_id = ?",
                            new String[]{id});
            if (c_collection != null && c_collection.getCount() > 0) {
                flag = true;
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            if (c_collection != null) {
                c_collection.close();
            }
        }

        return flag;
    }

    /**
     * 加入购物车/菜篮子
     *
     * @param recipe
     */
    public void addBasket(Recipe recipe) {
        // When the recipe is already in the basket, it is removed directly. Otherwise
        // RecipeBasketDialog is shown for this recipe.
        if (recipe.isAddBasket()) {
            doAddBask(recipe);
        } else {
            new RecipeBasketDialog(getContext(), recipe).show();
        }
    }

    /**
     * Flips the basket state. Removing deletes every shopping_list row for the dish. Adding
     * inserts one row for each selected material. Both run on a new thread, so the toasts go
     * through showToast and the recipe flag changes off the main thread.
     */
    public void doAddBask(final Recipe recipe) {

        if (recipe.isAddBasket()) {

            EventManager.getInstance().onEvent(getContext(), "remove_shopinglist_click");

            new Thread() {
                @Override
                public void run() {
                    db.delete("shopping_list", "dish_id = ?", new String[]{recipe.getId()});
                    showToast("已移出清单");
                    recipe.setAddBasket(false);
                    requestUpdateUI();
                }
            }.start();

        } else {

            EventManager.getInstance().onEvent(getContext(), "pop_shopinglist_click");

            new Thread() {
                @Override
                public void run() {
                    // When all three material lists are null or empty, only the toast is shown,
                    // and the basket flag stays as it was.
                    if (FieldFormatUtils.isEmpty(recipe.getSupportMaterialList())
                            && FieldFormatUtils.isEmpty(recipe.getSupportSubMaterialList())
                            && FieldFormatUtils.isEmpty(recipe.getSupportSeasonMaterialList())) {
                        showToast("没有相关食材哦~");
                    } else {
                        List<RecipeMaterial> list = new ArrayList<>();

                        if (recipe.getSupportMaterialList() != null) {
                            for (RecipeMaterial material : recipe.getSupportMaterialList()) {
                                // Each list's items are tagged with a fixed type before merging:
                                // main list 1, sub list 3, season list 2. The tag is written onto
                                // the recipe's own material objects.
                                material.setType(1);
                            }

                            list.addAll(recipe.getSupportMaterialList());
                        }

                        if (recipe.getSupportSubMaterialList() != null) {
                            for (RecipeMaterial material : recipe.getSupportSubMaterialList()) {
                                material.setType(3);
                            }

                            list.addAll(recipe.getSupportSubMaterialList());
                        }

                        if (recipe.getSupportSeasonMaterialList() != null) {
                            for (RecipeMaterial material : recipe.getSupportSeasonMaterialList()) {
                                material.setType(2);
                            }

                            list.addAll(recipe.getSupportSeasonMaterialList());
                        }
                        // The result starts at 0, meaning nothing has been inserted yet.
                        long r = 0;
                        for (int i = 0; i < list.size(); ++i) {
                            RecipeMaterial material = list.get(i);
                            if (material.isSelected()) {
                                ContentValues c = new ContentValues();
                                int id = 0;

                                // Only type-1 materials try their own id. All others get seconds
                                // since the epoch plus the loop index, cast to int.
                                if (material.getType() == 1) {
                                    try {
                                        id = Integer.parseInt(material.getId());
                                    } catch (NumberFormatException e) {
                                        // A non-numeric id falls back to the same time-based
                                        // value.
                                        id = (int) (System.currentTimeMillis() / 1000 + i);
                                    }

                                } else {
                                    id = (int) (System.currentTimeMillis() / 1000 + i);
                                }

                                c.put("material_id", id);
                                c.put("dish_id", recipe.getId());
                                c.put("dish_name", recipe.getTitle());
                                c.put("material_name", material.getTitle());
                                c.put("material_count", material.getAmount());
                                c.put("material_type_name", material.getCategory());
                                c.put("is_c", material.isSelected());
                                c.put("bought", 0);
                                c.put("cook_step", recipe.getMakeStepAmount());
                                c.put("cook_time", recipe.getMakeCookTime());
                                c.put("dish_kouwei", recipe.getTaste());
                                c.put("cook_gongyi", recipe.getCraft());
                                if (null != recipe.getCoverImage()) {
                                    c.put("titlepic", recipe.getCoverImage().getBigUrl());
                                }
                                c.put("_type", recipe.getType());
                                c.put("did_num", recipe.getDidAmount());
                                c.put("rate", recipe.getRate());
                                long cc = db.insert("shopping_list", null, c);
                                // Once any insert returns -1, r stays -1. For inserts returning 5,
                                // -1 and 7, r goes 1, then -1, then stays -1, so nothing is marked
                                // or shown.
                                if (r != -1) {
                                    if (cc > 0) {
                                        r = 1;
                                    } else {
                                        r = cc;
                                    }
                                }
                            }
                        }
                        // The basket flag is set only when at least one row was inserted and none
                        // failed.
                        if (r > 0) {
                            recipe.setAddBasket(true);
                            showToast("已加入清单");
                            requestUpdateUI();
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * The step number is sent as an int extra named "stepNo", next to the dish id.
     */
    public static void jumpRecipeStepAsk(Context context, String recipeId, int stepId) {
        context.startActivity(new Intent(context, CookStepQueryActivity.class)
                .putExtra("dish_id", recipeId)
                .putExtra("stepNo", stepId));
    }

    /**
     * 保存大美分享图
     */
    public static void jumpRecipeBitPicSave(Context context, String title, String longImage, String longPreImage, String coverImage) {
        Intent ic = new Intent(context, CookDetailSharePreview.class);
        ic.putExtra("pre_title", title);
        ic.putExtra("share_long_img", longImage);
        ic.putExtra("share_long_img_pre", longPreImage);
        ic.putExtra("newsphoto", coverImage);
        context.startActivity(ic);
    }

    /**
     * This overload sends "stepNo" as a String. The int overload below uses the same key, so the
     * extra's type on the receiving screen depends on which one is called.
     */
    public static void jumpRecipeStepReport(Context context, Recipe recipe, String stepNo) {
        context.startActivity(new Intent(context, DishCommentReportActivity.class)
                .putExtra("dish_id", recipe.getId())
                .putExtra("stepNo", stepNo)
                .putExtra("report_type", "dish_step"));
    }

    public static void jumpRecipeStepReport(Context context, String recipeId, int stepNo) {
        context.startActivity(new Intent(context, DishCommentReportActivity.class)
                .putExtra("dish_id", recipeId)
                .putExtra("stepNo", stepNo)
                .putExtra("report_type", "dish_step"));
    }

    /**
     * 查询食材百科
     *
     * @param context
     * @param id
     * @param title
     */
    public static void jumpMaterialDetail(Context context, String id, String title) {
        // Passes the material id and title as plain string extras.
        Intent i = new Intent(context, MaterialDetailActivity.class);
        i.putExtra("id", id);
        i.putExtra("title", title);
        context.startActivity(i);
    }


    /**
     * Can be called from worker threads. RxBus delivers on whatever threads its subscribers ask
     * for.
     */
    private void requestUpdateUI() {
        RxBus.get().post(RX_BUS_EVENT_UPDATE_UI, "aaa");
    }


    public Context getContext() {
        return context;
    }

    /**
     * Moves the toast to the main thread, so worker threads such as the basket ones can call this.
     * The emitted value is ignored; only the thread switch matters.
     */
    private void showToast(String msg) {
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                });
    }
}
