/*
 * Displays an auto-scrolling carousel of ad images for one banner slot, taking its data from
 * OldBannerManager. The slot index comes from a styled attribute or from setLocation. Loading
 * happens only when setLocation or setRecipe calls tryLoadBanner, which checks the slot's show
 * flag, fetches the BannerInfo, sizes the pager and hands the list to setAdapter. The item-click
 * and page-change listeners look up entries in mBanner's list to report click or impression URLs
 * and an event label. The close button hides the view and clears the slot's static show flag.
 */
package com.caltarel.meishi.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jelkjh.meishi.R;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.BannerInfo;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OldBannerView extends FrameLayout {

    @BindView(R.id.ad_pager)
    ConvenientBanner mViewPager;
    @BindView(R.id.ad_close)
    View mBtnClose;
    private BannerInfo mBanner;

    /**
     * Slot index from getBannerLocationIndex; -1 means no known slot and keeps the view hidden.
     */
    private int location = -1;

    private String mClickEventLabel;
    private String mDisplayEventLabel;
    /**
     * Read at bind time by the holder: FIT_XY loads a full-size bitmap, and any other value shows
     * the image with CENTER_CROP through WebImageView.
     */
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.CENTER_CROP;

    /**
     * Selects recipe_detail2 or wenzhang_detail for the recipe-bottom slot; it is set through
     * setRecipe.
     */
    private boolean isRecipe;

    public OldBannerView(Context context) {
        this(context, null);
    }

    public OldBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_ad, this);
        ButterKnife.bind(this);

        // Copies the view's top padding onto the pager's top margin.
        if (getPaddingTop() > 0) {
            MarginLayoutParams viewParams = (MarginLayoutParams) mViewPager.getLayoutParams();
            viewParams.topMargin = getPaddingTop();
            mViewPager.setLayoutParams(viewParams);
        }

        mViewPager.setCanLoop(true);

        // Reads the location string from attribute index 0 of the OldBannerView styleable. Nothing
        // loads yet, because tryLoadBanner runs only from setRecipe or setLocation.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.caltarel.meishi.ui.R.styleable.OldBannerView);
        location = OldBannerManager.getBannerLocationIndex(context, ta.getString(0));
        ta.recycle();

        // The size check skips positions beyond the current list, since mBanner can be replaced. A
        // tap opens the banner's target, queues its click tracking URLs and logs mClickEventLabel.
        mViewPager.setOnItemClickListener(position -> {
            if (mBanner != null && mBanner.getBannerList() != null && mBanner.getBannerList().size() > position) {
                Banner banner = mBanner.getBannerList().get(position);
                new OldBannerClickListener(getContext(), banner).onClick(mViewPager);
                ADXXXService.addUrl(getContext(), banner.getClickUrlList());
                EventManager.getInstance().onEvent(getContext(), mClickEventLabel);
            }
        });

        // Each page selection counts as an impression: its impression URLs are queued and
        // mDisplayEventLabel is logged.
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBanner != null && mBanner.getBannerList() != null && mBanner.getBannerList().size() > position) {
                    Banner banner = mBanner.getBannerList().get(position);
                    ADXXXService.addUrl(getContext(), banner.getImpUrlList());
                    EventManager.getInstance().onEvent(getContext(), mDisplayEventLabel);
                }
            }
        });

        // Stays hidden until tryLoadBanner reaches an enabled slot, where each branch shows it.
        mBtnClose.setVisibility(View.GONE);
    }

    /**
     * Every early return hides the whole view. For each known slot the show flag is checked before
     * the ad data is read, so a closed slot never fetches.
     */
    private void tryLoadBanner() {
        BannerInfo banner = null;
        if (location < 0) {
            setVisibility(GONE);
            return;
        } else {
            switch (location) {
                case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE:
                    if (!OldBannerManager.SHOW_RECIPE_DETAIL_BOTTOM_BANNER) {
                        setVisibility(GONE);
                        return;
                    } else {
                        banner = OldBannerManager.getRecipeBottomBanner(isRecipe);
                        mBtnClose.setVisibility(View.VISIBLE);
                    }
                    break;
                case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE_LIST:
                    if (!OldBannerManager.SHOW_RECIPE_LIST_BANNER) {
                        setVisibility(GONE);
                        return;
                    } else {
                        banner = OldBannerManager.getBannerInfo("list");
                        mBtnClose.setVisibility(View.VISIBLE);
                    }
                    break;
                case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE_SEARCH:
                    if (!OldBannerManager.SHOW_RECIPE_SEARCH_BANNER) {
                        setVisibility(GONE);
                        return;
                    } else {
                        banner = OldBannerManager.getBannerInfo("search");
                        mBtnClose.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // mBanner is replaced even with null, so the listeners find no list when loading fails.
        mBanner = banner;
        if (mBanner != null && !FieldFormatUtils.isEmpty(banner.getBannerList())) {
            setVisibility(VISIBLE);
            // Pager height is the screen width divided by scale; for example, a 1080-pixel screen
            // and scale 2.0 give a 540-pixel pager. This runs only when the ad's height field is
            // positive.
            if (mBanner.getHeight() > 0) {
                ViewGroup.LayoutParams viewGroup = mViewPager.getLayoutParams();
                viewGroup.height = (int) (DeviceHelper.getScreenWidth(getContext()) / mBanner.getScale());
                mViewPager.setLayoutParams(viewGroup);
            }
            OldImageBannerHolder imageScrollAdapter = new OldImageBannerHolder();
            // location is 0 to 2 here, because getBannerLocationIndex returns only those values or
            // -1, and -1 returned earlier.
            setClickEventLabel(OldBannerManager.BANNER_LOCATION_CLICK_LABELS[location]);
            setDisplayEventLabel(OldBannerManager.BANNER_LOCATION_DISPLAY_LABELS[location]);
            setAdapter(imageScrollAdapter, mBanner.getBannerList());
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Can also be called from outside with any holder creator. It stores the list in mBanner,
     * creating one if needed, so the listeners can resolve positions. It clears the indicator
     * strip background and turns pages every 5000 ms; an empty or null list hides the view.
     */
    public void setAdapter(CBViewHolderCreator adapter, List<Banner> dataList) {
        if (!FieldFormatUtils.isEmpty(dataList)) {
            setVisibility(VISIBLE);

            if (mBanner == null) {
                mBanner = new BannerInfo();
            }
            mBanner.setBannerList(dataList);
            mViewPager.findViewById(R.id.loPageTurningPoint).setBackgroundColor(Color.TRANSPARENT);
            mViewPager.setPages(adapter, dataList);

            if (dataList.size() > 0) {
                mViewPager.setPageIndicator(Constants.getConvenientBannerIndicatorsDefault())
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .startTurning(5000);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Hides this view and clears the slot's static flag, so later loads for that slot in any
     * banner view stay hidden; location -1 does nothing.
     */
    @OnClick(R.id.ad_close)
    public void onClick() {
        switch (location) {
            case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE:
                setVisibility(GONE);
                OldBannerManager.SHOW_RECIPE_DETAIL_BOTTOM_BANNER = false;
                break;
            case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE_LIST:
                setVisibility(GONE);
                OldBannerManager.SHOW_RECIPE_LIST_BANNER = false;
                break;
            case OldBannerManager.BANNER_LOCATION_INDEX_RECIPE_SEARCH:
                setVisibility(GONE);
                OldBannerManager.SHOW_RECIPE_SEARCH_BANNER = false;
                break;
        }
    }

    /**
     * Stores the content kind before loading, because tryLoadBanner reads it when choosing the
     * recipe-bottom key.
     */
    public void setRecipe(boolean recipe) {
        isRecipe = recipe;
        tryLoadBanner();
    }

    public void setClickEventLabel(String clickEventLabel) {
        mClickEventLabel = clickEventLabel;
    }

    public void setDisplayEventLabel(String displayEventLabel) {
        mDisplayEventLabel = displayEventLabel;
    }

    /**
     * Stops the auto-turning started in setAdapter once the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mViewPager != null) {
            mViewPager.stopTurning();
        }
    }

    /**
     * Affects pages bound after the call, since UpdateUI reads mScaleType each time it runs.
     */
    public void setScaleType(ImageView.ScaleType mScaleType) {
        this.mScaleType = mScaleType;
    }

    /**
     * Resolves the slot again from a location string and reloads; an unknown string hides the
     * view.
     */
    public void setLocation(String bannerLocation) {
        location = OldBannerManager.getBannerLocationIndex(getContext(), bannerLocation);
        tryLoadBanner();
    }

    /**
     * As an inner class, every holder made through createHolder reads the enclosing view's
     * mScaleType and context.
     */
    class OldImageBannerHolder implements com.bigkoo.convenientbanner.holder.Holder<Banner>,
            CBViewHolderCreator<OldImageBannerHolder> {

        private WebImageView image;
        private String eventLabel;

        @Override
        public View createView(Context context) {
            image = new WebImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            return image;
        }

        @Override
        public void UpdateUI(Context context, int position, final Banner data) {
            data.setEventLabel(eventLabel);
            String url;
            // Image source priority: imageUrl if it is non-empty, then the Image's big URL,
            // otherwise empty text.
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                url = data.getImageUrl();
            } else if (data.getImage() != null) {
                url = data.getImage().getBigUrl();
            } else {
                url = "";
            }
            if (mScaleType == ImageView.ScaleType.FIT_XY) {
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide's get blocks, so the full-size bitmap loads on a new thread and is set on
                // the main thread; a failure is printed and leaves the image unchanged.
                Observable.create(subscriber -> {
                    try {
                        Bitmap bitmap = Glide.with(getContext()).load(url).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        subscriber.onNext(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    }
                })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> image.setImageBitmap((Bitmap) o), throwable -> {
                            // already logged where the load failed
                        });
            } else {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageUrl(url);
            }

        }

        public String getEventLabel() {
            return eventLabel;
        }

        public OldImageBannerHolder setEventLabel(String eventLabel) {
            this.eventLabel = eventLabel;
            return this;
        }

        @Override
        public OldImageBannerHolder createHolder() {
            return new OldImageBannerHolder();
        }
    }
}
