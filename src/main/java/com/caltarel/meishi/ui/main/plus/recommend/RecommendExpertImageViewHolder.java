/*
 * Binds a recommendation-feed item that carries an expert image article: a full-width 16:9 cover,
 * optional text, and visit and collection counts that hide themselves at zero. onBinding first
 * lets the base holder bind the item, then reads getExpertImage() from the same DRecommend and
 * stops there when it is null. The click handler is replaced on every bind and routes by the
 * article's type string, while getUser reads the item held by the base holder instead of the
 * onBinding argument.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.widget.image.WebImageView;

public class RecommendExpertImageViewHolder extends RecommendBaseViewHolder{
    @BindView(R.id.expert_list_image)
    WebImageView mImage;
    @BindView(R.id.expert_list_content)
    TextView mContent;
    @BindView(R.id.recommend_visit_num)
    TextView mVisitNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView mVisitNumImage;
    @BindView(R.id.recommend_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.recommend_collection_num_image)
    ImageView mCollectionNumImage;
    @BindView(R.id.expert_list_image_state)
    protected TextView mState;
    @BindView(R.id.expert_list_root)
    LinearLayout mRoot;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout mVCRoot;
    @BindView(R.id.include_expert_visit_collection_root)
    RelativeLayout mRlVCRoot;
    @BindView(R.id.discover_grey_line)
    protected View mLine;
    public RecommendExpertImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBinding(int position, DRecommend recommend) {
        super.onBinding(position, recommend);
        final TalentArticle expert = recommend.getExpertImage();
        if (null != expert) {
            // The cast requires mImage to sit directly in a LinearLayout; any other parent makes
            // it throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImage.getLayoutParams();
            // 16:9 image spanning the screen width minus the side margins
            float fraction = 0.5625F;
            // Height is the screen width minus two size_20 margins, times 0.5625, truncated; for
            // example a 1080 px screen with a 40 px margin gives (1080 - 80) * 0.5625 = 562.5,
            // stored as 562.
            layoutParams.height = (int) ((DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.size_20) * 2) * fraction);
            mImage.setLayoutParams(layoutParams);
            mImage.setImageUrl(expert.getCoverImg());

            // Null or empty content collapses the text view with GONE so it takes no space.
            if (TextUtils.isEmpty(expert.getContent())) {
                mContent.setVisibility(View.GONE);
            } else {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(expert.getContent());
            }
            // Counts arrive as strings; parseInt throws NumberFormatException on null or
            // non-numeric values, and a value of zero or below hides the number and its icon.
            if (Integer.parseInt(expert.getExamine()) <= 0) {
                mVisitNum.setVisibility(View.GONE);
                mVisitNumImage.setVisibility(View.GONE);
            } else {
                mVisitNum.setVisibility(View.VISIBLE);
                mVisitNumImage.setVisibility(View.VISIBLE);
                mVisitNum.setText(expert.getExamine());
                mCollectionNum.setText(expert.getCollectionNum());
            }
            if (Integer.parseInt(expert.getCollectionNum()) <= 0) {
                mCollectionNumImage.setVisibility(View.GONE);
                mCollectionNum.setVisibility(View.GONE);
            } else {
                mCollectionNumImage.setVisibility(View.VISIBLE);
                mCollectionNum.setVisibility(View.VISIBLE);
                mCollectionNum.setText(expert.getCollectionNum());
            }
            // When both counts are hidden the whole count row goes and the grey line gets the
            // larger size_33 top margin; otherwise the row shows and the line uses size_20.
            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
            if (Integer.parseInt(expert.getExamine()) <= 0 && Integer.parseInt(expert.getCollectionNum()) <= 0) {
                mRlVCRoot.setVisibility(View.GONE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
            }else{
                mRlVCRoot.setVisibility(View.VISIBLE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
            }
            mLine.setLayoutParams(mLineLayoutParams);

            // The listener captures this bind's expert and is set anew on every bind, so a
            // recycled holder never opens a previous item; type "1" opens the talent article
            // detail, type "2" the article detail with an empty last argument, and any other type
            // only reports the click.
            mRoot.setOnClickListener(view -> {
                onItemClick();
                if ("1".equals(expert.getType())) {
                    // The last argument is true unless status is "1" or "3".
                    TalentHelper.jumpTalentArticleDetail(getContext(), expert.getUrl(), expert.getId(), !"1".equals(expert.getStatus())
                            && !"3".equals(expert.getStatus()));
                } else if ("2".equals(expert.getType())) {
                    RecipeHelper.jumpArticleDetailActivity(getContext(), expert.getId(), "");
                }
            });

        }
    }

    @Override
    public User getUser() {
        return null == getItemObject().getExpertImage() ? null : getItemObject().getExpertImage().getUser();
    }
}
