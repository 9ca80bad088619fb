/*
 * Shows a recommended topic in the feed: its description, a praise count, a nine-image grid and a
 * divider whose top margin depends on the count. onBinding fills these views from the topic inside
 * the DRecommend item. onClick opens the topic detail screen from either the text or the grid. The
 * base class binds the annotated fields, so they exist before the constructor's own code runs.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.topic.Topic;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.topic.TopicHelper;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageViewAdapter;

import java.util.List;

public class RecommendTopicViewHolder extends RecommendBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.recommend_topic_content)
    TextView mContent;
    @BindView(R.id.recommend_topic_grid_image)
    NineGridImageView mGridImage;
    @BindView(R.id.recommend_parise_num)
    TextView mPariseNum;
    @BindView(R.id.recommend_parise_root)
    LinearLayout mPariseNumRoot;
    @BindView(R.id.discover_grey_line)
    protected View mLine;


    /**
     * The listeners are attached after super(itemView), which must already have filled the bound
     * fields, or these calls throw NullPointerException.
     */
    public RecommendTopicViewHolder(View itemView) {
        super(itemView);
        mContent.setOnClickListener(this);
        mGridImage.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, DRecommend item) {
        super.onBinding(position, item);
        // When the item has no topic, only the base class binding runs and these views keep
        // whatever they showed before.
        Topic topic = item.getTopic();
        if (topic != null) {
            mContent.setText(topic.getDesc());
            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();

            // The praise number arrives as a string, and Integer.parseInt throws
            // NumberFormatException on null or non-numeric text. For "0" the praise row is hidden
            // and the line gets the size_33 margin. For "12" the row shows "12" and the line gets
            // size_20.
            if (Integer.parseInt(topic.getPraiseNum()) <= 0) {
                mPariseNumRoot.setVisibility(View.GONE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
            } else {
                mPariseNumRoot.setVisibility(View.VISIBLE);
                mPariseNum.setText(topic.getPraiseNum());
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);

            }
            // Changing topMargin on the params object alone is not enough. Setting it back on the
            // view makes the layout pick up the new margin.
            mLine.setLayoutParams(mLineLayoutParams);
            // The first image's width and height go to the grid only when there is at least one
            // image; an empty or null list skips this.
            if (topic.getImages() != null && topic.getImages().size() > 0) {
                mGridImage.setSingleImageWidthAndHeight(topic.getImages().get(0).getWidth(), topic.getImages().get(0).getHeight());
            }
            // A new adapter is built on every bind. Both callbacks use the holder's own context
            // rather than the one passed in: one draws each image by URL, the other opens the
            // image browser at the tapped index.
            mGridImage.setAdapter(new NineGridImageViewAdapter<Image>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, Image item) {
                    ImageLoader.display(RecommendTopicViewHolder.this.getContext(), item.getUrl(), imageView);
                }

                @Override
                protected void onItemImageClick(Context context, int index, List<Image> list) {
                    ImageLoader.browse(RecommendTopicViewHolder.this.getContext(), list, index);
                }
            });
            // The images are handed over after the adapter, so the grid already has an adapter for
            // the new data.
            mGridImage.setImagesData(topic.getImages());
        }
    }

    @Override
    public User getUser() {
        // Returns null when the item has no topic.
        return getItemObject().getTopic() == null ? null : getItemObject().getTopic().getUser();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        // The text and the grid share one branch. onItemClick runs first, then the detail screen
        // opens with the topic's gid and tid.
        switch (v.getId()) {
            case R.id.recommend_topic_grid_image:
            case R.id.recommend_topic_content:
                onItemClick();
                TopicHelper.jumpTopicDetailActivity(getContext(), getItemObject().getTopic().getGid(), getItemObject().getTopic().getTid());
                break;
        }
    }

}
