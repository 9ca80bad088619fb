package com.caltarel.meishi.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.caltarel.meishi.domain.entity.general.VideoAdEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerSharedPreferenceComponent;
import com.caltarel.meishi.presentation.internal.dagger.modules.GeneralModule;
import com.caltarel.meishi.presentation.model.general.VideoAdLoad;
import com.caltarel.meishi.presentation.model.general.VideoAdShow;
import com.caltarel.meishi.presentation.presenter.general.VideoAdLoadPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.VideoAdShowPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IVideoAdLoadView;
import com.caltarel.meishi.presentation.view.general.IVideoAdShowView;
import com.caltarel.meishi.service.ADXXXService;
import com.caltarel.meishi.sp.ConfigSharedPreferences;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.tools.NetHelper;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * 启动页
 * <p>
 * The launcher. It shows the logo, then, in this order of preference, the start image that
 * NewVersionProxy has downloaded for today, or the first video/image ad that the server offers
 * (v9/ad_show.php), each for its own number of seconds with a skip button; a tap on the ad opens
 * the ad's page above the main tabs. On the first run no ad is shown. The ads to preload for later
 * starts are requested at the same time (v9/ad_loading.php). Every path ends in MainActivity,
 * which gets this intent's extras (e.g. "position").
 */
public class SplashActivity extends ParentActivity implements IVideoAdShowView, IVideoAdLoadView {

    /**
     * How long the logo stays when there is no ad to show.
     */
    private static final long NO_AD_DELAY = 1000;
    /**
     * How long the splash waits for the ad answer before it goes on without one.
     */
    private static final long AD_WAIT_TIMEOUT = 3000;
    /**
     * Seconds an ad stays when the server gives no duration.
     */
    private static final int DEFAULT_AD_SECONDS = 3;
    /**
     * Prefix of the per-ad show counter in the config preferences; the ad id is appended, e.g. id
     * 12 gives "video_ad_show_count_12".
     */
    private static final String SP_AD_SHOW_COUNT = "video_ad_show_count_";

    @Inject
    VideoAdShowPresenterImpl mVideoAdShowPresenter;

    @Inject
    VideoAdLoadPresenterImpl mVideoAdLoadPresenter;

    private ImageView mStartImage;
    private WebImageView mAdImage;
    private VideoView mAdVideo;
    private TextView mAdTips;
    private TextView mSkip;

    /**
     * Main looper, so every runnable here runs on the UI thread and one
     * removeCallbacksAndMessages(null) drops them all.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mFirstRun;
    /**
     * Set once a start image or an ad is on screen; a late ad answer is then ignored.
     */
    private boolean mAdShowing;
    /**
     * Set only by leave(); every path to MainActivity checks it, so MainActivity starts once.
     */
    private boolean mLeft;
    private int mSecondsLeft;
    /**
     * Seconds until a skip is allowed: 0 allows it now, Integer.MAX_VALUE never, and is then never
     * counted down.
     */
    private int mSkipAfter;
    private VideoAdShow mAd;

