// Stand-in for the joy-plus tools' image browser (cn.joy.plus.tools.image.broswer.ImagePhotoViewBrowser, package
// spelled so), which no registry serves: a full-size pager of zoomable PhotoViews over a list of images of any type
// T; the subclass loads each image into its PhotoView (onLoadingImage). It reports page changes, taps on an image
// and the back key (while it has focus, e.g. as a dialog's content) to the listeners set on it.
package cn.joy.plus.tools.image.broswer;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public abstract class ImagePhotoViewBrowser<T> extends FrameLayout {

    public interface OnBackPressedListener {
        /** Returns true when it handled the back key. */
        boolean onBack(int keyCode, KeyEvent event);
    }

    private final ViewPager mViewPager;
    private final List<T> mImages = new ArrayList<>();
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private OnBackPressedListener mBackPressedListener;
    private PhotoViewAttacher.OnViewTapListener mViewTapListener;

    public ImagePhotoViewBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(new ImageAdapter());
        addView(mViewPager, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Loads image into the page's view; position is its index in the image list. */
    public abstract void onLoadingImage(T image, PhotoView view, int position);

    /** The images to browse, and the one shown first. */
    public void setImageResources(List<T> images, int currentPosition) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(Math.max(0, Math.min(currentPosition, mImages.size() - 1)), false);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mBackPressedListener = listener;
    }

    public void setOnViewTapClick(PhotoViewAttacher.OnViewTapListener listener) {
        mViewTapListener = listener;
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View child = mViewPager.getChildAt(i);
            if (child instanceof PhotoView) {
                ((PhotoView) child).setOnViewTapListener(listener);
            }
        }
    }

    public T getCurrentImageResource() {
        int position = getCurrentPosition();
        return position < mImages.size() ? mImages.get(position) : null;
    }

    public int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    public int getImageCount() {
        return mImages.size();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mBackPressedListener != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && mBackPressedListener.onBack(event.getKeyCode(), event)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView view = new PhotoView(container.getContext());
            view.setOnViewTapListener(mViewTapListener);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            onLoadingImage(mImages.get(position), view, position);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
