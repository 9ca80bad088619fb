/*
 * Drives the picking preview from one previewPicture call, which builds a new full-screen dialog
 * each time. A snapshot of the paths fills the pages. imgSelect is the caller's own list, and the
 * check box changes it in place. showPage runs on every page change and brings the index text, the
 * check state and the title-button count in line. setCount refreshes the count after each toggle.
 * The two title buttons set isOK before dismissing, and the dismiss listener reports it.
 */
package com.caltarel.meishi;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.PicturePreviewViewPager;
import com.caltarel.meishi.view.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of local pictures while picking them (the picker's preview button and its
 * grid cells): a pager of the given paths with a check box that adds the page shown to, or removes
 * it from, the picker's selection, capped so that picCount + selection size stays within maxCount.
 * "完成" closes the preview with isOK true; back closes it with isOK false. The listener gets the
 * last page shown as tag.
 */
public class SelectPicturePreview2 {

    String UmengID = "SelectPicturePreview";

    private Activity mContext;
    /**
     * The caller's selection list, edited in place, so the caller sees additions and removals
     * without anything being returned.
     */
    private List<String> imgSelect;
    /**
     * Pictures already chosen before this preview. They count toward maxCount together with
     * imgSelect.
     */
    private int picCount;
    private int maxCount;
    private DownImage imageLoader;
    private onPreviewCloseListener closeListener;

    private Dialog picDialog;
    private List<String> data;
    private PicturePreviewViewPager vp_picture;
    private CheckBox cb_select;
    private TextView tv_pic_index;
    private TextView tv_title_right;
    private ArrayList<View> viewArray;
    /**
     * Set by the title buttons just before dismiss and read in the dismiss listener. Any other
     * dismissal reports whatever value was last set, false on a new instance.
     */
    private boolean isOK;

    public SelectPicturePreview2(Activity context, List<String> imgSelect, int picCount, int maxCount,
            DownImage imageLoader, onPreviewCloseListener closeListener) {
        mContext = context;
        this.imgSelect = imgSelect;
        this.picCount = picCount;
        this.maxCount = maxCount;
        this.imageLoader = imageLoader != null ? imageLoader : new DownImage();
        this.closeListener = closeListener;
    }

    /**
     * Opens the preview on paths at position. The list is copied, so changing the selection (which
     * may be the same list) does not change the pages.
     */
    public void previewPicture(List<String> paths, int position) {
        if (paths == null || paths.size() < 1) {
            return;
        }
        if (position < 0 || position >= paths.size()) {
            position = 0;
        }
        data = new ArrayList<String>(paths);
        picDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = picDialog.getWindow();
        window.setWindowAnimations(R.style.picture_preview_dialog_style);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        View root = View.inflate(mContext, R.layout.dialog_select_picture_preview, null);
        picDialog.setContentView(root);
        picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (closeListener != null) {
                    // The pager's current item is read at close time, so the tag is the page shown
                    // last, not the page the preview opened on.
                    closeListener.onClose(isOK, vp_picture.getCurrentItem());
                }
            }
        });
        tv_pic_index = (TextView) root.findViewById(R.id.tv_pic_index);
        tv_title_right = (TextView) root.findViewById(R.id.tv_title_right);
        cb_select = (CheckBox) root.findViewById(R.id.cb_select);
        root.findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOK = false;
                picDialog.dismiss();
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, UmengID, "ok_click");
                isOK = true;
                picDialog.dismiss();
            }
        });
        cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, UmengID, "select_click");
                String path = data.get(vp_picture.getCurrentItem());
                // isChecked already holds the new state, because a CheckBox toggles itself before
                // its click listener runs.
                if (cb_select.isChecked()) {
                    // A path already in the selection is not added a second time.
                    if (!imgSelect.contains(path)) {
                        // The cap counts earlier pictures plus this selection. For example, with
                        // picCount 2, three selected and maxCount 5, nothing more is added, the
                        // box is unchecked again and a toast shows the limit.
                        if (picCount + imgSelect.size() < maxCount) {
                            imgSelect.add(path);
                        } else {
                            cb_select.setChecked(false);
                            Toast.makeText(mContext, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // Unchecking removes the path; remove changes nothing when the path is not in
                    // the list.
                    imgSelect.remove(path);
                }
                setCount();
            }
        });

        viewArray = new ArrayList<View>();
        for (int i = 0; i < data.size(); i++) {
            // One page is built per path, with its progress views hidden because these loads
            // report no progress. The ZoomImageView itself is stored as the tag.
            View view = View.inflate(mContext, R.layout.item_image, null);
            ZoomImageView iv = (ZoomImageView) view.findViewById(R.id.iv_image);
            view.findViewById(R.id.pb_load_progress).setVisibility(View.GONE);
            view.findViewById(R.id.tv_progress).setVisibility(View.GONE);
            iv.setMaxZoom(4f);
            view.setTag(iv);
            viewArray.add(view);
        }
        vp_picture = (PicturePreviewViewPager) root.findViewById(R.id.vp_picture);
        if (data.size() == 1) {
            vp_picture.setTouchIntercept(false);
        }
        vp_picture.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        vp_picture.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewArray.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = viewArray.get(position);
                container.addView(view);
                // The image is loaded again each time a page is attached, since destroyItem
                // cleared it and no bitmaps are cached here.
                imageLoader.displayImage(data.get(position), (ZoomImageView) view.getTag());
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                View view = viewArray.get(position);
                ((ZoomImageView) view.getTag()).setImageBitmap(null);
                container.removeView(view);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
        vp_picture.setCurrentItem(position);
        // Called directly because setting a fresh pager to its current page does not fire
        // onPageSelected.
        showPage(position);
        picDialog.show();
    }

    private void showPage(int position) {
        tv_pic_index.setText((position + 1) + "/" + data.size());
        // The check state comes from the selection list, so toggles made on other pages carry over
        // when the user returns to a page.
        cb_select.setChecked(imgSelect.contains(data.get(position)));
        setCount();
    }

    private void setCount() {
        // With a limit of one the count is left out. For example, maxCount 9, picCount 1 and two
        // selected shows 完成[3].
        if (maxCount > 1) {
            tv_title_right.setText("完成[" + (picCount + imgSelect.size()) + "]");
        } else {
            tv_title_right.setText("完成");
        }
    }

    public interface onPreviewCloseListener {
        void onClose(boolean isOK, int tag);
    }
}
