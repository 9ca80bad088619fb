/*
 * Renders one TalentArticle as a card with the author's avatar and name, optional text, a cover
 * image and visit/collection counts, and routes taps on it. The constructor lets ButterKnife fill
 * the view fields and then wires the click handlers. onBinding repaints those same views each time
 * the holder is reused, so every visibility it touches is set in both branches. Taps on the card
 * open the article detail; taps on the avatar or name go through onClick to the author's profile.
 */
package com.caltarel.meishi.ui.main.plus;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

public class ExpertImageViewHolder extends ViewHolderPlus<TalentArticle> implements View.OnClickListener {

    @BindView(R.id.expert_list_user_avator)
    AvatarImageView mUserAvator;
    @BindView(R.id.expert_list_user_name)
    TextView mUserName;
    @BindView(R.id.expert_list_content)
    TextView mContent;
    @BindView(R.id.expert_list_image)
    WebImageView mImage;
    @BindView(R.id.recommend_visit_num)
    TextView mVisitNum;
    @BindView(R.id.recommend_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView mVisitNumImage;
    @BindView(R.id.recommend_collection_num_image)
    ImageView mCollectionNumImage;
    @BindView(R.id.discover_grey_line)
    View mLine;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout mVCRoot;

    public ExpertImageViewHolder(View itemView) {
        super(itemView);

        // Binding must come before the listener calls below, because the annotated fields stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this, itemView);

        mUserAvator.setOnClickListener(this);
        mUserName.setOnClickListener(this);
        // The lambda reads getItemObject at tap time, so a recycled holder opens the item it
        // currently shows. It uses that item's URL and id, not the values from when the holder was
        // created.
        itemView.setOnClickListener(v -> {
            EventManager.getInstance().onEvent(getContext(), "discover_talent", "item_click");
            TalentHelper.jumpTalentArticleDetail(getContext(), getItemObject().getUrl(), getItemObject().getId());
        });
    }

    @Override
    public void onBinding(int index, TalentArticle item) {
        // Every displayed value is rewritten here, because a reused holder still shows the
        // previous item's data.
        mUserAvator.setShowVip(item.getUser().isVip());
        mUserAvator.setImageUrl(item.getUser().getAvatar());
        mUserName.setText(item.getUser().getNickname());
        mImage.setImageUrl(item.getCoverImg());
        // TextUtils.isEmpty covers both null and "", and either one collapses the text view
        // instead of leaving a blank line.
        if (TextUtils.isEmpty(item.getContent())) {
            mContent.setVisibility(View.GONE);
        } else {
            mContent.setVisibility(View.VISIBLE);
            mContent.setText(item.getContent());
        }
        // Counts arrive as strings, and a null or non-numeric value makes parseInt throw
        // NumberFormatException. A count of 0 or below hides both the number and its icon: examine
        // "0" hides the visit pair, while "12" shows "12".
        if (Integer.parseInt(item.getExamine()) <= 0) {
            mVisitNum.setVisibility(View.GONE);
            mVisitNumImage.setVisibility(View.GONE);
        } else {
            mVisitNum.setVisibility(View.VISIBLE);
            mVisitNumImage.setVisibility(View.VISIBLE);
            mVisitNum.setText(item.getExamine());
            mCollectionNum.setText(item.getCollectionNum());
        }
        if (Integer.parseInt(item.getCollectionNum()) <= 0) {
            mCollectionNumImage.setVisibility(View.GONE);
            mCollectionNum.setVisibility(View.GONE);
        } else {
            mCollectionNumImage.setVisibility(View.VISIBLE);
            mCollectionNum.setVisibility(View.VISIBLE);
            mCollectionNum.setText(item.getCollectionNum());
        }
        // The divider's current params object is changed in place and reassigned below.
        LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
        // With neither visits nor collections the stats row is hidden and the divider moves further down
        if (Integer.parseInt(item.getExamine()) <= 0 && Integer.parseInt(item.getCollectionNum()) <= 0) {
            mVCRoot.setVisibility(View.GONE);
            mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
        } else {
            mVCRoot.setVisibility(View.VISIBLE);
            mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
        }
        // Reassigning the params starts a new layout pass, so the changed top margin is applied.
        mLine.setLayoutParams(mLineLayoutParams);
    }

    @Override
    public void onClick(View v) {
        // The avatar and the name share this listener, so the view id decides the action. Both
        // lead to the author's profile by user id.
        if (v.getId() == R.id.expert_list_user_avator || v.getId() == R.id.expert_list_user_name) {
            NewVersionProxy.getInstance().jumpUserInfo(getContext(), getItemObject().getUser().getId());
        }
    }
}
