/*
 * Lays out a user's published works in a list where each time separator takes a row of its own and
 * the works between separators are paired two per row; tapping an image opens that work's detail
 * screen. getCount rebuilds the row-to-list index that isEnabled, getItemViewType and getView then
 * read, so those only match the data once getCount has run after the last change. changeToEdit and
 * finishEdit show or hide a delete button on each image. A confirmed delete posts the work's id
 * and, on success, asks the hosting MyPublishedActivity to reload. The context must be that
 * activity, since getView casts it to BaseActivity and the delete callback casts it to
 * MyPublishedActivity.
 */
package com.caltarel.meishi.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.mode.WorksData;
import com.caltarel.meishi.netresponse.DelUserWorksResult;
import com.caltarel.meishi.network.BaseResponseListener;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;
import com.caltarel.meishi.ui.HuodongWorkDetailActivity;
import com.caltarel.meishi.ui.MyPublishedActivity;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Positions passed to these methods are row numbers, not list positions; the index field maps each
 * row back to list.
 */
public class PublishedWorksAdapter extends BaseAdapter {
    /**
     * The constructor keeps the caller's list object itself rather than a copy, so update and
     * addMoreData change the caller's list as well.
     */
    private ArrayList<WorksData> list;
    /**
     * Rebuilt on every getCount call: entry r is the list position of the separator or left-hand
     * work shown in row r.
     */
    private ArrayList<Integer> index;
    private Context mContext;
    private DownImage imageLoader;// 图片缓存类
    /**
     * True while delete buttons are shown; getView reads it on every bind, so it only takes effect
     * after a notifyDataSetChanged, as changeToEdit and finishEdit do.
     */
    private boolean state_edit;
    /**
     * Id of the work whose delete button was last tapped; deleteSelectedWorks sends it and sets it
     * to an empty string after a successful delete.
     */
    private String works_id;
    /**
     * List position of the work confirmed through the left-hand dialog; here it is only used to
     * build an analytics label.
     */
    private int del_position;
    /**
     * Appends without calling notifyDataSetChanged, so the caller must notify before the new rows
     * appear.
     */
    public void addMoreData(ArrayList<WorksData> list){
        this.list.addAll(list);
    };

