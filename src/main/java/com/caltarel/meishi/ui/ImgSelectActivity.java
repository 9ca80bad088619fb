/*
 * Lets the user pick images from the device's media store, either from recent images or from one
 * folder, and returns the chosen paths to the calling activity. A worker thread started by
 * loadData reads every image path, newest first. It streams the first 100 paths to the grid
 * through handler messages, then sends one batch of folder rows for the folder dialog. Two
 * adapters and the picker state are held in the activity, and both adapters read them: ImgsAdapter
 * fills the photo grid and ImgFileListAdapter fills the folder list. The picks are kept in
 * imgSelect; its size callback redraws the title and preview labels. Tapping the title button puts
 * the picks in the result intent and finishes.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.SelectPicturePreview2;
import com.caltarel.meishi.SelectPicturePreview2.onPreviewCloseListener;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.listener.ImgCallBack;
import com.caltarel.meishi.mode.FileTraversal;
import com.caltarel.meishi.tools.ImageLoaderUtil;
import com.caltarel.meishi.tools.ImageUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.view.MyArrayList;
import com.caltarel.meishi.view.MyArrayList.OnSizeChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The result intent carries "fileInfo" (a copy of imgSelect), "isOK" true, "isNO" false and the
 * incoming "position" extra. The intent that starts it is read for "PicCount", "MaxCount" and
 * "position".
 */
public class ImgSelectActivity extends BaseActivity {
    private ImgsAdapter adapter;

    private GridView gv;

    /**
     * Paths the user has ticked in this screen, in the order they were added. Its size callback in
     * initView is the only place the title count and preview label change after setup.
     */
    MyArrayList<String> imgSelect;

    private TextView tv_select_folder;
    private TextView tv_select_preview;

    private TextView tv_title_right;

    private Dialog folder_dlg;
    private ImgFileListAdapter foldertAdapter;

    private List<String> folder = new ArrayList<String>();

    /**
     * Set on the worker thread before the folder rows are posted. Folder dialog row k (k ≥ 1) maps
     * to data.get(k - 1), because row 0 is always the recent-images row.
     */
    private List<FileTraversal> data;
    /**
     * Filled only on the UI thread by Data_add messages, with at most 100 paths. It backs grid
     * mode 0 and the preview started from that mode.
     */
    private List<String> lately = new ArrayList<String>();// 最近图片

    /**
     * picCount counts images the caller already holds; it is added to imgSelect's size when
     * checking against maxCount. A maxCount above 1 means multi-select and exactly 1 means
     * single-select.
     */
    private int picCount;
    private int maxCount;

    /**
     * Shared with ImgFileListAdapter by reference, so rows added here by the handler show up in
     * the dialog without building a new adapter.
     */
    List<HashMap<String, String>> folderlist = new ArrayList<HashMap<String, String>>();
    private static final int Data_add = 1;
    private static final int Data_notfly = 2;
    private static final int Data_folder = 3;

