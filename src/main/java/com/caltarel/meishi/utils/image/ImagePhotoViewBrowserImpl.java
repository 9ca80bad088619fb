/*
 * Shows a pageable photo browser full screen inside a transparent dialog: show() builds the dialog
 * around this view, and the back key or a tap on a photo both lead to dismiss(). onLoadingImage
 * loads each page's image into its PhotoView, and onPageSelected keeps an "n / total" counter
 * current. A download button saves the image on the current page and toasts the saved path.
 */
package com.caltarel.meishi.utils.image;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.joy.plus.tools.image.broswer.ImagePhotoViewBrowser;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.presentation.model.general.Image;

import rx.functions.Action1;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

class ImagePhotoViewBrowserImpl extends ImagePhotoViewBrowser<Image> implements ImagePhotoViewBrowser.OnBackPressedListener, ViewPager.OnPageChangeListener, PhotoViewAttacher.OnViewTapListener {

    private Dialog dialog;

    private TextView mTextPage;

    public ImagePhotoViewBrowserImpl(Context context) {
        this(context, null);
    }

    public ImagePhotoViewBrowserImpl(final Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.widget_image_browser, this);

        mTextPage = (TextView) findViewById(android.R.id.text1);
        setOnPageChangeListener(this);
        setOnBackPressedListener(this);
        setOnViewTapClick(this);

        findViewById(R.id.image_browser_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the big URL and falls back to the plain URL when the big one is null or
                // empty, so an image with only a url field still downloads.
                ImageLoader.download(getContext(), TextUtils.isEmpty(getCurrentImageResource().getBigUrl()) ? getCurrentImageResource().getUrl() : getCurrentImageResource().getBigUrl())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String path) {
                                Toast.makeText(context, context.getString(R.string.image_save_toast_format, path), Toast.LENGTH_SHORT).show();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failed download simply leaves nothing saved.
                            }
                        });
            }
        });
    }




    @Override
    public void onLoadingImage(Image image, PhotoView v, int position) {
        // Targets the PhotoView's current size and uses transparent loading and error drawables,
        // so a slow or failed load leaves the page blank; fitCenter keeps the whole image visible.
        ImageLoader.display(getContext(), image, v, ImageLoader.defaultOptions()
                .size(v.getWidth(), v.getHeight())
                .loading(com.caltarel.meishi.R.drawable.transparent)
                .error(com.caltarel.meishi.R.drawable.transparent)
                .fitCenter());
    }

    public void show() {
        // A dialog still on screen from an earlier show() is closed before a new one is built
        // around this view.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Sets the counter for the starting page, because the pager only reports later page
        // changes; position 0 of 5 images reads "1 / 5".
        onPageSelected(getCurrentPosition());

        dialog = new AlertDialog.Builder(getContext(), R.style.MeiShi_Widget_Dialog_Transparent)
                .setView(this)
                .create();
        dialog.getWindow().setGravity(Gravity.FILL);
        dialog.show();

        // With zero or one image the counter carries no information, so it is hidden.
        if (getImageCount() <= 1) {
            mTextPage.setVisibility(GONE);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog=null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so it is shifted by one: position 2 of 7 images shows "3 / 7".
        mTextPage.setText(String.format("%s / %s", position + 1, getImageCount()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onBack(int keyCode, KeyEvent event) {
        dismiss();
        return true;
    }

    @Override
    public void onViewTap(View v, float x, float y) {
        dismiss();
    }
}
