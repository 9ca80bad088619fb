/*
 * Shows a recommended work as a description, a praise count and one image sized to the screen
 * width. onBinding takes the work from the DRecommend item and scales the image height by the
 * image's own aspect ratio. Tapping the image opens a one-image browser, and tapping the text
 * opens the work's detail screen. The base class binds the fields, so they are ready before the
 * constructor attaches listeners.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.topic.Works;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.topic.TopicHelper;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.image.WebImageView;

import java.util.ArrayList;

public class RecommendWorksViewHolder extends RecommendBaseViewHolder implements View.OnClickListener {

    @BindView(R.id.recommend_works_content)
    TextView mContent;
    @BindView(R.id.recommend_works_iamge_view)
    WebImageView mIamgeView;
    @BindView(R.id.recommend_parise_num)
    TextView mPariseNum;
    @BindView(R.id.recommend_parise_root)
    LinearLayout mPariseNumRoot;
    @BindView(R.id.discover_grey_line)
    protected View mLine;


    public RecommendWorksViewHolder(View itemView) {
        super(itemView);
        mContent.setOnClickListener(this);
        mIamgeView.setOnClickListener(this);
    }

    @Override
    public void onBinding(int position, DRecommend item) {
        super.onBinding(position, item);
        Works works = item.getWork();
        if (works != null) {
            mContent.setText(works.getDesc());
            // Integer.parseInt throws on null or non-numeric praise text. A count of zero or less
            // hides the praise row.
            if (Integer.parseInt(works.getPraiseNum()) <= 0) {
                mPariseNumRoot.setVisibility(View.GONE);
            } else {
                mPariseNumRoot.setVisibility(View.VISIBLE);
                mPariseNum.setText(works.getPraiseNum());
            }
            // The width is the screen width minus twice size_15. The height keeps the image's
            // ratio. For example, a 1080 px screen with size_15 at 45 px gives width 990, and an
            // 800 by 600 image gives 990 times 0.75, which is 742.5 and truncates to 742.
            int width = (int) (DeviceHelper.getScreenWidth() - getContext().getResources().getDimension(R.dimen.size_15) * 2);
            int height = (int) (width * (works.getImage().getHeight() * 1.0 / works.getImage().getWidth() * 1.0));
            mIamgeView.setImageUrl(works.getImage().getUrl(), width, height);
        }
    }

    @Override
    public User getUser() {
        // Returns null when the item has no work.
        return getItemObject().getWork() == null ? null : getItemObject().getWork().getUser();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        super.onClick(v);
        switch (v.getId()) {
            // Tapping the image opens the browser on a one-element list at index 0 and does not
            // call onItemClick.
            case R.id.recommend_works_iamge_view:
                ArrayList<Image> images = new ArrayList<>();
                images.add(getItemObject().getWork().getImage());
                ImageLoader.browse(getContext(), images, 0);
                break;
            // onItemClick runs before the works detail screen opens with the work's id.
            case R.id.recommend_works_content:
                onItemClick();
                TopicHelper.jumpWorksDetailActivity(getContext(), getItemObject().getWork().getId());
                break;
        }
    }

}