    /**
     * Created while the activity is built on the UI thread, so the worker thread's messages are
     * handled there. That is the only place lately and folderlist change.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each recent path is added to both lists one message at a time, so the grid fills
                // in while the query is still running.
                case Data_add:
                    lately.add((String) msg.obj);
                    if (adapter != null) {
                        adapter.append((String) msg.obj);
                    }
                    break;
                case Data_notfly:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Folder rows arrive in one batch. If the dialog has not been opened yet,
                // foldertAdapter is null and the rows wait in folderlist until it is built.
                case Data_folder:
                    folderlist.addAll((List<HashMap<String, String>>) msg.obj);
                    if (foldertAdapter != null) {
                        foldertAdapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_select);
        // A missing extra gives 0. With maxCount 0, neither selection branch in the check listener
        // runs, so ticking a box adds nothing.
        picCount = getIntent().getIntExtra("PicCount", 0);
        maxCount = getIntent().getIntExtra("MaxCount", 0);

        initView();

        loadData();
    }

    private void initView() {
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        // In multi-select mode the label shows the running total of held plus ticked images, such
        // as "完成[2]" when the caller passes PicCount 2.
        if (maxCount > 1) {
            tv_title_right.setText("完成[" + picCount + "]");
        } else {
            tv_title_right.setText("完成");
        }
        // Finishing does not check whether anything was picked, so an empty imgSelect returns an
        // empty "fileInfo" list with RESULT_OK.
        tv_title_right.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(ImgSelectActivity.this, "ImgSelect1", "ok_click");
                Intent intent = new Intent();
                ArrayList<String> filelist = new ArrayList<String>();
                filelist.addAll(imgSelect);
                intent.putExtra("fileInfo", filelist);
                intent.putExtra("isOK", true);
                intent.putExtra("isNO", false);
                // The caller's "position" is passed back unchanged, so the caller can tell which
                // slot the picks are for.
                intent.putExtra("position", getIntent().getIntExtra("position", 0));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        findViewById(R.id.ll_title_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_select_preview = (TextView) findViewById(R.id.tv_select_preview);
        tv_select_preview.setTextColor(Color.parseColor("#333333"));
        // imgSelect is created before the grid adapter, whose getView and check listener read it.
        imgSelect = new MyArrayList<String>();
        imgSelect.setOnSizeChangeListener(new OnSizeChangeListener() {
            @Override
            public void OnSizeChange(int size) {

                // With PicCount 2 and three boxes ticked, the title reads "完成[5]" and the preview
                // label "预览[3]". Single-select mode leaves both texts as set in setup.
                if (maxCount > 1) {
                    tv_title_right.setText("完成[" + (picCount + size) + "]");
                    tv_select_preview.setText("预览[" + size + "]");
                }

                // The preview label is live only while at least one image is ticked. Setting a
                // null listener when the count drops to 0 disables it again.
                if (size > 0) {
                    tv_select_preview.setTextColor(Color.parseColor("#FFFFFF"));
                    tv_select_preview.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview starts at the first pick and shows only imgSelect. It is
                            // passed closeLin so the grid can refresh when it closes.
                            new SelectPicturePreview2(ImgSelectActivity.this, imgSelect, picCount, maxCount,
                                    imageLoader, closeLin).previewPicture(imgSelect, 0);
                        }
                    });
                } else {
                    tv_select_preview.setTextColor(Color.parseColor("#333333"));
                    tv_select_preview.setOnClickListener(null);
                }
            }
        });
        tv_select_folder = (TextView) findViewById(R.id.tv_select_folder);
        // The grid starts in recent-images mode, which matches folder_index 0 and the dialog's
        // first row.
        tv_select_folder.setText("最近图片");
        tv_select_folder.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showFolderDialog();
            }
        });

        gv = (GridView) findViewById(R.id.gridView1);
        // Built before loadData runs, so it starts with a copy of the still-empty lately. Grid
        // content later arrives through append from the handler.
        adapter = new ImgsAdapter(ImgSelectActivity.this, lately, picCount, maxCount, gv);
        gv.setAdapter(adapter);
    }

    /**
     * Runs the media query on a worker thread; grid rows (with lately) and the folder rows reach
     * the UI thread only through handler messages, the folder rows all at once after data is set.
     */
    private synchronized void loadData() {
        new Thread() {
            public void run() {
                // The intent is used only for its data URI, which is the external images content
                // URI passed in. The query result gives one column, the file path.
                Intent i = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                Uri uri = i.getData();


                ArrayList<String> allimglist = new ArrayList<String>();
                List<String> recent = new ArrayList<String>();
                List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
                String[] proj = {android.provider.MediaStore.Images.Media.DATA};// 要查询的字段

                // Sorting by DATE_ADDED descending puts the newest images first, so the first 100
                // rows are the recent ones.
                Cursor cursor = getContentResolver().query(uri, proj, null, null,
                        android.provider.MediaStore.Images.Media.DATE_ADDED
                                + " desc");

                // Every path goes into allimglist for folder grouping. With 250 images, 250 paths
                // are grouped but only the first 100 are posted as Data_add messages and copied
                // into recent.
                while (cursor.moveToNext()) {
                    String currentImgUri = cursor.getString(0);
                    File file = new File(currentImgUri);
                    allimglist.add(file.getAbsolutePath());
                    // 最近图片只取前100张，其余图片只参与文件夹分组
                    if (allimglist.size() <= 100) {
                        Message msg = Message.obtain();
                        msg.obj = currentImgUri;
                        msg.what = Data_add;
                        handler.sendMessage(msg);
                        recent.add(currentImgUri);
                    }

                }
                cursor.close();
                if (allimglist != null) {
                    // The grouping runs after the cursor is closed, on the same worker thread. Any
                    // data the activity held before is replaced here.
                    data = FileTraversal(allimglist);
                    if (data != null) {
                        for (int k = 0; k < data.size(); k++) {
                            HashMap<String, String> map = new HashMap<String, String>();
                            // The count is the size of filecontent. That list keeps only paths
                            // matching the image regex, so it can be smaller than the number of
                            // paths with that folder key.
                            map.put("filecount", data.get(k).filecontent.size() + "张");

                            if (data.get(k).filecontent.size() > 0) {

                                map.put("imgpath",
                                        data.get(k).filecontent.get(0) == null ? null : data.get(k).filecontent.get(0));
                            }
                            map.put("filename", data.get(k).filename);
                            rows.add(map);
                        }
                    }
                    // The recent row is built from the same first 100 paths sent to lately.
                    // Inserting it at index 0 shifts every folder row by one, which is the offset
                    // used in showFolderDialog and MyImgClickListener.
                    if (recent.size() > 0) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("filecount", recent.size() + "张");
                        map.put("imgpath", recent.get(0) != null ? recent.get(0) : null);
                        map.put("filename", "最近图片");
                        rows.add(0, map);
                    }
                    // This is the only time the rows leave the worker thread; folderlist is
                    // changed only inside the handler.
                    handler.obtainMessage(Data_folder, rows).sendToTarget();

                }


            }

            /**
             * 文件遍历
             */
            public List<FileTraversal> FileTraversal(ArrayList<String> imglist) {
                List<FileTraversal> data = new ArrayList<FileTraversal>();
                List<String> imgPathList = new ArrayList<String>();
                // A TreeSet drops duplicate keys and keeps them in sorted order, so each folder
                // gets one row and rows come out sorted by key.
                Set<String> set = new TreeSet<String>();
                for (int i = 0; i < imglist.size(); i++) {
                    imgPathList.add(ImageUtil.getfileinfo(imglist.get(i)));
                }
                for (int i = 0; i < imgPathList.size(); i++) {
                    set.add(imgPathList.get(i));
                }
                String[] str = set.toArray(new String[set.size()]);
                for (int i = 0; i < str.length; i++) {
                    String filename = str[i];
                    FileTraversal ft = new FileTraversal();
                    ft.filename = filename;
                    data.add(ft);
                }
                // Each folder scans the whole path list again and recomputes each path's key. The
                // cost grows with folders times images, and paths keep their newest-first order
                // inside each folder.
                for (int i = 0; i < data.size(); i++) {
                    for (int j = 0; j < imglist.size(); j++) {
                        if (data.get(i).filename.equals(ImageUtil.getfileinfo(imglist.get(j)))) {
                            // The regex is matched against the lower-cased path, so the extension
                            // test ignores letter case. find succeeds only when one of the listed
                            // extensions ends the path.
                            Matcher mer = pattern.matcher(imglist.get(j).toLowerCase());
                            if (mer.find()) {// 是图片
                                data.get(i).filecontent.add(imglist.get(j));
                            }
                        }
                    }

                }
                return data;
            }
        }.start();
    }

    /**
     * Shared by FileTraversal on the worker thread. The Pattern is compiled once, when the
     * activity object is created.
     */
    String reg = ".+(.JPEG|.jpeg|.JPG|.jpg|.GIF|.gif|.BMP|.bmp|.PNG|.png)$";
    Pattern pattern = Pattern.compile(reg);

    /**
     * The dialog and its folder adapter are built only on the first call. Later calls just show
     * the same dialog; folder rows that arrive after that first build are added to folderlist and
     * the adapter is told of them.
     */
    private synchronized void showFolderDialog() {

        // The dialog is shown before its window is set up, and the layout params and content view
        // are applied to the window while it is showing.
        if (folder_dlg == null) {
            folder_dlg = new Dialog(this, R.style.imgFolderStyle);
            folder_dlg.show();
            Window window = folder_dlg.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The dialog is full width and anchored to the bottom. Its height is the screen height
            // from BaseActivity minus the size_80 dimension, leaving a strip above it.
            lp.height = (int) (displayHeight - getContext().getResources().getDimension(R.dimen.size_80));
            lp.gravity = Gravity.BOTTOM;
            folder_dlg.setCanceledOnTouchOutside(true);
            window.setAttributes(lp);
            window.setContentView(R.layout.dialog_img_folder);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ListView lv_folder = (ListView) window.findViewById(R.id.lv_folder);


            foldertAdapter = new ImgFileListAdapter(ImgSelectActivity.this, folderlist);
            lv_folder.setAdapter(foldertAdapter);
            lv_folder.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> p, View arg1, int position, long arg3) {
                    // Tapping the row already in use only closes the dialog; the grid keeps its
                    // contents and its cached listeners.
                    if (folder_index == position) {
                        folder_dlg.dismiss();
                    } else {
                        folder_index = position;
                        // Row 0 shows lately; row k shows the folder at data index k - 1. change
                        // copies the list, so the grid shows what the source held at that moment.
                        if (position == 0) {
                            adapter.change(lately);
                            tv_select_folder.setText("最近图片");
                        } else {
                            FileTraversal ft = data.get(position - 1);
                            adapter.change(ft.filecontent);
                            tv_select_folder.setText(ft.filename);
                        }
                        folder_dlg.dismiss();
                    }
                }
            });
        }
        folder_dlg.show();
    }

    /**
     * The dialog row now shown in the grid: 0 for recent images, k for data.get(k - 1). Both
     * adapters and MyImgClickListener read it.
     */
    int folder_index = 0;

    /**
     * Grid adapter over its own copy of paths. Tick state always comes from the activity's
     * imgSelect, so checks survive folder switches and view recycling.
     */
    public class ImgsAdapter extends BaseAdapter {
        List<String> data = new ArrayList<String>();
        int MaxCount = 0;
        int PicCount = 0;
        /**
         * Per-position listener caches. Each listener holds the path of its position at creation
         * time, so the caches must be dropped whenever data is replaced.
         */
        List<MyOnCheckedChangeListener> checkList = new ArrayList<MyOnCheckedChangeListener>();
        List<MyImgClickListener> clickList = new ArrayList<MyImgClickListener>();
        BaseActivity context;
        ImageUtil util;
        List<View> holderlist;
        GridView imgGridView;

        public ImgsAdapter(BaseActivity context, List<String> data, int PicCount, int MaxCount, GridView imgGridView) {

            this.context = context;
            if (data != null) {
                // The list is copied, not kept, so later changes to the caller's list show up only
                // through append or change.
                this.data.addAll(data);
            }
            this.PicCount = PicCount;
            util = new ImageUtil(context);
            holderlist = new ArrayList<View>();
            this.MaxCount = MaxCount;
            this.imgGridView = imgGridView;
        }

        public void append(List<String> data) {
            if (data != null) {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }

        public void append(String path) {
            if (path != null) {
                data.add(path);
            }
            notifyDataSetChanged();
        }

        /**
         * The listener caches are cleared along with the data. Otherwise a cached listener would
         * act on the path that used to sit at that position in the old list.
         */
        public void change(List<String> data) {
            this.data.clear();
            this.checkList.clear();
            this.clickList.clear();
            if (this.data != null) {
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int arg0) {
            return data.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final String path = data.get(position);
            Holder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.imgsitem, null);
                // Three square cells per row after 40dp of spacing. If dip2px returns 120, a
                // 1080-pixel-wide screen gives (1080 - 120) / 3 = 320 pixels.
                int w = (context.displayWidth - UIUtil.dip2px(context, 40.0F)) / 3;
                AbsListView.LayoutParams lps = new AbsListView.LayoutParams(w, w);
                convertView.setLayoutParams(lps);
                holder = new Holder();
                holder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);
                holder.imageView.getLayoutParams().width = w;
                holder.imageView.getLayoutParams().height = w;
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            // The listener is detached before the checkbox is set from imgSelect. Otherwise
            // restoring the state of a recycled cell would run the selection logic and change
            // imgSelect.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (imgSelect.contains(path)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setTag(position + "");
            holder.index = position;

            // A cached listener is looked up by index. A new one is made and appended only when
            // the cache is not longer than position.
            if (checkList.size() > position) {
                holder.checkBox.setOnCheckedChangeListener(checkList.get(position));
            } else {
                MyOnCheckedChangeListener Listener = new MyOnCheckedChangeListener(position, path);
                checkList.add(Listener);
                holder.checkBox.setOnCheckedChangeListener(Listener);
            }
            if (clickList.size() > position) {
                convertView.setOnClickListener(clickList.get(position));
            } else {
                MyImgClickListener Listener = new MyImgClickListener(position, path);
                clickList.add(Listener);
                convertView.setOnClickListener(Listener);
            }
            // Each cell is loaded through BaseActivity's image loader with the imgbg drawable as
            // its default image option.
            context.imageLoader.displayLoaclImage(path, holder.imageView,
                    ImageLoaderUtil.getDefaultOptions5(R.drawable.imgbg));
            return convertView;
        }

        class Holder {
            CheckBox checkBox;
            ImageView imageView;
            int index;
        }

        /**
         * Applies the selection rules for one grid cell's path. How it adds, removes or undoes a
         * tick depends on maxCount.
         */
        public class MyOnCheckedChangeListener implements OnCheckedChangeListener {
            int position;
            String path;

            MyOnCheckedChangeListener(int position, String path) {
                this.position = position;
                this.path = path;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                MobclickAgent.onEvent(ImgSelectActivity.this, "ImgSelect1", "item_click");
                // Multi-select example: picCount 2, maxCount 9, seven ticked. A new tick fails 2 +
                // 7 < 9, passes the not-contained test and is unchecked again. That uncheck
                // re-enters this listener as unchecked, and removing the absent path changes
                // nothing.
                if (maxCount > 1) {
                    if (isChecked) {
                        // 未达到可选上限且尚未选中时加入已选列表
                        if (picCount + imgSelect.size() < maxCount && !imgSelect.contains(path)) {
                            imgSelect.add(path);
                        } else if (picCount + imgSelect.size() > maxCount || !imgSelect.contains(path)) {
                            // 超出上限或无法加入的图片取消勾选
                            buttonView.setChecked(false);
                        }
                    } else {
                        // 取消勾选时从已选列表移除
                        imgSelect.remove(path);
                    }
                } else if (maxCount == 1) {
                    if (isChecked) {
                        // Clearing first keeps at most one path in imgSelect, whatever was picked
                        // before.
                        imgSelect.clear();
                        imgSelect.add(path);
                        // Unchecking the previous box re-enters its listener through the else
                        // branch, which sets last to null. That is why last is reassigned only
                        // after this call. A recycled cell may hold that box itself; it stays
                        // checked.
                        if (last != null && last != buttonView) {
                            last.setChecked(false);
                        }
                        last = (CheckBox) buttonView;
                    } else {
                        // Unticking the current pick empties the selection; unticking a box that
                        // last pointed at is harmless because remove only runs for a held path.
                        if (imgSelect.contains(path)) {
                            imgSelect.remove(path);
                        }
                        last = null;
                    }
                }
            }

        }

        /**
         * Opens the full-screen preview at this cell. Ticks made there go into imgSelect directly,
         * and closeLin refreshes the grid.
         */
        public class MyImgClickListener implements OnClickListener {
            String path;
            int position;

            public MyImgClickListener(int position, String path) {
                this.path = path;
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                Holder tag = (Holder) view.getTag();
                List<String> urls;
                // The preview list is the grid's source for the current mode, so position indexes
                // the same path that the grid shows at this cell.
                if (folder_index == 0) {
                    urls = lately;
                } else {
                    FileTraversal ft = ImgSelectActivity.this.data.get(folder_index - 1);
                    urls = ft.filecontent;
                }
                new SelectPicturePreview2(context, imgSelect, picCount, maxCount, context.imageLoader,
                        closeLin).previewPicture(urls, position);
            }
        }
    }

    /**
     * 图片文件夹列表的适配器
     */
    public class ImgFileListAdapter extends BaseAdapter {

        /**
         * Folder list adapter. Its row maps hold the keys "filecount", "filename" and "imgpath",
         * as built in loadData.
         */
        BaseActivity context;

        List<HashMap<String, String>> listdata;
        String filecount = "filecount";
        String filename = "filename";
        String imgpath = "imgpath";
        /**
         * Thumbnail cache indexed by row position. It is sized at construction, which can be zero
         * when the dialog opens before the folder rows arrive.
         */
        Bitmap[] bitmaps;
        ImageUtil util;
        List<View> holderlist;
        private int index = -1;

        public ImgFileListAdapter(BaseActivity context, List<HashMap<String, String>> listdata) {

            this.context = context;
            this.listdata = listdata;
            this.bitmaps = new Bitmap[listdata.size()];
            util = new ImageUtil(context);

            holderlist = new ArrayList<View>();
        }

        @Override
        public int getCount() {
            return listdata.size();
        }

        @Override
        public Object getItem(int arg0) {
            return listdata.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {

            return arg0;
        }

        @Override
        public View getView(final int arg0, View arg1, ViewGroup arg2) {
            Holder holder;
            View convertView;
            if (arg0 == index || arg0 < index) {
                holder = (Holder) holderlist.get(arg0).getTag();
                convertView = holderlist.get(arg0);
            } else {
                holder = new Holder();
                convertView = LayoutInflater.from(context).inflate(R.layout.imgfileadapter, null);
                holder.photo_imgview = (ImageView) convertView.findViewById(R.id.filephoto_imgview);
                holder.filecount_textview = (TextView) convertView.findViewById(R.id.filecount_textview);
                holder.filename_textView = (TextView) convertView.findViewById(R.id.filename_textview);
                holder.folder_select = (ImageView) convertView.findViewById(R.id.folder_select);
                convertView.setTag(holder);
                holderlist.add(convertView);
            }

            // The tick mark shows on the row whose index equals folder_index, which is the folder
            // now in the grid.
            if (folder_index == arg0) {
                holder.folder_select.setVisibility(View.VISIBLE);
            } else {
                holder.folder_select.setVisibility(View.GONE);
            }
            holder.filename_textView.setText(listdata.get(arg0).get(filename));
            holder.filecount_textview.setText(listdata.get(arg0).get(filecount));

            // Thumbnails are cached by row position once loaded. The array grows with folderlist,
            // whose rows may arrive after the adapter is created.
            if (bitmaps.length < listdata.size()) {
                bitmaps = Arrays.copyOf(bitmaps, listdata.size());
            }
            // A thumbnail is requested only for a position that has no cached bitmap. The callback
            // stores the result at that position, so the next getView uses the cache instead of
            // loading it again.
            if (bitmaps[arg0] == null) {
                util.imgExcute(holder.photo_imgview, new ImgCallBack() {

                    @Override
                    public void resultImgCall(ImageView imgView, Bitmap bitmap) {
                        bitmaps[arg0] = bitmap;
                        imgView.setImageBitmap(bitmap);
                    }
                }, listdata.get(arg0).get(imgpath));
            } else {
                holder.photo_imgview.setImageBitmap(bitmaps[arg0]);
            }
            return convertView;
        }

        class Holder {
            public TextView filecount_textview;
            public TextView filename_textView;
            public ImageView photo_imgview;
            public ImageView folder_select;
        }

    }

    /**
     * The last box ticked in single-select mode, so ticking another box can untick it. It is null
     * when nothing is picked.
     */
    CheckBox last = null;
    /**
     * Runs when a preview closes. The preview can change imgSelect, so the grid is redrawn to show
     * the current ticks.
     */
    onPreviewCloseListener closeLin = new onPreviewCloseListener() {
        @Override
        public void onClose(boolean isOK, int tag) {
            adapter.notifyDataSetChanged();
        }
    };

}