    private final Runnable mGoMain = new Runnable() {
        @Override
        public void run() {
            jumpMain();
        }
    };

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecondsLeft--;
            if (mSkipAfter > 0 && mSkipAfter != Integer.MAX_VALUE) {
                mSkipAfter--;
            }
            // E.g. 5 seconds: the first tick comes 1 s after startCountDown, and the fifth reaches
            // 0 and leaves at 5 s.
            if (mSecondsLeft <= 0) {
                jumpMain();
            } else {
                updateSkip();
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mStartImage = (ImageView) findViewById(R.id.splash_start_image);
        mAdImage = (WebImageView) findViewById(R.id.splash_ad_image);
        mAdVideo = (VideoView) findViewById(R.id.splash_ad_video);
        mAdTips = (TextView) findViewById(R.id.splash_ad_tips);
        mSkip = (TextView) findViewById(R.id.splash_skip);
        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The skip button only works once its waiting time is over.
                if (mSkipAfter <= 0) {
                    onEvent("Splash_TiaoGuo");
                    jumpMain();
                }
            }
        });

        NewVersionProxy.getInstance().onSplashStart(this);

        ConfigSharedPreferences config = new ConfigSharedPreferences(getApplicationContext());
        // One-shot flag: true only on the very first start after install.
        mFirstRun = config.isFirstRunning();
        // Records the current version, so the next start is no longer a new-version start.
        config.shouldShowGuideAndUpdate();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerSharedPreferenceComponent.builder()
                .applicationComponent(getApplicationComponent())
                .generalModule(new GeneralModule())
                .build()
                .inject(this);

        mVideoAdShowPresenter.setView(this);
        mVideoAdShowPresenter.setCanShowLoading(false);
        mVideoAdLoadPresenter.setView(this);
        mVideoAdLoadPresenter.setCanShowLoading(false);

        VideoAdEditor editor = createVideoAdEditor();
        // Ads for the next starts are fetched in the background whatever this start shows.
        mVideoAdLoadPresenter.initialize(editor);

        // The first run shows only the logo and never asks for an ad to show.
        if (mFirstRun) {
            mHandler.postDelayed(mGoMain, NO_AD_DELAY);
        } else if (NewVersionProxy.getInstance().isSplashShowAdImage(this) && showStartImage()) {
            // The start image runs DEFAULT_AD_SECONDS with skip allowed at once (skipAfter 0).
            startCountDown(DEFAULT_AD_SECONDS, 0);
        } else {
            mVideoAdShowPresenter.initialize(editor);
            // If the ad answer takes longer than AD_WAIT_TIMEOUT, mGoMain leaves, and the late
            // answer then finds mLeft set.
            mHandler.postDelayed(mGoMain, AD_WAIT_TIMEOUT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NewVersionProxy.getInstance().onSplashResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NewVersionProxy.getInstance().onSplashPause(this);
    }

    @Override
    protected void onDestroy() {
        // Drops mGoMain and mTick, so neither fires on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        if (mAdVideo != null) {
            mAdVideo.stopPlayback();
        }
        // The presenters are null if the activity is destroyed before injection ran.
        if (mVideoAdShowPresenter != null) {
            mVideoAdShowPresenter.destroy();
        }
        if (mVideoAdLoadPresenter != null) {
            mVideoAdLoadPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected boolean supportSwipeBack() {
        return false;
    }

    /**
     * The start image file that NewVersionProxy picked; a tap opens its page.
     */
    private boolean showStartImage() {
        File file = NewVersionProxy.getInstance().getStartImageFile();
        if (file == null || !file.exists()) {
            return false;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        mStartImage.setImageBitmap(bitmap);
        mStartImage.setVisibility(View.VISIBLE);
        mStartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After leave() a tap does nothing, so MainActivity is not started twice.
                if (mLeft) {
                    return;
                }
                // MainActivity is started first, so the start image's page opens above the main
                // tabs.
                leave();
                NewVersionProxy.getInstance().onSplashJumpAdv(SplashActivity.this);
                finish();
            }
        });
        // Marks the screen as taken, so no ad answer replaces the start image.
        mAdShowing = true;
        return true;
    }

    @Override
    public void OnGetVideoAdShowData(List<VideoAdShow> videoAdShowList) {
        // Too late (already left, e.g. after the timeout), or something is already on screen.
        if (mLeft || mAdShowing) {
            return;
        }
        // The answer is here, so the timeout is no longer needed.
        mHandler.removeCallbacks(mGoMain);
        VideoAdShow ad = pickAd(videoAdShowList);
        if (ad == null) {
            // No usable ad: leave at once, through the handler like the other exits.
            mHandler.postDelayed(mGoMain, 0);
            return;
        }
        showAd(ad);
    }

    @Override
    public void OnGetVideoAdLoadData(List<VideoAdLoad> videoAdLoadList) {
        // The repository fetches these files for later starts; nothing is shown now.
        Logger.d("splash", "video ads to preload: " + (videoAdLoadList == null ? 0 : videoAdLoadList.size()));
    }

    /**
     * The first ad with a url that may show now: within its show count on this device, and on
     * Wi-Fi when the ad asks for it.
     */
    private VideoAdShow pickAd(List<VideoAdShow> ads) {
        // A null list gives null; null ads and ads without a url are skipped.
        if (ads == null) {
            return null;
        }
        SharedPreferences sp = NewVersionProxy.getInstance().getConfigSp(this);
        for (VideoAdShow ad : ads) {
            if (ad == null || TextUtils.isEmpty(ad.getUrl())) {
                continue;
            }
            // Only "1" asks for Wi-Fi; any other value allows mobile data.
            if ("1".equals(ad.getIsshowwifi()) && !NetHelper.isWifiActive(this)) {
                continue;
            }
            // A missing or unparsable max gives 0, which means no limit; e.g. max 3 with a stored
            // count of 3 skips the ad.
            int max = parseInt(ad.getShowmaxcount(), 0);
            if (max > 0 && sp.getInt(SP_AD_SHOW_COUNT + ad.getId(), 0) >= max) {
                continue;
            }
            return ad;
        }
        return null;
    }

    private void showAd(final VideoAdShow ad) {
        mAd = ad;
        mAdShowing = true;
        SharedPreferences sp = NewVersionProxy.getInstance().getConfigSp(this);
        // Counted when the ad is shown, not when it ends, so a skipped or failed ad still uses one
        // of its shows.
        sp.edit().putInt(SP_AD_SHOW_COUNT + ad.getId(), sp.getInt(SP_AD_SHOW_COUNT + ad.getId(), 0) + 1).apply();

        View.OnClickListener onAdClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick();
            }
        };
        if (isVideo(ad)) {
            mAdVideo.setVisibility(View.VISIBLE);
            mAdVideo.setOnErrorListener((mp, what, extra) -> {
                // A video that cannot play gives way to the main tabs.
                jumpMain();
                // Returning true marks the error handled, so VideoView shows no error dialog of
                // its own.
                return true;
            });
            // Whichever ends first, the video or the countdown, leads to the main tabs; mLeft
            // stops the other one.
            mAdVideo.setOnCompletionListener(mp -> jumpMain());
            // Every touch is consumed, and only the lifting finger counts, so one tap makes one
            // click.
            mAdVideo.setOnTouchListener((v, event) -> {
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    onAdClick();
                }
                return true;
            });
            try {
                mAdVideo.setVideoURI(Uri.parse(ad.getUrl()));
                mAdVideo.start();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            mAdImage.setVisibility(View.VISIBLE);
            mAdImage.setImageUrl(ad.getUrl());
            mAdImage.setOnClickListener(onAdClick);
        }
        if (!TextUtils.isEmpty(ad.getTipstext())) {
            mAdTips.setText(ad.getTipstext());
            mAdTips.setVisibility(View.VISIBLE);
        }
        if (ad.getImpurls() != null && !ad.getImpurls().isEmpty()) {
            // Impression urls are handed over each time the ad is shown.
            ADXXXService.addUrl(this, ad.getImpurls().toArray(new String[0]));
        }
        // Without the skip flag the button is not shown, and the ad runs its full time.
        startCountDown(parseInt(ad.getDuration(), DEFAULT_AD_SECONDS),
                "1".equals(ad.getIsshowskip()) ? parseInt(ad.getSkiptime(), 0) : -1);
    }

    private void onAdClick() {
        // Only an ad with a jump target reacts to taps; mLeft stops a second tap.
        if (mLeft || mAd == null || mAd.getJump() == null) {
            return;
        }
        VideoAdShow ad = mAd;
        if (ad.getClickurls() != null && !ad.getClickurls().isEmpty()) {
            ADXXXService.addUrl(this, ad.getClickurls().toArray(new String[0]));
        }
        onEvent("Splash_GuangGao");
        // MainActivity first, then the ad's page above it, then the splash closes.
        leave();
        NewVersionProxy.getInstance().startUniversalJump(this, ad.getJump());
        finish();
    }

    /**
     * Counts the ad down on the skip button; skipAfter is the number of seconds before a skip is
     * allowed, or -1 for no skip button at all.
     */
    private void startCountDown(int seconds, int skipAfter) {
        // Zero or negative durations fall back to DEFAULT_AD_SECONDS. E.g. (5, 2) shows "5s",
        // "4s", then "跳过 3", "跳过 2", "跳过 1", and leaves at 5 s.
        mSecondsLeft = seconds <= 0 ? DEFAULT_AD_SECONDS : seconds;
        // -1 becomes MAX_VALUE, so the skip click test (<= 0) never passes.
        mSkipAfter = skipAfter < 0 ? Integer.MAX_VALUE : skipAfter;
        // Tested on the argument, because mSkipAfter is already mapped.
        mSkip.setVisibility(skipAfter < 0 ? View.GONE : View.VISIBLE);
        updateSkip();
        mHandler.postDelayed(mTick, 1000);
    }

    private void updateSkip() {
        // While skipping is locked only the seconds show; after that the skip label and the
        // seconds.
        if (mSkipAfter > 0) {
            mSkip.setText(mSecondsLeft + "s");
        } else {
            mSkip.setText("跳过 " + mSecondsLeft);
        }
    }

    private boolean isVideo(VideoAdShow ad) {
        String type = ad.getType();
        // The url is non-empty here: showAd only gets ads from pickAd, which skips empty urls.
        String url = ad.getUrl().toLowerCase();
        // Type "video" in any case, or "2", or a video file ending marks a video; everything else
        // is shown as an image.
        return "video".equalsIgnoreCase(type) || "2".equals(type)
                || url.endsWith(".mp4") || url.endsWith(".3gp") || url.endsWith(".m3u8");
    }

    @Override
    public void onError(Class clazz) {
        // Only the failed answer of the ad to show matters here; a failed preload is ignored.
        if (clazz == VideoAdShowPresenterImpl.class && !mAdShowing && !mLeft) {
            // Leave at once instead of waiting out the timeout.
            mHandler.removeCallbacks(mGoMain);
            mHandler.postDelayed(mGoMain, 0);
        }
    }

    /**
     * The splash shows no error messages; a missing ad just leads on to the main tabs.
     */
    @Override
    public void showMessage(String msg) {
    }

    /**
     * Every exit runs through here or leave(); after the first one, mLeft turns repeated calls
     * into no-ops.
     */
    private void jumpMain() {
        if (mLeft) {
            return;
        }
        leave();
        finish();
    }

    /**
     * Opens the main tabs once, with this intent's extras, and stops every timer; the caller
     * starts whatever goes above the main tabs and then finishes.
     */
    private void leave() {
        mLeft = true;
        // Stops the countdown, the timeout and any pending exit.
        mHandler.removeCallbacksAndMessages(null);
        if (mAdVideo != null) {
            mAdVideo.stopPlayback();
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }

    /**
     * Device details for both ad requests; missing values go as empty strings, never null.
     */
    private VideoAdEditor createVideoAdEditor() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        VideoAdEditor editor = new VideoAdEditor();
        editor.setLat("");
        editor.setLon("");
        editor.setW(String.valueOf(metrics.widthPixels));
        editor.setH(String.valueOf(metrics.heightPixels));
        editor.setChannel(nonNull(DeviceHelper.getUmengChannel(this)));
        editor.setPmodel(nonNull(Build.MODEL));
        editor.setVersionTag(nonNull(StringUtil.getVersionName(this)));
        // Only two values: anything that is not Wi-Fi is sent as mobile.
        editor.setConn(NetHelper.isWifiActive(this) ? "wifi" : "mobile");
        editor.setCarrier("");
        editor.setOs("android");
        editor.setOsv(nonNull(Build.VERSION.RELEASE));
        editor.setImei(nonNull(DeviceHelper.getDeviceId(this)));
        editor.setAid(nonNull(DeviceHelper.getAndroidID(this)));
        editor.setDevice(nonNull(Build.MANUFACTURER));
        editor.setUa(nonNull(DeviceHelper.getUA(this)));
        return editor;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Null, blank or non-numeric input returns def; surrounding spaces are allowed, e.g. " 5 "
     * gives 5.
     */
    private static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
