/*
 * Binds one article-type dynamic entry. The shared header, with user, tag and source task, comes
 * from DynamicBaseViewHolder. This class fills title, cover, counts and time from the entry's
 * TalentArticle and opens the article detail on click. It keeps the adapter's list only to tell
 * whether its row is the last one.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.List;

public class DynamicArticleViewHolder extends DynamicBaseViewHolder {
    @BindView(R.id.dynamic_article_title)
    TextView mArticleTitle;
    @BindView(R.id.dynamic_comment_num)
    TextView mCommentNum;
    @BindView(R.id.dynamic_collection_num)
    TextView mCollectionNum;
    @BindView(R.id.dynamic_publish_time)
    TextView mPublishTime;
    @BindView(R.id.dynamic_article_image)
    WebImageView mArticleImage;
    @BindView(R.id.dynamic_article_line)
    View mline;


    /**
     * List handed in by the adapter, read only for its size.
     */
    private List<Dynamic> list;

    public DynamicArticleViewHolder(View itemView, List<Dynamic> list) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.list = list;
    }

    @Override
    public void onBinding(int position, Dynamic itemObject) {
        // The base fills the header through getUser(), which here returns the article's user, or
        // null when the entry has no article.
        super.onBinding(position, itemObject);
        TalentArticle article = itemObject.getArticle();
        if (article != null) {
            // The divider is hidden on the final row but still takes its space: in a list of 5,
            // position 4 is INVISIBLE and positions 0 to 3 are VISIBLE.
            mline.setVisibility(position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            mArticleTitle.setText(article.getContent());
            mArticleImage.setImageUrl(article.getCoverImg());
            mCommentNum.setText(article.getCommentNum());
            mCollectionNum.setText(article.getPraiseNum());
            mPublishTime.setText(article.getTime());

            // A click logs an analytics event, then opens the article detail by its URL and id.
            itemView.setOnClickListener(v -> {
                EventManager.getInstance().onEvent(getContext(), "Challenge_DongtaiWenzhang");
                TalentHelper.jumpTalentArticleDetail(getContext(), article.getUrl(), article.getId());
            });
        }
    }

    @Override
    public User getUser() {
        return getItemObject().getArticle() == null ? null : getItemObject().getArticle().getUser();
    }
}
