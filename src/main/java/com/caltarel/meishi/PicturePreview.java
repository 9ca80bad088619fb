/*
 * Shows pictures in a full-screen black dialog that is built anew on each previewPicture call.
 * Each picture gets a page view built ahead of time in viewArray, at the same index as in data.
 * PictureAdapter attaches and detaches those views, loads each page's url through the image
 * loader, and stores finished bitmaps in bitmapCache keyed by that url. The save button reads the
 * current page's bitmap from that cache, so a page whose image has not finished loading cannot be
 * saved. Dismissing the dialog clears the cache.
 */
package com.caltarel.meishi;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.caltarel.meishi.analytics.MobclickAgent;
import com.caltarel.meishi.base.MD5;
import com.caltarel.meishi.mode.TopicImageModel;
import com.caltarel.meishi.tools.DownImage;
import com.caltarel.meishi.view.PicturePreviewViewPager;
import com.caltarel.meishi.view.ZoomImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen preview of a list of pictures (topic, work and show images, avatars): a pager of
 * zoomable images with a title bar showing the position, a back button and a save-to-album button.
 * A tap on a picture shows or hides the title bar.
 */
public class PicturePreview {

    /**
     * Event id passed with each analytics event sent from this dialog.
     */
    String UmengID = "PicturePreview";

    private Context mContext;
    private DownImage imageLoader;
    private Dialog picDialog;
    private View root_View;
    private View rl_title;
    private TextView tv_pic_index;
    private PicturePreviewViewPager vp_picture;
    private PagerAdapter adapter;
    private List<TopicImageModel> data;
    /**
     * One page view per picture, indexed like data. The adapter attaches these views rather than
     * inflating pages on demand.
     */
    private ArrayList<View> viewArray;
    /** Bitmaps already loaded, by url, so the save button can write the page shown. */
    private Map<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    public PicturePreview(Context context) {
        // Passing null makes the other constructor create its own DownImage.
        this(context, null);
    }

    public PicturePreview(Context context, DownImage imageLoader) {
        mContext = context;
        this.imageLoader = imageLoader != null ? imageLoader : new DownImage();
    }

