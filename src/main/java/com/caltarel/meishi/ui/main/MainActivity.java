/*
 * Hosts five tab fragments in one content area and keeps the tab bar and the shown fragment in
 * step through switchChild. onCreate builds the fragment list and shows the tab from the intent;
 * onCreated then injects the two presenters and starts the collect sync and the update-info
 * request, whose notices come back through onGetUpdateInfo. Two RxBus events each set a flag, and
 * the top ground ad is scheduled only once both flags are set. A back press goes first to the
 * current fragment, then falls back to the home tab, and on the home tab needs a second press
 * within 2.5 seconds to finish.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.tools.Logger;
import com.caltarel.meishi.domain.entity.general.UpdateEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.general.UpdateNotify;
import com.caltarel.meishi.presentation.presenter.general.UpdateInfoPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectSyncPresenter;
import com.caltarel.meishi.presentation.view.general.IUpdateInfoView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.general.GeneralHelper;
import com.caltarel.meishi.ui.store.StoreFragment;
import com.caltarel.meishi.ui.user.MineFragment;
import com.caltarel.meishi.utils.eventlogs.GrowingIOEvent;
import com.caltarel.meishi.widget.tab.OnSelectorChangedListener2;
import com.caltarel.meishi.widget.tab.TabViewGroup;
import com.caltarel.meishi.zz.dialog.MessageDialog;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.microquation.linkedme.android.LinkedME;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * 首页
 */
public class MainActivity extends ParentActivity implements IUpdateInfoView {

    /**
     * Values 0 to 2 are real indices into fragmentList and the tab bar; 2006 and 1001 are only
     * intent codes that onNewIntent maps onto real tabs.
     */
    public static final int POSITION_HOME = 0;
    public static final int POSITION_DISCOVER = 1;
    public static final int POSITION_DISCOVER_SPECIAL = 2006;//发现页面的专题栏目
    public static final int POSITION_TALENT_TASK_LIST = 1001;
    public static final int POSITION_CHALLENGE = 2;

    private static final int ID_CONTENT = R.id.main_content;

    TabViewGroup mTab;

    private List<ParentFragment> fragmentList;
    /**
     * Both flags must be true before the ad is scheduled, and both are cleared again when it is,
     * so they pair up one "show" event with one "loaded" event.
     */
    private boolean canShowTopGround = false;
    private boolean hasLoadedTopGround = false;
    /**
     * True only during the 2.5-second window after the first back press on the home tab.
     */
    private boolean isExit = false;

    @Inject
    RecipeCollectSyncPresenter mCollectPresenter;

    @Inject
    UpdateInfoPresenter mUpdateInfoPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Log.d("main", "onCreate1");
        super.onCreate(savedInstanceState);
        // Registering is what lets the @Subscribe methods below receive events; onDestroy
        // unregisters.
        RxBus.get().register(this);
        Constants.IS_APP_START = true;

        setContentView(R.layout.activity_main_home);
        mTab = (TabViewGroup) findViewById(R.id.main_tab);
        mTab.setOnSelectorChangedListener(new OnSelectorChangedListener2() {
            @Override
            public void OnSelectorChanged(int position, View view, boolean isFromUser) {
                // Maps the tab index to an analytics event name; an index outside 0 to 4 yields an
                // empty name, which is still passed to onEvent.
                String event = position == 0 ? "Tab_TuiJian"
                        : position == 1 ? "Tab_FaXian"
                        : position == 2 ? "Tab_ShangCheng"
                        : position == 3 ? "Tab_ShiHua"
                        : position == 4 ? "Tab_WoDe"
                        : "";
                onEvent(event);
                // Only user taps switch the content here, because switchChild switches the content
                // itself before it selects the tab.
                if (isFromUser) {
                    switchContentFragment(ID_CONTENT, position);
                }
            }
        });

        // The order here must match the tab bar and the tab_main titles, since one position
        // indexes all three, for example position 1 is DiscoverFragment.
        fragmentList = new ArrayList<>();
        fragmentList.add(HomeFragment.newInstance());
        fragmentList.add(DiscoverFragment.newInstance());
        fragmentList.add(HomeChallengeFragment.newInstance());
        fragmentList.add(StoreFragment.newInstance());
        fragmentList.add(MineFragment.newInstance());

