/*
 * Lists the signed-in user's saved drafts in a swipe list, newest first, where each draft is
 * stored as a JSON-serialised SendResponseMode in a private SharedPreferences file. Each onResume
 * rebuilds send_list from that store, DraftAdapter renders it, tapping a row opens the editor that
 * matches the draft's type with the draft as the "mode" extra, and swiping a row exposes a delete
 * button. Removing one draft, or clearing all of them, goes through deleteMode, which drops the
 * preference entry keyed by the draft's time and deletes the local media files it references.
 * send_list, adapter and the swipe-state fields are shared by the lifecycle callbacks, the swipe
 * listener and the adapter, so onCreate must build the adapter before onResume first uses it.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fortysevendeg.android.swipelistview.listview.SwipeListView;
import com.fortysevendeg.android.swipelistview.listview.SwipeListViewListener;
import com.google.gson.Gson;
import com.caltarel.meishi.Consts;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.ReportStepMode;
import com.caltarel.meishi.netresponse.SendResponseMode;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.record.BaseRecordActivity;
import com.caltarel.meishi.zz.dialog.MessageDialog;
import com.yixia.camera.model.MediaObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReleaseDraftBoxActivity extends BaseActivity implements OnClickListener {

    /**
     * Private preference file "sp_draftbox" holding one JSON draft per key; deleteMode removes
     * entries by the draft's time value.
     */
    private SharedPreferences sp_draft;
    /**
     * Snapshot of every stored entry, re-read on each onResume so that drafts saved or edited in
     * other screens show up on return.
     */
    private Map<String, String> all;
    private RelativeLayout rl_empty;
    private SwipeListView lv_draft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
        // The preference file is opened before initView and onResume, both of which depend on it
        // through send_list.
        sp_draft = getSharedPreferences("sp_draftbox", Context.MODE_PRIVATE);
        setContentView(R.layout.activity_draft_box);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // The list is cleared first because every entry is parsed again below; without this, each
        // resume would duplicate the rows.
        send_list.clear();
        all = (Map<String, String>) sp_draft.getAll();
        if (all != null) {
            Set<String> keySet = all.keySet();
            Iterator<String> it = keySet.iterator();
            while (it.hasNext()) {
                String key = it.next();
                String string = all.get(key);
                SendResponseMode mode = gson.fromJson(string, SendResponseMode.class);
                // Drafts whose time is reported as contained by the application's manager are
                // skipped, and so is any draft whose stored email differs from the current user's,
                // so one device's store can hold drafts for several accounts.
                if (!UILApplication.getAppInstance().manager.contains(mode.time) && mode.user_email.equals(UserStatus.getUserStatus().user.email)) {
                    send_list.add(mode);
                }
            }
        }
        // Sorts by other_time in descending order, so the newest draft is listed first; see
        // otherTimeDescComparator.
        Collections.sort(send_list, otherTimeDescComparator);
        // adapter is never null here because onCreate runs initView, which creates it, before the
        // first onResume.
        adapter.notifyDataSetChanged();
        // Either the empty placeholder or the list is visible, never both; this same toggle is
        // repeated after each delete and after a clear.
        if (send_list.size() > 0) {
            rl_empty.setVisibility(View.GONE);
            lv_draft.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            lv_draft.setVisibility(View.GONE);
        }
        MobclickAgent.onPageStart(UmengId);
        MobclickAgent.onEvent(this, UmengId, "page_show");
        super.onResume();
    }

    /**
     * Wires the title bar and configures the swipe list. At this point send_list is still empty,
     * so the empty placeholder is shown until onResume fills the list.
     */
    private void initView() {
        TextView tv_pre_title = (TextView) findViewById(R.id.tv_pre_title);
        LinearLayout ll_title_back = (LinearLayout) findViewById(R.id.ll_title_back);
        TextView tv_title_middle = (TextView) findViewById(R.id.tv_title_middle);
        TextView tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        rl_empty = (RelativeLayout) findViewById(R.id.ll_empty);
        // The right title text acts as the "clear" button and is handled in onClick through its
        // id.
        tv_title_right.setOnClickListener(this);
        tv_title_right.setText("清空");
        tv_pre_title.setText(StringUtil.getPreTitle(getIntent()));
        tv_title_middle.setText("草稿箱");
        ll_title_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(ReleaseDraftBoxActivity.this, UmengId, "top_left_back");
                finish();
            }
        });
        lv_draft = (SwipeListView) findViewById(R.id.lv_draft);
        if (send_list.size() > 0) {
            rl_empty.setVisibility(View.GONE);
            lv_draft.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            lv_draft.setVisibility(View.GONE);
        }
        adapter = new DraftAdapter();
        lv_draft.setPullRefreshEnable(false);
        lv_draft.setSwipeMode(3);
        lv_draft.setSwipeActionLeft(0);
        // The left offset is the display width minus 50dp. For example, if 50dp maps to 100 pixels
        // on a 1080-pixel-wide display, the offset is 980.
        lv_draft.setOffsetLeft(displayWidth - UIUtil.dip2px(this, 50 * 1.0f));
        lv_draft.setPullLoadEnable(false, true);
        lv_draft.setAnimationTime(100);
        lv_draft.setSwipeOpenOnLongPress(false);
        lv_draft.setSwipeCloseAllItemsWhenMoveList(true);
        lv_draft.setSwipeListViewListener(new SwipeListViewListener() {
            @Override
            public void onStartOpen(int position, int action, boolean right) {
            }

            public void onStartClose(int position, boolean right) {
            }

            // Remembers which row is open so that the next tap on any front view closes it instead
            // of opening a draft.
            public void onOpened(int position, boolean toRight) {
                currentPosition = position;
                close = false;
            }

            public void onMove(int position, float x) {
            }

            public void onListChanged() {
            }

            public void onLastListItem() {
            }

            public void onFirstListItem() {
            }

            public void onDismiss(int[] reverseSortedPositions) {
            }

            // Marks that no row is open; onChangeSwipeMode reads this flag to decide what mode to
            // return.
            public void onClosed(int position, boolean fromRight) {
                close = true;
            }

            public void onClickFrontView(int position) {
                // A tap while a row is open only closes that row and resets currentPosition to -1,
                // without opening anything.
                if (currentPosition != -1) {
                    lv_draft.closeAnimate(currentPosition);
                    currentPosition = -1;
                } else {
                    // Converts the list position into an index in send_list by subtracting the
                    // header rows, so header views don't shift which draft is opened.
                    int header = position - lv_draft.getHeaderViewsCount();
                    MobclickAgent.onEvent(ReleaseDraftBoxActivity.this, UmengId, "release_item_click_" + header);
                    SendResponseMode mSendResponseMode = send_list.get(header);
                    // Chooses the editor by draft type. No branch matches create_master_report, so
                    // tapping such a draft opens nothing.
                    if (mSendResponseMode.type == SendResponseMode.create_topic) {
                        Intent intent = new Intent(ReleaseDraftBoxActivity.this, ReleaseTopicActivity.class);
                        intent.putExtra("mode", mSendResponseMode);
                        startActivity(intent);
                    } else if (mSendResponseMode.type == SendResponseMode.create_dish_pl) {
                        Intent intent = new Intent(ReleaseDraftBoxActivity.this, CookDishPinlunActivity.class);
                        intent.putExtra("mode", mSendResponseMode);
                        startActivity(intent);
                    } else if (mSendResponseMode.type == SendResponseMode.create_cook_my) {
                        Intent intent = new Intent(ReleaseDraftBoxActivity.this, ReleaseLastActivity.class);
                        // These flags are set on the very object held in send_list before it is
                        // put into the intent, so the editor gets them and the list entry also
                        // keeps the change until the next onResume reload.
                        mSendResponseMode.isBackPressed = false;
                        intent.putExtra("mode", mSendResponseMode);
                        startActivity(intent);
                    }else if (mSendResponseMode.type == SendResponseMode.create_dish) {
                        Intent intent = new Intent(ReleaseDraftBoxActivity.this, DishReleaseOneActivity.class);
                        mSendResponseMode.isBackPressed = false;
                        mSendResponseMode.src = SendResponseMode.src_box;
                        intent.putExtra("mode", mSendResponseMode);
                        startActivity(intent);
                    }
                }
            }

            public void onClickBackView(int position) {
                lv_draft.closeAnimate(position);
            }

            @Override
            public int onChangeSwipeMode(int position) {
                // Returns -1 while no row is open (close is true) and 0 after onOpened has cleared
                // the flag.
                if (close) {
                    return -1;
                }
                return 0;
            }

            @Override
            public void onChoiceEnded() {
            }

            @Override
            public void onChoiceStarted() {
            }

            @Override
            public void onChoiceChanged(int position, boolean selected) {
            }
        });
        lv_draft.setAdapter(adapter);
    }

    /**
     * Handles the clear action. Clearing asks for confirmation only when the adapter has rows;
     * otherwise a toast tells the user there is nothing to clear.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_right) {
            MobclickAgent.onEvent(ReleaseDraftBoxActivity.this, UmengId, "boxClear_click");
            if (adapter != null && adapter.getCount() > 0) {
                ClearBox();
            } else {
                Toast.makeText(this, "你没有要清除的内容", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.ll_title_back) {
            onBackPressed();
        }
    }

    /**
     * Shows a confirmation dialog. Only the positive button deletes anything: it calls deleteMode
     * for each draft, then empties the list and shows the placeholder.
     */
    private void ClearBox() {
        MessageDialog bulder = new MessageDialog(this);
        bulder.setTitle("清空草稿箱").setMessage("你真的要酱紫吗").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MobclickAgent.onEvent(ReleaseDraftBoxActivity.this, UmengId, "clear_draft_click");
                // Deletion goes by index without removing items inside the loop, so every index
                // stays valid; the list is emptied only after all stored data and files are gone.
                for (int i = 0; i < send_list.size(); i++) {
                    deleteMode(i);
                }
                send_list.clear();
                adapter.notifyDataSetChanged();
                if (send_list.size() > 0) {
                    rl_empty.setVisibility(View.GONE);
                    lv_draft.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.VISIBLE);
                    lv_draft.setVisibility(View.GONE);
                }
            }
        }).setNegativeButton("取消", null);
        bulder.show();
    }

    /**
     * Removes draft i from the preference file and deletes the local files it references, choosing
     * the files by draft type. send_list itself is left unchanged, so callers must remove the item
     * themselves. The commit at the end runs synchronously, even when no branch matched.
     */
    private void deleteMode(int i) {
        SendResponseMode remove_mode = send_list.get(i);
        SharedPreferences.Editor edit = sp_draft.edit();
        // Photo work drafts keep both source images (src_path) and processed images (now_path),
        // and both sets are deleted. A work draft whose cook_type is neither photo nor video keeps
        // its preference entry.
        if (remove_mode.type == SendResponseMode.create_cook_my) {
            if (remove_mode.cook_type == SendResponseMode.cook_img) {
                edit.remove(remove_mode.time);
                if (remove_mode.src_path != null && remove_mode.src_path.size() > 0) {
                    for (String s : remove_mode.src_path) {
                        File f = new File(s);
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                }
                if (remove_mode.now_path != null && remove_mode.now_path.size() > 0) {
                    for (String s : remove_mode.now_path) {
                        File f = new File(s);
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                }
            } else if (remove_mode.cook_type == SendResponseMode.cook_video) {
                // For a video work, the recorded media object is restored from ObjectPath so its
                // current part can be removed through MediaObject before the object file is
                // deleted. If the object cannot be restored, no files are deleted, but the
                // preference entry is still removed.
                if (remove_mode.ObjectPath != null) {
                    MediaObject mMediaObject = BaseRecordActivity.restoneMediaObject(remove_mode.ObjectPath);
                    if (mMediaObject != null) {
                        MediaObject.MediaPart part = mMediaObject.getCurrentPart();
                        if (part != null) {
                            part.remove = false;
                            mMediaObject.removePart(part, true);
                        }
                        File file = new File(remove_mode.ObjectPath);
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
                edit.remove(remove_mode.time);
            }
        } else if (remove_mode.type == SendResponseMode.create_topic) {
            for (int j = 0; j < remove_mode.now_path.size(); j++) {
                String ss = remove_mode.now_path.get(j);
                File f = new File(ss);
                if (f.exists()) {
                    f.delete();
                }
            }
            edit.remove(remove_mode.time);
        } else if (remove_mode.type == SendResponseMode.create_dish_pl) {
            for (int j = 0; j < remove_mode.now_path.size(); j++) {
                String ss = remove_mode.now_path.get(j);
                File f = new File(ss);
                if (f.exists()) {
                    f.delete();
                }
            }
            edit.remove(remove_mode.time);
        } else if (remove_mode.type == SendResponseMode.create_master_report) {
            // Experience report drafts delete the per-step image files that pass the
            // root-directory check.
            for (ReportStepMode reportStepMode : remove_mode.report_steps) {
                if (reportStepMode.imageInfo != null && Consts.getRootDir().startsWith(reportStepMode.imageInfo.locationUrl)) {
                    File file = new File(reportStepMode.imageInfo.locationUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            edit.remove(remove_mode.time);
        } else if (remove_mode.type == SendResponseMode.create_dish) {//菜谱
            // Recipe drafts delete only the cover image, and only if its local path is set and the
            // file exists.
            if (remove_mode.bigpic != null && !StringUtil.isEmpty(remove_mode.bigpic.locationUrl)) {
                File file = new File(remove_mode.bigpic.locationUrl);
                if (file.exists()) {
                    file.delete();
                }
            }
            edit.remove(remove_mode.time);
        }
        edit.commit();
    }

    /**
     * 删除按钮
     *
     * @param position
     */
    public void delete(int position) {
        // Storage and files are removed first, while the draft is still at that index in
        // send_list; the item is removed from the list after that, and any open swipe row is
        // closed.
        deleteMode(position);
        send_list.remove(position);
        lv_draft.closeOpenedItems();
    }

    Gson gson = new Gson();
    DraftAdapter adapter;
    /**
     * -1 means no row is swiped open; otherwise this is the list position passed to onOpened.
     */
    int currentPosition = -1;
    /**
     * True while no row is open; it starts true because nothing is open when the screen first
     * shows.
     */
    boolean close = true;
    /**
     * Drafts that are currently shown, in display order. The adapter, the swipe listener and the
     * delete paths all index into this list by the same position.
     */
    List<SendResponseMode> send_list = new ArrayList<SendResponseMode>();

    /**
     * Binds send_list to rows. getItem returns the position, not the draft, so callers must read
     * send_list directly.
     */
    class DraftAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return send_list.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View converView, ViewGroup parent) {
            final SendResponseMode mSendResponseMode = send_list.get(position);
            ViewHolder holder;
            // Rows are recycled by the list, so views are looked up once per inflated row and
            // cached in a ViewHolder kept in the view's tag.
            if (converView == null) {
                holder = new ViewHolder();
                converView = View.inflate(ReleaseDraftBoxActivity.this, R.layout.item_draft_context, null);
                holder.btn_delete = (Button) converView.findViewById(R.id.btn_delete);
                holder.img = (ImageView) converView.findViewById(R.id.img);
                holder.title = (TextView) converView.findViewById(R.id.title);
                holder.status = (TextView) converView.findViewById(R.id.status);
                holder.time = (TextView) converView.findViewById(R.id.time);
                holder.ll_layout = (LinearLayout) converView.findViewById(R.id.ll_layout);
                converView.setTag(holder);
            } else {
                holder = (ViewHolder) converView.getTag();
            }
            // By default the status shows the draft's content, or "未完成" (unfinished) when it is
            // empty; the report and recipe branches below replace it.
            if (TextUtils.isEmpty(mSendResponseMode.content)) {
                holder.status.setText("未完成");
            } else {
                holder.status.setText(mSendResponseMode.content);
            }
            String path = null;
            if (mSendResponseMode.type == SendResponseMode.create_topic) {
                holder.title.setText("话题");
                if (mSendResponseMode.src_path != null && mSendResponseMode.src_path.size() > 0) {
                    path = mSendResponseMode.src_path.get(0);
                }
            } else if (mSendResponseMode.type == SendResponseMode.create_dish_pl) {
                holder.title.setText("评论");
                if (mSendResponseMode.src_path != null && mSendResponseMode.src_path.size() > 0) {
                    path = mSendResponseMode.src_path.get(0);
                }
            } else if (mSendResponseMode.type == SendResponseMode.create_master_report) {
                holder.title.setText("体验报告");
                holder.status.setText(mSendResponseMode.title);
                // Report drafts use the image of their first step as the thumbnail, so this
                // assumes report_steps has at least one entry.
                ReportStepMode reportStepMode = mSendResponseMode.report_steps.get(0);
                if (reportStepMode.imageInfo != null && !StringUtil.isEmpty(reportStepMode.imageInfo.locationUrl))
                    path = reportStepMode.imageInfo.locationUrl;
            } else if (mSendResponseMode.type == SendResponseMode.create_cook_my) {
                holder.title.setText("作品");
                if (mSendResponseMode.cook_type == SendResponseMode.cook_img) {
                    // For photo works the last processed image is preferred; if there are no
                    // processed images, the first source image is used instead.
                    if (mSendResponseMode.now_path != null && mSendResponseMode.now_path.size() > 0) {
                        path = mSendResponseMode.now_path.get(mSendResponseMode.now_path.size() - 1);
                    } else if (mSendResponseMode.src_path != null && mSendResponseMode.src_path.size() > 0) {
                        path = mSendResponseMode.src_path.get(0);
                    }
                } else if (mSendResponseMode.cook_type == SendResponseMode.cook_video) {
                    // Video works get an 80dp-square thumbnail decoded right here, preferring the
                    // filtered video over the source. This decoding runs on the UI thread during
                    // binding.
                    int width = UIUtil.dip2px(ReleaseDraftBoxActivity.this, 80);
                    String videoPath = null;
                    if (!TextUtils.isEmpty(mSendResponseMode.Filterpath)) {
                        videoPath = mSendResponseMode.Filterpath;
                    } else if (!TextUtils.isEmpty(mSendResponseMode.Srcpath)) {
                        videoPath = mSendResponseMode.Srcpath;
                    }
                    if (!TextUtils.isEmpty(videoPath)) {
                        Bitmap mBitmap = getVideoThumbnail(videoPath, width, width, MediaStore.Images.Thumbnails.MICRO_KIND);
                        holder.img.setImageBitmap(mBitmap);
                    }
                } else {
                    holder.img.setImageResource(R.drawable.box_def_icon);
                }
            } else if (mSendResponseMode.type == SendResponseMode.create_dish) {//菜谱
                holder.title.setText("菜谱");
                UIUtil.dip2px(ReleaseDraftBoxActivity.this, 90);
                if(!StringUtil.isEmpty(mSendResponseMode.dish_name)){
                    holder.status.setText(mSendResponseMode.dish_name);
                }else{
                    holder.status.setText("未完成");
                }
                if (mSendResponseMode.bigpic != null) {
                    path = mSendResponseMode.bigpic.locationUrl;
                }
            }
            // Paths starting with "http" are handed to the image loader as they are; local paths
            // are loaded only if the file still exists, otherwise the default icon is shown.
            if (!StringUtil.isEmpty(path)) {
                if (path.startsWith("http")) {
                    imageLoader.displayImage(path, holder.img);
                } else {
                    File file = new File(path);
                    if (file.exists()) {
                        imageLoader.displayImage(path, holder.img);
                    } else {
                        holder.img.setImageResource(R.drawable.box_def_icon);
                    }
                }
            } else if (mSendResponseMode.type != SendResponseMode.create_cook_my || mSendResponseMode.cook_type != SendResponseMode.cook_video
                    || (TextUtils.isEmpty(mSendResponseMode.Filterpath) && TextUtils.isEmpty(mSendResponseMode.Srcpath))) {
                holder.img.setImageResource(R.drawable.box_def_icon);
            }
            try {
                // other_time is a millisecond count stored as a string; if it does not parse, the
                // time text is left untouched.
                String formatDate = formatDate(Long.parseLong(mSendResponseMode.other_time));
                holder.time.setText("创建于" + formatDate);
            } catch (NumberFormatException e1) {
            }
            holder.btn_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index this row was bound with. notifyDataSetChanged makes
                    // the list bind its rows again, so later clicks use updated indexes.
                    delete(position);
                    DraftAdapter.this.notifyDataSetChanged();
                    if (send_list.size() > 0) {
                        rl_empty.setVisibility(View.GONE);
                        lv_draft.setVisibility(View.VISIBLE);
                    } else {
                        rl_empty.setVisibility(View.VISIBLE);
                        lv_draft.setVisibility(View.GONE);
                    }
                }
            });
            return converView;
        }
    }

    class ViewHolder {
        Button btn_delete;
        TextView title, status, time;
        ImageView img;
        LinearLayout ll_layout;
    }

    /**
     * Builds a new formatter on each call, using the default time zone and the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    public String formatDate(long millionSeconds) {
        Date date = new Date(millionSeconds);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    private Bitmap getVideoThumbnail(String filePath, int width, int height,
                                     int kind) {
        Bitmap bitmap = null;
        // ThumbnailUtils first decodes a frame of the given kind, then scales and crops it to
        // width by height; OPTIONS_RECYCLE_INPUT frees the first bitmap once the crop is made.
        bitmap = ThumbnailUtils.createVideoThumbnail(filePath, kind);
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    /**
     * 按其他时间排序
     */
    Comparator<SendResponseMode> otherTimeDescComparator = new Comparator<SendResponseMode>() {

        @Override
        public int compare(SendResponseMode lhs, SendResponseMode rhs) {
            // Values that fail to parse count as 0. For example, "1700" against "abc" compares
            // 1700 with 0, and rhsTime.compareTo(lhsTime) returns -1, so the draft with "1700"
            // sorts first and drafts with bad times end up last.
            Long lhsTime = 0L, rhsTime = 0L;
            try {
                lhsTime = Long.parseLong(lhs.other_time);
            } catch (NumberFormatException e) {
            }
            try {
                rhsTime = Long.parseLong(rhs.other_time);
            } catch (NumberFormatException e) {
            }
            return rhsTime.compareTo(lhsTime);
        }
    };
    Comparator<SendResponseMode> comp = new Comparator<SendResponseMode>() {

        @Override
        public int compare(SendResponseMode lhs, SendResponseMode rhs) {
            Long lhsTime = Long.parseLong(lhs.time);
            Long rhsTime = Long.parseLong(rhs.time);
            return lhsTime.compareTo(rhsTime);
        }
    };

    /**
     * Page name and event id used for every analytics call on this screen.
     */
    private static final String UmengId = "DraftBox";

    @Override
    protected void onPause() {
        // The page end is recorded before super.onPause, and the session pause is recorded after
        // it.
        MobclickAgent.onPageEnd(UmengId);
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