    /**
     * Opens the preview on the picture at position; an empty or null list shows nothing.
     */
    public void previewPicture(List<TopicImageModel> imgs, int position) {
        if (imgs == null || imgs.size() < 1) {
            return;
        }
        // An out-of-range position falls back to the first picture, e.g. position 5 with a 3-item
        // list opens page 0.
        if (position < 0 || position >= imgs.size()) {
            position = 0;
        }
        data = imgs;
        picDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = picDialog.getWindow();
        window.setWindowAnimations(R.style.picture_preview_dialog_style);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        root_View = View.inflate(mContext, R.layout.dialog_picture_preview, null);
        picDialog.setContentView(root_View);
        picDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The cache lives on the instance, so clearing it here means a later
                // previewPicture call starts with no cached bitmaps.
                bitmapCache.clear();
            }
        });

        rl_title = root_View.findViewById(R.id.rl_title);
        tv_pic_index = (TextView) root_View.findViewById(R.id.tv_pic_index);
        root_View.findViewById(R.id.ll_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.dismiss();
            }
        });
        root_View.findViewById(R.id.iv_pic_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, UmengID, "picture_save_click");
                // Pages and data share their order, so the current item indexes data directly.
                // getUrl gives the same key that instantiateItem used for the cache.
                String url = getUrl(data.get(vp_picture.getCurrentItem()));
                Bitmap bmp = bitmapCache.get(url);
                // A null bitmap (page not loaded yet, or load failed) makes saveImageToGallery
                // return null, which shows the failure toast.
                String path = saveImageToGallery(mContext, url, bmp);
                Toast.makeText(mContext, path != null ? "图片已保存到相册" : "图片保存失败",
                        Toast.LENGTH_SHORT).show();
            }
        });

        viewArray = new ArrayList<View>();
        for (int i = 0; i < data.size(); i++) {
            viewArray.add(getView());
        }
        vp_picture = (PicturePreviewViewPager) root_View.findViewById(R.id.vp_picture);
        // Only with a single picture is touch interception turned off on the custom pager; lists
        // of two or more keep its default.
        if (data.size() == 1) {
            vp_picture.setTouchIntercept(false);
        }
        vp_picture.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        adapter = new PictureAdapter();
        vp_picture.setAdapter(adapter);
        // setIndex is also called directly because setting a fresh pager to the page it is already
        // on, such as 0, does not fire onPageSelected.
        vp_picture.setCurrentItem(position);
        setIndex(position);
        picDialog.show();
    }

    public boolean isShowing() {
        return picDialog != null && picDialog.isShowing();
    }

    private void setIndex(int position) {
        // Shows a 1-based position, e.g. position 2 of 5 pictures reads 3/5.
        tv_pic_index.setText((position + 1) + "/" + data.size());
    }

    /** The large picture when there is one, then the small one, then the plain url. */
    private static String getUrl(TopicImageModel img) {
        if (img == null) {
            return null;
        }
        // TextUtils.isEmpty treats null and "" alike, so an empty big falls through to small. The
        // url returned last may itself be null or empty.
        if (!TextUtils.isEmpty(img.big)) {
            return img.big;
        }
        if (!TextUtils.isEmpty(img.small)) {
            return img.small;
        }
        return img.url;
    }

    /**
     * Writes the picture into the album folder (DCIM when present, else the app folder) under the
     * MD5 of its url; returns the file path, or null when there is no picture to save.
     */
    private String saveImageToGallery(Context context, String url, Bitmap bmp) {
        // A recycled bitmap can no longer be compressed, so it is treated the same as a missing
        // one.
        if (bmp == null || bmp.isRecycled() || url == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            // The app folder is created first so that it can serve as the fallback target below.
            File appDir = new File(Consts.getRootDir());
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            File dcimFile = new File(Consts.DCIM_PATH);
            // Naming by the url's hash means saving the same picture twice overwrites one file
            // instead of adding copies.
            String fileName = MD5.toMd5(url.getBytes("utf-8")) + ".jpg";
            File file = dcimFile.exists() ? new File(dcimFile, fileName) : new File(appDir, fileName);
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting. The output is always JPEG, matching the
            // .jpg name, whatever the source format.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            try {
                // Registering with the media store is tried on its own, so a failure there neither
                // skips the scan broadcast nor loses the path of the file already written.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The scan broadcast asks the media scanner to index the new file so that galleries
            // can list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Serves the views built ahead in viewArray. Pages are only attached and detached, never
     * recreated, so each one keeps its ImageHolder in its tag.
     */
    class PictureAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewArray.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = viewArray.get(position);
            ImageHolder holder = (ImageHolder) view.getTag();
            // Clearing the image when a page leaves the pager drops the view's reference to it.
            // The bitmap stays in bitmapCache, ready to show again at once.
            holder.imageView.setImageBitmap(null);
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewArray.get(position);
            container.addView(view);
            final ImageHolder holder = (ImageHolder) view.getTag();
            final String imageUrl = getUrl(data.get(position));
            // A cached bitmap that is still usable is shown without a new load. The progress views
            // are hidden here because no load callbacks will run.
            Bitmap bm = bitmapCache.get(imageUrl);
            if (bm != null && !bm.isRecycled()) {
                holder.pb_progress.setVisibility(View.GONE);
                holder.tv_progress.setVisibility(View.GONE);
                holder.imageView.setImageBitmap(bm);
                return view;
            }
            // These callbacks close over this page's holder, so they update only the page that
            // started the load.
            imageLoader.displayImage(imageUrl, holder.imageView, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View v) {
                    holder.pb_progress.setVisibility(View.VISIBLE);
                    holder.tv_progress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View v, FailReason failReason) {
                    holder.pb_progress.setVisibility(View.GONE);
                    holder.tv_progress.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View v, Bitmap loadedImage) {
                    holder.pb_progress.setVisibility(View.GONE);
                    holder.tv_progress.setVisibility(View.GONE);
                    if (loadedImage != null) {
                        holder.imageView.setImageBitmap(loadedImage);
                        // The cache key is imageUrl, the getUrl result, rather than imageUri, so
                        // it equals the key the save button looks up.
                        bitmapCache.put(imageUrl, loadedImage);
                    }
                }

                @Override
                public void onLoadingCancelled(String imageUri, View v) {
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View v, int current, int total) {
                    // A non-positive total means the size is unknown. Returning early also avoids
                    // dividing by zero.
                    if (total <= 0) {
                        return;
                    }
                    holder.pb_progress.setMax(total);
                    holder.pb_progress.setProgress(current);
                    // The percentage is rounded down, e.g. 150 of 400 bytes is 37.5, shown as 37%.
                    holder.tv_progress.setText((int) (current * 100f / total) + "%");
                }
            });
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough.
            return arg0 == arg1;
        }
    }

    static class ImageHolder {
        ZoomImageView imageView;
        ProgressBar pb_progress;
        TextView tv_progress;
    }

    /**
     * Builds one page with its progress views hidden until a load starts, and zoom capped at four
     * times.
     */
    private View getView() {
        View view = View.inflate(mContext, R.layout.item_image, null);
        ImageHolder holder = new ImageHolder();
        holder.imageView = (ZoomImageView) view.findViewById(R.id.iv_image);
        holder.pb_progress = (ProgressBar) view.findViewById(R.id.pb_load_progress);
        holder.tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        holder.pb_progress.setVisibility(View.GONE);
        holder.tv_progress.setVisibility(View.GONE);
        holder.imageView.setMaxZoom(4f);
        view.setTag(holder);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any page toggles the one shared title bar and records the matching
                // analytics event.
                if (rl_title.getVisibility() == View.VISIBLE) {
                    MobclickAgent.onEvent(mContext, UmengID, "picture_hideTitle_click");
                    rl_title.setVisibility(View.GONE);
                } else {
                    MobclickAgent.onEvent(mContext, UmengID, "picture_showTitle_click");
                    rl_title.setVisibility(View.VISIBLE);
                }
            }
        });
        return view;
    }
}
