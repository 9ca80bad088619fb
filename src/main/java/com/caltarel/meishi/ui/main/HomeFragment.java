/*
 * Home screen fragment with a search bar and a message entry. It loads recommendation data through
 * an injected presenter and posts it again on RxBus. It registers on RxBus from onCreate to
 * onDestroy, and a "main_recommend_refresh" event reloads the data. onViewCreated sets the red
 * dot, injects the presenter, attaches this view and calls initialize. onGetMainRecommend and
 * onError then post "main_recommend_get" or "main_recommend_get_error".
 */
package com.caltarel.meishi.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.MainRecommend;
import com.caltarel.meishi.presentation.presenter.general.MainRecommendPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IMainRecommendView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;
import com.caltarel.meishi.ui.recipe.RecipeSearchActivity;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.zzz.NewVersionProxy;

import javax.inject.Inject;

public class HomeFragment extends ParentFragment implements IMainRecommendView {
    @BindView(R.id.main_recommend_search_drop)
    ImageView mBtnTopExpand;
    @BindView(R.id.main_recommend_search_icon)
    ImageView mImageSearchIcon;
    @BindView(R.id.main_recommend_search_text)
    TextView mTextSearchHint;
    @BindView(R.id.main_recommend_search_layout)
    LinearLayout mMainRecommendSearchLayout;
    @BindView(R.id.main_mine_user_messages_red_dot)
    TextView mTvRedDot;
    @BindView(R.id.main_mine_user_messages)
    ImageView mIvEmail;
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Set by the Dagger injection in onViewCreated; null until then.
     */
    @Inject
    MainRecommendPresenterImpl mRecommendPresenter;

    /**
     * Last recommendation received; null until the first non-null result, and while it is null the
     * drop button does nothing.
     */
    private MainRecommend mRecommend;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the @Subscribe method stays active for the
        // fragment's whole life, not just its view's.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_recommend_new, container, false);
        // Fills the @BindView fields from the inflated layout and connects onViewClicked to its
        // three ids.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set here and again in onResume, so the dot is current on first display and each time the
        // screen comes back.
        NewVersionProxy.getInstance().setRedDotNoNum(mTvRedDot);

        //初始化注入
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);

        // The view is attached before initialize so the results have somewhere to go.
        mRecommendPresenter.setView(this);
        mRecommendPresenter.initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        NewVersionProxy.getInstance().setRedDotNoNum(mTvRedDot);

        // Logs a page-show event on every resume, not only on first creation.
        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "page_show");
    }

    /**
     * Runs on the main thread for any RxBus post tagged "main_recommend_refresh"; the string
     * payload is ignored and the presenter reloads.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("main_recommend_refresh"))
    public void onRefreshData(String data) {
        mRecommendPresenter.initialize();
    }

    @OnClick({R.id.main_recommend_search_layout, R.id.main_recommend_search_drop, R.id.main_mine_user_messages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_recommend_search_layout:
                startActivity(RecipeSearchActivity.class);
                EventManager.getInstance().onEvent(getContext(), "ms_shouye", "search_clicked_topop");
                onEvent("Home_SouSuo");
                break;
            case R.id.main_recommend_search_drop:
                // If no recommendation has loaded or the top message is empty, the tap is ignored
                // and the button does not spin.
                if (mRecommend != null && !TextUtils.isEmpty(mRecommend.getTopMsg())) {
                    MainHelper.jumpReleaseEntrance(getActivity(), mRecommend.getTopMsg());

                    // rotate the button to 45 degrees, then back to 0 when done
                    RotateAnimation animation = new RotateAnimation(0, 45, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(500);
                    // Holds the 45-degree pose after the first half ends, so the button does not
                    // snap back before the reverse turn starts.
                    animation.setFillAfter(true);
                    mBtnTopExpand.startAnimation(animation);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Turns from 45 back to 0 about the same center over another 500 ms,
                            // so the round trip takes one second.
                            RotateAnimation rotateAnimation = new RotateAnimation(45, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnimation.setDuration(500);
                            rotateAnimation.setFillAfter(true);
                            mBtnTopExpand.startAnimation(rotateAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                break;
            case R.id.main_mine_user_messages:
                    NewVersionProxy.getInstance().startActivity(getContext(),"com.caltarel.meishi.ui.MyNewsActivity");
                onEvent("XiaoXiZhongXin");
                break;
        }
    }

    @Override
    public void onGetMainRecommend(MainRecommend recommend) {
        // A null result is ignored: the previous data, search hint and subscribers stay as they
        // were.
        if (recommend != null) {
            mRecommend = recommend;
            updateUi();

            // The post is deferred to the view's message queue so listeners get the data after
            // this UI update finishes. Without a view the data is posted at once.
            View view = getView();
            if (view != null) {
                view.post(() -> RxBus.get().post("main_recommend_get", mRecommend));
            } else {
                RxBus.get().post("main_recommend_get", mRecommend);
            }
        }
    }

    @Override
    public void onError() {
        super.onError();
        // The payload is a fixed string, so listeners on this tag learn nothing about the cause
        // from it.
        RxBus.get().post("main_recommend_get_error", "aaa");
    }

    private void updateUi() {
        if (mRecommend != null) {
            mTextSearchHint.setText(mRecommend.getTopSearchHint());
        }
    }

}