    public PublishedWorksAdapter(Context context, ArrayList<WorksData> list,
                                 DownImage imageLoader) {
        this.list = list;
        this.mContext = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public int getCount() {
        int count = 0;
        // Built from scratch each time so it always reflects the current list.
        index = new ArrayList<Integer>();
        // a separator takes a row of its own, works are shown two to a row
        int worksInRow = 0;

        int i = 0;
        // Example with S for a type 1 separator and W for any other work: S W W W S W gives rows
        // at list positions 0, 1, 3, 4 and 5, so the count is 5; the works at 1 and 2 share a row,
        // while 3 and 5 each sit alone.
        for (WorksData works : list) {
            if (works.type == 1) {
                count++;
                index.add(i);
                // A separator closes any half-filled row, so a single work before it keeps its row
                // to itself.
                worksInRow = 0;
            } else if (worksInRow == 0) {
                worksInRow++;
                count++;
                index.add(i);
            } else {
                // Second work of a pair: the row started at the previous position draws it, so it
                // gets no index entry and the next work starts a new row.
                worksInRow = 0;
            }
            i++;
        }

        return count;
    }

    @Override
    public boolean isEnabled(int position) {
        // Separator rows cannot be selected or clicked.
        return list.get(index.get(position)).type == 1 ? false
                : super.isEnabled(position);
    }

    @Override
    public Object getItem(int position) {
        // A row can hold two works, so there is no single item to return; callers get null here
        // and id 0 below for every row.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Separator and works-pair layouts are two view types, so the ListView only hands getView
        // a recycled view of the same kind, which is what lets the tag casts there succeed.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        WorksData worksData = list.get(index.get(position));
        return worksData.type == 1 ? 0 : 1;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row's first element, which is either the separator or the left-hand work.
        final WorksData worksData = list.get(index.get(position));

        if (worksData.type == 1) {
            SeparaterHolder separaterHolder;
            if (convertView == null) {
                separaterHolder = new SeparaterHolder();
                convertView = View.inflate(mContext,
                        R.layout.list_time_separater, null);
                separaterHolder.tv_time = (TextView) convertView
                        .findViewById(R.id.tv_time);
                convertView.setTag(separaterHolder);
            } else {
                separaterHolder = (SeparaterHolder) convertView.getTag();
            }
            separaterHolder.tv_time.setText(worksData.create_time);
            convertView.findViewById(R.id.v_separator).setVisibility(
                    View.VISIBLE);
        } else {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mContext,
                        R.layout.item_published_works, null);
                viewHolder.iv_image1 = (ImageView) convertView
                        .findViewById(R.id.iv_image1);
                viewHolder.tv_zan1 = (TextView) convertView
                        .findViewById(R.id.tv_zan1);

                viewHolder.iv_image2 = (ImageView) convertView
                        .findViewById(R.id.iv_image2);
                viewHolder.tv_zan2 = (TextView) convertView
                        .findViewById(R.id.tv_zan2);
                viewHolder.ll_zan2 = (LinearLayout) convertView
                        .findViewById(R.id.ll_zan2);

                viewHolder.btn_delete1 = convertView.findViewById(R.id.rl_del);
                viewHolder.btn_delete2 = convertView
                        .findViewById(R.id.rl_del2);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Each image gets half the screen width minus 21 dp, converted to pixels for this
            // device.
            int width_image = ((BaseActivity) mContext).displayWidth / 2
                    - UIUtil.dip2px(mContext, 21.0F);

            int width = 0;
            // Sizes arrive as text; null, empty or the literal text "null" count as unknown and
            // leave the value at 0.
            if (worksData.img.width != null && !"".equals(worksData.img.width) && !"null".equals(worksData.img.width)) {
                width = Integer.valueOf(worksData.img.width);
            }
            int height = 0;
            if (worksData.img.height != null && !"".equals(worksData.img.height) && !"null".equals(worksData.img.height)) {
                height = Integer.valueOf(worksData.img.height);
            }
            // Keeps the image's aspect ratio at a fixed width: for width_image 340 and a 600 by
            // 800 image the height is 340*800/600 = 453. If either size is unknown or zero, the
            // view wraps its content instead. The 1.0 makes the division floating point before the
            // cast truncates it.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    width_image, width > 0 && height > 0
                    ? (int) (width_image * height * 1.0 / width)
                    : RelativeLayout.LayoutParams.WRAP_CONTENT);
            viewHolder.iv_image1.setLayoutParams(params);
            imageLoader.displayImage(worksData.img.small, viewHolder.iv_image1);

            // The listener is replaced on every bind, so a recycled row never opens the work it
            // showed before.
            viewHolder.iv_image1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent it = new Intent(mContext,
                            HuodongWorkDetailActivity.class);
                    it.putExtra("cid", worksData.id);
                    it.putExtra("pre_title", "我的发布");
                    mContext.startActivity(it);
                    MobclickAgent.onEvent(mContext, "MyPublishedPage1",
                            "item_works_click");
                }
            });

            viewHolder.tv_zan1.setText(worksData.zan_num);

            // Visibility is set in both branches because a recycled row may still carry the other
            // state.
            if (state_edit) {
                viewHolder.btn_delete1.setVisibility(View.VISIBLE);
                viewHolder.btn_delete1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Kept in a shared field because deleteSelectedWorks takes no argument and
                        // reads works_id when the dialog is confirmed.
                        works_id = worksData.id;
                        final MessageDialog builder = new MessageDialog(mContext);
                        builder.setMessage("确认要删除吗？");
                        builder.setPositiveButton("确认",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {

                                        // Converts the row number back to the list position of
                                        // this left-hand work before logging it.
                                        del_position = index.get(position);
                                        MobclickAgent.onEvent(mContext,
                                                "MyPublishedPage1",
                                                "item_works_ok_del_click"
                                                        + del_position + "_1");
                                        deleteSelectedWorks();
                                        dialog.dismiss();
                                    }
                                });
                        builder.setNegativeButton("取消",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog, int which) {

                                        // Cancel also records the position and logs, but sends no
                                        // request.
                                        del_position = index.get(position);
                                        MobclickAgent.onEvent(mContext,
                                                "MyPublishedPage1",
                                                "item_works_cancel_del_click"
                                                        + position + "_1");
                                        dialog.dismiss();
                                    }
                                });
                        builder.show();
                        // Logged when the dialog opens, before the user chooses either button.
                        MobclickAgent.onEvent(mContext, "MyPublishedPage1",
                                "item_works_del_click" + position + "_1");
                    }
                });
            } else {
                viewHolder.btn_delete1.setVisibility(View.GONE);
            }

            // If there is a right-hand work, it is the element right after the row's first one,
            // which matches how getCount pairs works.
            if (list.size() > index.get(position) + 1) {
                final WorksData worksData2 = list.get(index.get(position) + 1);
                // A following separator means this row holds a single work.
                if (worksData2 != null
                        && worksData2.type != 1) {
                    viewHolder.iv_image2.setVisibility(View.VISIBLE);

                    // missing sizes fall back to those of the first image
                    if (worksData2.img.width != null && !"".equals(worksData2.img.width) && !"null".equals(worksData2.img.width)) {
                        width = Integer.valueOf(worksData2.img.width);
                    }
                    if (worksData2.img.height != null && !"".equals(worksData2.img.height) && !"null".equals(worksData2.img.height)) {
                        height = Integer.valueOf(worksData2.img.height);
                    }


                    // Same aspect-ratio formula as the left image, applied to the right-hand
                    // image's sizes.
                    RelativeLayout.LayoutParams pa = new RelativeLayout.LayoutParams(
                            width_image, width > 0 && height > 0
                            ? (int) (width_image * height * 1.0 / width)
                            : RelativeLayout.LayoutParams.WRAP_CONTENT);
                    viewHolder.iv_image2.setLayoutParams(pa);

                    viewHolder.iv_image2
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    Intent it = new Intent(mContext,
                                            HuodongWorkDetailActivity.class);
                                    it.putExtra("cid", worksData2.id);
                                    it.putExtra("pre_title", "我的发布");
                                    mContext.startActivity(it);
                                    // The _2 suffix with the row number tells right-hand clicks
                                    // apart from left-hand ones.
                                    MobclickAgent.onEvent(mContext,
                                            "MyPublishedPage1",
                                            "item_works_click" + position + "_2");
                                }
                            });

                    viewHolder.ll_zan2.setVisibility(View.VISIBLE);
                    viewHolder.tv_zan2.setText(worksData2.zan_num);

                    if (state_edit) {
                        viewHolder.btn_delete2.setVisibility(View.VISIBLE);
                        viewHolder.btn_delete2
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        works_id = worksData2.id;
                                        // The right-hand delete uses a platform AlertDialog with a
                                        // title instead of MessageDialog and does not update
                                        // del_position.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                                mContext);
                                        builder.setMessage("确认要删除吗？");
                                        builder.setTitle("提示");
                                        builder.setPositiveButton(
                                                "确认",
                                                new android.content.DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        // Deletes the work whose id was stored in works_id
                                                        // when this button was tapped.
                                                        deleteSelectedWorks();
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.setNegativeButton(
                                                "取消",
                                                new android.content.DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog,
                                                            int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.show();
                                        MobclickAgent.onEvent(mContext,
                                                "MyPublishedPage1",
                                                "item_works_del_click"
                                                        + position + "_2");
                                    }
                                });
                    } else {
                        viewHolder.btn_delete2.setVisibility(View.GONE);
                    }
                    imageLoader.displayImage(worksData2.img.small, viewHolder.iv_image2);
                    viewHolder.tv_zan2.setText(worksData2.zan_num);
                } else {
                    // Hides the whole right-hand cell, including any delete button that a recycled
                    // row may still show.
                    viewHolder.iv_image2.setVisibility(View.GONE);
                    viewHolder.ll_zan2.setVisibility(View.GONE);
                    viewHolder.btn_delete2.setVisibility(View.GONE);
                }
            } else {
                // The row's work is the last element of the list, so it has no partner.
                viewHolder.iv_image2.setVisibility(View.GONE);
                viewHolder.ll_zan2.setVisibility(View.GONE);
                viewHolder.btn_delete2.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Holder for separator rows, stored as the row view's tag.
     */
    private class SeparaterHolder {
        public TextView tv_time;
    }

    /**
     * Cached child views of a works row, with suffix 1 for the left cell and 2 for the right,
     * stored as the row view's tag.
     */
    private class ViewHolder {
        public ImageView iv_image1;
        public TextView tv_zan1;

        public ImageView iv_image2;
        public TextView tv_zan2;
        public LinearLayout ll_zan2;

        public View btn_delete1;
        public View btn_delete2;
    }

    /**
     * Rebinds every row so that each visible works cell shows its delete button.
     */
    public void changeToEdit() {
        state_edit = true;
        this.notifyDataSetChanged();
    }

    /**
     * Rebinds every row so the delete buttons are hidden again.
     */
    public void finishEdit() {
        state_edit = false;
        this.notifyDataSetChanged();
    }

    /**
     * Posts a delete of the work in works_id using the form fields format, cmid and act. The
     * outcome is reported only through toasts and, on success, a reload by the hosting activity.
     */
    private void deleteSelectedWorks() {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("format", "json");
        data.put("cmid", works_id);
        data.put("act", "del");

        UILApplication.volleyHttpClient.post("http://api.recipes-app.example/v2/do_news_my.php",
                DelUserWorksResult.class, data,
                new BaseResponseListener(mContext, "") {

                    @Override
                    public void onBaseResponse(Object response) {
                        DelUserWorksResult delUserWorksResult = (DelUserWorksResult) response;
                        if (delUserWorksResult != null) {
                            // A positive code counts as success; zero or below shows the failure
                            // toast and leaves works_id as it was.
                            if (delUserWorksResult.code > 0) {
                                // The hosting activity reloads using the deleted id, so in this
                                // callback the adapter's context must be a MyPublishedActivity.
                                Toast.makeText(mContext, "删除成功!",
                                        Toast.LENGTH_SHORT).show();
                                ((MyPublishedActivity) mContext)
                                        .reloadMyWorks(works_id);
                                // Cleared only after reloadMyWorks has received the id.
                                works_id = "";
                            } else {
                                Toast.makeText(mContext, "删除失败!",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null parsed response gets its own message, separate from a delete
                            // the server refused.
                            Toast.makeText(mContext, "请求处理出错了!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley error ends here with a toast, and nothing is retried.
                        Toast.makeText(mContext, "吃得太撑，稍后再试吧",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Replaces the contents in place and rebinds; getCount then rebuilds index, so the row layout
     * follows the new data.
     */
    public void update(ArrayList<WorksData> works) {
        list.clear();
        list.addAll(works);
        this.notifyDataSetChanged();
    }
}
