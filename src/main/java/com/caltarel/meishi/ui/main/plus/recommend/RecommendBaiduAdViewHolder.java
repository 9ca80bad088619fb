/*
 * Shows an ad row in the recommend feed. The header avatar and name come from the item's Ad. A tag
 * pops up a small window with a close button. On each bind where an Ad is present, a native Baidu
 * ad is requested for the discover list slot. The request's callback passes the result to
 * setBaiduAdView, which reveals the inner block and fills it from the first response. A failed
 * load has an empty handler, so the views stay as they were.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.growingio.android.sdk.agent.VdsAgent;
import com.caltarel.meishi.Constants;
import com.caltarel.meishi.presentation.model.general.Ad;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.baiduAd.BaiduAdManager;
import com.caltarel.meishi.utils.baiduAd.BaiduNativeAdCallback;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

public class RecommendBaiduAdViewHolder extends ViewHolderPlus<DRecommend> {

    @BindView(R.id.baidu_ad_icon)
    WebImageView mBaiduAdIcon;
    @BindView(R.id.baidu_ad_title)
    TextView mBaiduAdTitle;
    @BindView(R.id.baidu_ad_root)
    RelativeLayout mBaiduAdRoot;
    @BindView(R.id.baidu_ad_avatar)
    AvatarImageView mAvatar;
    @BindView(R.id.baidu_ad_name)
    TextView mName;
    @BindView(R.id.baidu_ad_tag)
    LinearLayout mTag;
    @BindView(R.id.baiduad_inner_root)
    LinearLayout mBaiduadInnerRoot;

    public RecommendBaiduAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBinding(int position, DRecommend item) {
        Ad ad = item.getAd();
        // An item without an Ad hides the whole inner block, and no ad request is made.
        if (ad == null) {
            mBaiduadInnerRoot.setVisibility(View.GONE);
        } else {
            mAvatar.setImageUrl(ad.getAdAvatar());
            mName.setText(ad.getAdName());
            // Each tap builds a new pop window anchored below the tag. The close listener
            // registered here has an empty body.
            mTag.setOnClickListener(view -> {
                BaiduAdPopWindow menu = new BaiduAdPopWindow(getContext());
                if (menu instanceof PopupWindow) {
                    VdsAgent.showAsDropDown((PopupWindow) menu, mTag);
                } else {
                    menu.showAsDropDown(mTag);
                }
                menu.setOnCloseClickListener(() -> {
                });
            });
            // This issues a fresh request on every bind. The row's ad views change only if
            // onNativeLoad later delivers a usable list.
            BaiduAdManager.getInfoFlowAd(getContext(), Constants.BAIDU_AD_DISCOVER_LIST,
                    new BaiduNativeAdCallback() {
                        @Override
                        public void onNativeLoad(List<NativeResponse> list) {
                            setBaiduAdView(list);
                        }

                        @Override
                        public void onNativeFail(NativeErrorCode errorCode) {
                        }
                    });
        }

    }

    private void setBaiduAdView(List<NativeResponse> list) {
        // A response list is used only if it is non-empty and its first entry has an icon URL.
        // Otherwise the method returns and the inner block keeps its current visibility.
        if (list == null || list.size() <= 0 || TextUtils.isEmpty(list.get(0).getIconUrl())) {
            return;
        }
        mBaiduadInnerRoot.setVisibility(View.VISIBLE);
        final NativeResponse response = list.get(0);
        mBaiduAdRoot.setVisibility(View.VISIBLE);
        mBaiduAdIcon.setImageUrl(response.getIconUrl());
        mBaiduAdTitle.setText(response.getTitle());
        // The impression is reported against the same root view that forwards taps to the
        // response's click handler.
        response.recordImpression(mBaiduAdRoot);
        mBaiduAdRoot.setOnClickListener(view -> {
            response.handleClick(view);
        });
    }

    /**
     * A wrap-content popup that inflates its own layout and forwards taps on its close view to an
     * optional listener. The constructor is private, so it is created only from the enclosing
     * holder.
     */
    static class BaiduAdPopWindow extends PopupWindow {

        private final View mView;
        private TextView mClose;
        private OnCloseClickListener mCloseClickListener;

        public interface OnCloseClickListener {
            void onClick();
        }

        public void setOnCloseClickListener(OnCloseClickListener listener) {
            this.mCloseClickListener = listener;
        }

        private BaiduAdPopWindow(Context context) {
            super(context);
            mView = View.inflate(context, R.layout.baidu_ad_pop_view, null);
            setContentView(mView);
            // The window has a plain color background, is not focusable, and is not dismissed by
            // outside touches, per these flags.
            setBackgroundDrawable(new ColorDrawable());
            setFocusable(false);
            setOutsideTouchable(false);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            initView();
        }

        private void initView() {
            mClose = (TextView) mView.findViewById(R.id.baidu_ad_close);
            // The tap is forwarded only if a listener has been set; with none, tapping close does
            // nothing.
            mClose.setOnClickListener(view -> {
                if (mCloseClickListener != null) {
                    mCloseClickListener.onClick();
                }
            });
        }
    }
}
