/*
 * Wraps a ConvenientBanner pager that shows a list of Banner images. It wires clicks and page
 * changes to tracking URLs and analytics events. setBannerList binds the pages and starts or stops
 * auto-turning depending on how many banners there are, and adds indicators when there is more
 * than one. Each page is drawn by an ImageHolder, which loads its image either through
 * WebImageView or, for FIT_XY, as a full-size bitmap fetched off the main thread. A click on a
 * page runs OldBannerClickListener for the banner, then the optional external listener.
 */
package com.caltarel.meishi.widget.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.BannerList;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerView extends FrameLayout {

    @BindView(R.id.ad_pager)
    ConvenientBanner mViewPager;
    @BindView(R.id.ad_close)
    View mBtnClose;
    /**
     * The same list given to the pager, so pager positions index into it directly. Both listeners
     * check bounds before reading it.
     */
    private List<Banner> mBannerList;
    /**
     * Labels sent to EventManager on every click and on every page selection.
     */
    private String mClickEventLabel = "";
    private String mDisplayEventLabel = "";
    private ViewPager.SimpleOnPageChangeListener listener;
    private OnItemClickListener mItemClickListener;
    private boolean isShowIncident = true;
    /**
     * Stays false until the first setBannerList call finishes, so looping is switched on
     * unconditionally only on that first call.
     */
    private boolean isFirst = false;

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated before binding, because ButterKnife looks up ad_pager and
        // ad_close inside it.
        inflate(context, R.layout.widget_ad, this);
        ButterKnife.bind(this);
        mBtnClose.setVisibility(View.GONE);
        // Order on click: run the banner's jump, record its click URLs, log the click event, then
        // notify the external listener.
        mViewPager.setOnItemClickListener((OnItemClickListener) position -> {
            if (mBannerList != null && mBannerList.size() > position) {
                Banner banner = mBannerList.get(position);
                new OldBannerClickListener(getContext(), banner).onClick(mViewPager);
                ADXXXService.addUrl(getContext(), banner.getClickUrlList());
                EventManager.getInstance().onEvent(getContext(), mClickEventLabel);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        // Each selected page records its impression URLs and logs the display event. The external
        // listener hears only onPageSelected, and only for an in-range, non-null banner.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBannerList != null && mBannerList.size() > position) {
                    Banner banner = mBannerList.get(position);
                    if (banner != null) {
                        ADXXXService.addUrl(getContext(), banner.getImpUrlList());
                        EventManager.getInstance().onEvent(getContext(), mDisplayEventLabel);
                        if (listener != null) {
                            listener.onPageSelected(position);
                        }
                    }
                }
            }
        });
    }

    public void setClickEventLabel(String label) {
        this.mClickEventLabel = label;
    }

    public void setOnPageChangeListener(ViewPager.SimpleOnPageChangeListener listener) {
        this.listener = listener;
    }

    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * bannerList must be non-null because size() is called on it; the BannerList overload filters
     * null. Example: a first call with one banner starts turning and then stops it in the size ==
     * 1 branch. A later call with three banners turns looping back on and adds indicators. An
     * empty list matches neither branch.
     */
    public void setBannerList(List<Banner> bannerList) {
        mBannerList = bannerList;
        mViewPager.findViewById(R.id.loPageTurningPoint).setBackgroundColor(Color.TRANSPARENT);
        mViewPager.setPages(new ImageHolder(), bannerList);
        if (!isFirst) {
            mViewPager.setCanLoop(true);
            // The pager turns every 5000 ms.
            mViewPager.startTurning(5000);
        }
        if (bannerList.size() > 1) {
            if (!mViewPager.isCanLoop()) {
                mViewPager.setCanLoop(true);
                mViewPager.startTurning(5000);
            }
            if (isShowIncident) {
                // Indicators are added only for more than one banner, and only when isShowIncident
                // is true.
                mViewPager.setPageIndicator(Constants.getConvenientBannerIndicatorsDefault()).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            }
        } else if (bannerList.size() == 1) {
            if (mViewPager.isCanLoop()) {
                mViewPager.setCanLoop(false);
                mViewPager.stopTurning();
            }
        }
        isFirst = true;
    }

    /**
     * Acts as both the holder creator and the holder. createHolder returns a new instance for each
     * page, so every page keeps its own image view, and that new instance has no eventLabel unless
     * setEventLabel is called on it.
     */
    public class ImageHolder implements Holder<Banner>, CBViewHolderCreator<ImageHolder> {
        private WebImageView image;
        private String eventLabel;

        @Override
        public ImageHolder createHolder() {
            return new ImageHolder();
        }

        @Override
        public View createView(Context context) {
            //You can return a custom layout if you want
            image = new WebImageView(context);
            return image;
        }

        @Override
        public void UpdateUI(Context context, int position, Banner data) {
            if (data != null) {
                // Copies this holder's label onto the banner, where OldBannerClickListener reads
                // it through getEventLabel.
                data.setEventLabel(eventLabel);
                String url;
                // Uses imageUrl first, then the big URL of the image object, and otherwise an
                // empty string.
                if (!TextUtils.isEmpty(data.getImageUrl())) {
                    url = data.getImageUrl();
                } else if (data.getImage() != null) {
                    url = data.getImage().getBigUrl();
                } else {
                    url = "";
                }
                // For FIT_XY, Glide's blocking get fetches the bitmap at its original size on a
                // new thread, and the result is set on the main thread. Errors are printed and
                // otherwise swallowed. Any other scale type falls back to CENTER_CROP.
                if (mScaleType == ImageView.ScaleType.FIT_XY) {
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    Observable.<Bitmap>create(sb -> {
                        try {
                            Bitmap bitmap = Glide.with(getContext()).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                            sb.onNext(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            sb.onError(e);
                        }
                    }).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(b -> image.setImageBitmap(b), throwable -> { });
                } else {
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setImageUrl(url);
                }
            }
        }

        public String getEventLabel() {
            return eventLabel;
        }

        public ImageHolder setEventLabel(String eventLabel) {
            this.eventLabel = eventLabel;
            return this;
        }
    }

    /**
     * Ignores a null wrapper or a null inner list and leaves the current pages as they are.
     */
    public void setBannerList(BannerList mBannerList) {
        if (mBannerList == null || mBannerList.getBannerList() == null) {
            return;
        }
        setBannerList(mBannerList.getBannerList());
    }

    /**
     * Read inside UpdateUI, so it affects only pages bound after this call.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
    }

    /**
     * Read in setBannerList, so it must be set before the banners are supplied.
     */
    public void setShowIncident(boolean showIncident) {
        isShowIncident = showIncident;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