        initGrowingIO(fragmentList);
        loadContentFragment(ID_CONTENT, fragmentList, getResources().getStringArray(R.array.tab_main));
        // A missing "position" extra opens the home tab.
        switchChild(getIntent().getIntExtra("position", POSITION_HOME));
    }

    private void initGrowingIO(List<ParentFragment> fragmentList) {
        for (ParentFragment parentFragment : fragmentList) {
            GrowingIOEvent.trackFragment(this, parentFragment);
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        NewVersionProxy.getInstance().onMainStart(this);
        // Both presenters are null until this inject call runs, so they must not be used earlier
        // in the lifecycle.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);

        mCollectPresenter.setView(this);
        mCollectPresenter.initialize();

        //获取版本信息
        mUpdateInfoPresenter.setView(this);
        // The request carries a fixed app version string together with the device OS version.
        UpdateEditor model = new UpdateEditor();
        model.setAppVersion("6.5.3");
        model.setSystemVersion(DeviceHelper.getOsVersion(getContext()));
        mUpdateInfoPresenter.initialize(model);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NewVersionProxy.getInstance().onMainNewIntent(this, intent);

        int position = intent.getIntExtra("position", POSITION_HOME);
        // Example: 2006 selects tab 1 and then tells DiscoverFragment to show its subject page;
        // 1001 selects tab 2; any other value is used directly as the tab index.
        switch (position) {
            case POSITION_DISCOVER_SPECIAL:
                switchChild(POSITION_DISCOVER);
                // This cast holds only while index 1 of fragmentList is the DiscoverFragment added
                // in onCreate.
                DiscoverFragment fragment = (DiscoverFragment) fragmentList.get(POSITION_DISCOVER);
                fragment.switchChild(DiscoverFragment.POSITION_SUBJECT);
                break;
            case POSITION_TALENT_TASK_LIST:
                switchChild(MainActivity.POSITION_CHALLENGE);
                break;
            default:
                switchChild(position);
                break;
        }
    }

    public void showTalentTaskList() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NewVersionProxy.getInstance().onMainResume(this);
        LinkedME.getInstance().setImmediate(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NewVersionProxy.getInstance().onMainPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared here to pair with the flag set in onCreate, so it is true only while this
        // activity exists.
        Constants.IS_APP_START = false;
        NewVersionProxy.getInstance().onMainDestroy(this);
        UILApplication.getAppInstance().exit();
        RxBus.get().unregister(this);
    }

    @Subscribe(
            tags = {@Tag("top_ad")},
            thread = EventThread.MAIN_THREAD
    )
    public void onShouldShowTopGroundAd(String s) {
        canShowTopGround = true;
        Logger.d("main-棒棒糖要显示哦！！");
        tryShowTopGround();
    }

    @Subscribe(
            tags = {@Tag("show_bangbangtang")},
            thread = EventThread.MAIN_THREAD
    )
    public void onLoadedTopGroundAd(String s) {
        hasLoadedTopGround = true;
        Logger.d("棒棒糖加载成功了！！");
        tryShowTopGround();
    }

    /**
     * Events may arrive in either order, and the second one triggers the show. Example: "top_ad"
     * sets canShowTopGround with nothing loaded, so nothing happens; "show_bangbangtang" then
     * makes both true, so the flags are reset and the ad is shown after one second.
     */
    private void tryShowTopGround() {
        if (canShowTopGround && hasLoadedTopGround) {
            hasLoadedTopGround = false;
            canShowTopGround = false;
            TopGroundAD.PAGE_CHANGED = false;
            // The one-second timer result is delivered on the main thread because showGroundAD is
            // given this activity's context.
            Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long s) {
                    // as on the other pages: the first showing clears IS_SHOW, so one ad shows at a time
                    if (TopGroundAD.IS_SHOW) {
                        TopGroundAD.getInstance().showGroundAD(getContext(), "");
                    }
                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The current fragment gets the first chance and consumes the press by returning true.
        int position = mTab.getSelected();
        if (!fragmentList.get(position).onBackPressed()) {
            // On any tab other than home, back returns to home instead of leaving.
            if (position > 0) {
                switchChild(POSITION_HOME);
            } else {
                exit();
            }
        }
    }

    private void exit() {
        // Example: a press at 0 s shows the toast, a press at 1.8 s finishes, but a press at 3 s
        // shows the toast again because the timer has cleared isExit.
        if (!isExit) {
            isExit = true;
            showToast(R.string.exit_app);
            Observable.timer(2500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            isExit = false;
                        }
                    });
        } else {
            finish();
        }
    }

    private void switchChild(int position) {
        // The content is switched first and the tab selected afterwards, so the tab listener
        // (which switches only for user taps) does not switch a second time.
        switchContentFragment(ID_CONTENT, position);
        mTab.setSelected(position);
    }

    @Override
    protected boolean supportSwipeBack() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply its font handling to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * 显示公告
     */
    @Override
    public void onGetUpdateInfo(List<UpdateNotify> updateNotifies) {
        // A null or empty list does nothing. Each notice with a count above zero opens its own
        // dialog through GeneralHelper, so several qualifying notices open several dialogs.
        if (updateNotifies != null && updateNotifies.size() > 0) {
            for(int i = 0; i < updateNotifies.size(); i++) {
                UpdateNotify notify = updateNotifies.get(i);
                if (notify.getCount() > 0) {
                    GeneralHelper.showNotifyDialog(getContext(), notify);
                }
            }
        }
    }

    private void showNotifyDialog(UpdateNotify notify) {
        List<UpdateNotify.Button> buttons = notify.getButtons();
        if (buttons == null || buttons.size() == 0) {
            new MessageDialog(getContext()).isShowButton(false).setMessage(notify.getContent()).setCanCancel(false).show();
        } else if (buttons != null && buttons.size() == 1) {
            final UpdateNotify.Button button = buttons.get(0);
            new MessageDialog(getContext())
                    .isSingle(true)
                    .setMessage(notify.getContent())
                    .setCanCancel(false)
                    .setPositiveButton(button.getTitle(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if ("1".equals(button.getType())) {
                                dialog.dismiss();
                            } else {
                                jumpUrl(button.getLink());
                            }
                        }
                    })
                    .show();
        } else if (buttons != null && buttons.size() >= 2) {
            final UpdateNotify.Button button1 = buttons.get(0);
            final UpdateNotify.Button button2 = buttons.get(1);
            new MessageDialog(getContext())
                    .setMessage(notify.getContent())
                    .setCanCancel(false)
                    .setPositiveButton(button2.getTitle(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if ("1".equals(button2.getType())) {
                                dialog.dismiss();
                            } else {
                                jumpUrl(button2.getLink());
                            }

                        }
                    })
                    .setNegativeButton(button1.getTitle(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if ("1".equals(button1.getType())) {
                                dialog.dismiss();
                            } else {
                                jumpUrl(button1.getLink());
                            }

                        }
                    })
                    .show();
        }
    }

    private void jumpUrl(String link) {

        // ACTION_VIEW with the parsed link lets the system choose whichever installed app handles
        // that URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(link);
        intent.setData(uri);
        //使用resolveActivity判断浏览器是否存在
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "您的手机没有安装浏览器", Toast.LENGTH_SHORT).show();
        }

    }
}
