/*
 * Binds a recommend item that carries a topic activity: hot key, title, an end-date label with a
 * red number, a cover image and a participant count. onBinding fills these only when the item has
 * a TopicActivity, then hands off to the base holder's binding. Taps on the root or the image
 * first go to the base class's onClick, then record the item click and open the activity's detail
 * page. getUser gives the base class the activity's user, or null when there is no activity.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.topic.TopicActivity;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.topic.TopicHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendActivityViewHolder extends RecommendBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.recommend_activity_hot_key)
    TextView mHotKey;
    @BindView(R.id.recommend_activity_title)
    TextView mTitle;
    @BindView(R.id.recommend_activity_end_date)
    TextView mEndDate;
    @BindView(R.id.recommend_activity_image)
    WebImageView mImage;
    @BindView(R.id.recommend_activity_join_person)
    TextView mJoinPerson;
    @BindView(R.id.recommend_activity_root)
    LinearLayout mRoot;

    public RecommendActivityViewHolder(View itemView) {
        super(itemView);
        mRoot.setOnClickListener(this);
        mImage.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, DRecommend item) {
        // With no activity, none of the views are touched and super.onBinding is skipped, so the
        // row keeps whatever its previous bind left.
        TopicActivity activity = item.getTopicActivity();
        if (activity != null) {
            mHotKey.setText(activity.getHotKey());
            mTitle.setText(activity.getTitle());
            // The end date is parsed as an integer. Zero or a negative value hides the label, and
            // a non-numeric string makes parseInt throw NumberFormatException.
            if (Integer.parseInt(activity.getEndDate()) <= 0) {
                mEndDate.setVisibility(View.GONE);
            } else {
                mEndDate.setVisibility(View.VISIBLE);
                String text = getContext().getResources().getString(R.string.activity_end_date, activity.getEndDate());
                SpannableString spanText = new SpannableString(text);
                // The span colors the characters from index 2 through the length of the end-date
                // text in opaque red. It relies on the formatted string placing the date at offset
                // 2. For example, end date "12" colors indices 2 to 4.
                spanText.setSpan(new ForegroundColorSpan(0xFFFF0000), 2, 2 + activity.getEndDate().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mEndDate.setText(spanText);
            }
            mImage.setImageUrl(activity.getImage().getUrl());
            mJoinPerson.setText(activity.getUserNum());
            // The base binding runs only after the activity fields are filled, and only for items
            // that have an activity.
            super.onBinding(position, item);
        }
    }

    @Override
    public User getUser() {
        // Null-safe: an item without a topic activity yields a null user instead of throwing.
        return getItemObject().getTopicActivity() == null ? null : getItemObject().getTopicActivity().getUser();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The base class handles its own clicks first, then this switch handles the
        // activity-specific views.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.recommend_activity_root:
            case R.id.recommend_activity_image:
                onItemClick();
                // Only an item that carries an activity has a detail page to open.
                TopicActivity activity = getItemObject().getTopicActivity();
                if (activity != null) {
                    TopicHelper.jumpActivityDetailActivity(getContext(),
                            activity.getType(),
                            activity.getId());
                }
                break;
        }
    }
}
