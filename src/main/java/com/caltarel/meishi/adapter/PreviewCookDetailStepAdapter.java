/*
 * Renders a recipe's cooking steps for a preview screen, one list row per CookingStepKitchenMode.
 * changeData replaces the whole data set, and getView hands each row to eventItem. eventItem first
 * clears everything a recycled row may still hold, then rebuilds the row's text paragraphs and
 * images as child views. Step rows get a heading: either a numbered title with text, or a "- 步骤 N
 * -" label. Non-step rows get neither heading nor first picture. getImg builds every picture at a
 * fixed width and a height scaled from the picture's own size, so each image keeps its
 * proportions.
 */
package com.caltarel.meishi.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.R;
import com.caltarel.meishi.mode.CookDetailCookingParagraph;
import com.caltarel.meishi.mode.CookingStepKitchenMode;
import com.caltarel.meishi.tools.StringUtil;
import com.caltarel.meishi.tools.UIUtil;
import com.caltarel.meishi.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PreviewCookDetailStepAdapter extends BaseAdapter {
    BaseActivity mContext;
    List<CookingStepKitchenMode> data = new ArrayList<>();
    /**
     * Shared width for every step image: the screen width minus 20dp, computed once in the
     * constructor.
     */
    int img_w;
    final int text_size = 16;

    public PreviewCookDetailStepAdapter(BaseActivity mContext) {
        this.mContext = mContext;
        img_w = mContext.displayWidth - UIUtil.dip2px(mContext, 20);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * Replaces rather than appends. A null list clears the adapter, and the redraw happens in both
     * cases.
     */
    public void changeData(List<CookingStepKitchenMode> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder Itemhoder;
        CookingStepKitchenMode mode = data.get(position);
        // Only the fixed views are cached in the holder. The step text and picture children are
        // rebuilt in eventItem on every bind.
        if (convertView == null) {
            Itemhoder = new ItemViewHolder();
            convertView = View.inflate(mContext,
                    R.layout.item_step_cookdetail, null);
            Itemhoder.tv_cook_step_number = (TextView) convertView
                    .findViewById(R.id.tv_cook_step_number);
            Itemhoder.ll_cook_step_content = (LinearLayout) convertView
                    .findViewById(R.id.ll_cook_step_content);
            Itemhoder.ll_cook_step_title = (LinearLayout) convertView
                    .findViewById(R.id.ll_cook_step_title);
            Itemhoder.tv_cook_step_title = (TextView) convertView
                    .findViewById(R.id.tv_cook_step_title);
            Itemhoder.tv_cook_step_title_text = (TextView) convertView
                    .findViewById(R.id.tv_cook_step_title_text);
            Itemhoder.iv_step_shicai_icon = (ImageView) convertView
                    .findViewById(R.id.iv_step_shicai_icon);
            Itemhoder.tv_step_shicai_content = (TextView) convertView
                    .findViewById(R.id.tv_step_shicai_content);
            Itemhoder.iv_step_time_icon = (ImageView) convertView
                    .findViewById(R.id.iv_step_time_icon);
            Itemhoder.tv_step_time_content = (TextView) convertView
                    .findViewById(R.id.tv_step_time_content);
            Itemhoder.ll_step_shicai = (LinearLayout) convertView
                    .findViewById(R.id.ll_step_shicai);
            Itemhoder.ll_step_time = (LinearLayout) convertView
                    .findViewById(R.id.ll_step_time);
            Itemhoder.ll_step_img = (LinearLayout) convertView
                    .findViewById(R.id.ll_step_img);
            Itemhoder.ll_step_img_first = (LinearLayout) convertView
                    .findViewById(R.id.ll_step_img_first);

            convertView.setTag(Itemhoder);
        } else {
            Itemhoder = (ItemViewHolder) convertView.getTag();
        }
        // Binding is done in eventItem so that the reset logic runs on new and recycled rows
        // alike.
        eventItem(Itemhoder, mode);
        return convertView;
    }

    /**
     * Binds one row. The resets at the top are needed because a recycled row still holds the
     * previous step's child views and visibility states; without removeAllViews the old paragraphs
     * and images would be shown as well.
     */
    private void eventItem(ItemViewHolder Itemhoder, CookingStepKitchenMode mode) {
        Itemhoder.ll_step_shicai.setVisibility(View.GONE);
        Itemhoder.ll_step_time.setVisibility(View.GONE);
        Itemhoder.ll_step_img.setVisibility(View.GONE);
        // The number label defaults to INVISIBLE, which keeps its space, until a branch below sets
        // it.
        Itemhoder.tv_cook_step_number.setVisibility(View.INVISIBLE);
        Itemhoder.ll_step_img_first.removeAllViews();
        Itemhoder.ll_step_img.removeAllViews();
        Itemhoder.ll_cook_step_content.removeAllViews();
        // Step rows show a heading chosen by title. With a title, the number and title appear in
        // the title block; without one, for example stepNo 3 gives the label "- 步骤 3 -".
        if(mode.isStep) {
            if (!StringUtil.isEmpty(mode.title)) {
                Itemhoder.tv_cook_step_number.setVisibility(View.GONE);
                Itemhoder.ll_cook_step_title.setVisibility(View.VISIBLE);
                Itemhoder.tv_cook_step_title.setText(mode.stepNo + "");
                Itemhoder.tv_cook_step_title_text.setText(mode.title);
            } else {
                String number = "- 步骤 " + mode.stepNo + " -";
                Itemhoder.tv_cook_step_number.setVisibility(View.VISIBLE);
                Itemhoder.ll_cook_step_title.setVisibility(View.GONE);
                Itemhoder.tv_cook_step_number.setText(number);
            }
            // The first picture is only shown for step rows; a null firstPic adds nothing.
            if (mode.firstPic != null) {
                ImageView img = getImg(mode.firstPic);
                Itemhoder.ll_step_img_first.addView(img);
            }
            if (mode.text.size() > 0) {
                Itemhoder.ll_cook_step_content.setVisibility(View.VISIBLE);

                // Each paragraph inflates its own TextView. The ingredient and time rows are
                // single views set again in every pass, so the last paragraph decides them. For
                // example, if paragraph one has shicai and paragraph two has none, the ingredient
                // row ends up GONE.
                for (int i = 0; i < mode.text.size(); i++) {
                    CookDetailCookingParagraph text_content = mode.text.get(i);
                    TextView text = (TextView) View.inflate(mContext, R.layout.item_cook_detail_txt_content, null);
                    text.setText(StringUtil.getString(text_content.d));
                    Itemhoder.ll_cook_step_content.addView(text);
                    //填充时间、食材
                    if (!TextUtils.isEmpty(text_content.shicai)) {
                        Itemhoder.ll_step_shicai.setVisibility(View.VISIBLE);
                        Itemhoder.tv_step_shicai_content.setText(text_content.shicai);
                    } else {
                        Itemhoder.ll_step_shicai.setVisibility(View.GONE);
                    }
                    // The time row needs both a non-null u_time and a non-empty title.
                    if (text_content.u_time != null && !TextUtils.isEmpty(text_content.u_time.title)) {
                        Itemhoder.ll_step_time.setVisibility(View.VISIBLE);
                        Itemhoder.tv_step_time_content.setText(text_content.u_time.title);
                    } else {
                        Itemhoder.ll_step_time.setVisibility(View.GONE);
                    }

                }

            } else {
                Itemhoder.ll_cook_step_content.setVisibility(View.GONE);
            }
            // Every picture in pic is added at the shared width, one under another.
            if (mode.pic.size() > 0) {
                Itemhoder.ll_step_img.setVisibility(View.VISIBLE);
                for (int i = 0; i < mode.pic.size(); i++) {
                    CookDetailCookingParagraph pic_content = mode.pic.get(i);
                    ImageView img = getImg(pic_content);
                    Itemhoder.ll_step_img.addView(img);
                }
            } else {
                Itemhoder.ll_step_img.setVisibility(View.GONE);
            }
        }else{
            // Non-step rows never show a number or a title heading.
            Itemhoder.tv_cook_step_number.setVisibility(View.GONE);
            Itemhoder.ll_cook_step_title.setVisibility(View.GONE);
            // ll_cook_step_content is shown here only when there is text; otherwise it keeps
            // whatever state the recycled row had.
            if (mode.text.size() > 0) {
                Itemhoder.ll_cook_step_content.setVisibility(View.VISIBLE);
                for (int i = 0; i < mode.text.size(); i++) {
                    CookDetailCookingParagraph text_content = mode.text.get(i);
                    TextView text = (TextView) View.inflate(mContext, R.layout.item_cook_detail_txt_content, null);
                    text.setText(StringUtil.getString(text_content.d));
                    Itemhoder.ll_cook_step_content.addView(text);
                    //填充时间、食材
                    if (!TextUtils.isEmpty(text_content.shicai)) {
                        Itemhoder.ll_step_shicai.setVisibility(View.VISIBLE);
                        Itemhoder.tv_step_shicai_content.setText(text_content.shicai);
                    } else {
                        Itemhoder.ll_step_shicai.setVisibility(View.GONE);
                    }
                    if (text_content.u_time != null && !TextUtils.isEmpty(text_content.u_time.title)) {
                        Itemhoder.ll_step_time.setVisibility(View.VISIBLE);
                        Itemhoder.tv_step_time_content.setText(text_content.u_time.title);
                    } else {
                        Itemhoder.ll_step_time.setVisibility(View.GONE);
                    }

                }

            }
            // Pictures are handled the same way as in step rows, and the image area is hidden when
            // there are none.
            if (mode.pic.size() > 0) {
                Itemhoder.ll_step_img.setVisibility(View.VISIBLE);
                for (int i = 0; i < mode.pic.size(); i++) {
                    CookDetailCookingParagraph pic_content = mode.pic.get(i);
                    ImageView img = getImg(pic_content);
                    Itemhoder.ll_step_img.addView(img);
                }
            } else {
                Itemhoder.ll_step_img.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Builds a picture view whose height follows the picture's aspect ratio at width img_w. For
     * example, with img_w 1060 and a picture 800 wide and 600 high, the height is 1060 * 600 / 800
     * = 795. The picture's w must be non-zero.
     */
    private ImageView getImg(CookDetailCookingParagraph pic_content) {
        ImageView img = new ImageView(mContext);
        int h = (int) (img_w * pic_content.h / pic_content.w);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(img_w, h);
        lp.bottomMargin = UIUtil.dip2px(mContext, 10);
        img.setLayoutParams(lp);
        ((LinearLayout.LayoutParams) img.getLayoutParams()).bottomMargin = UIUtil.dip2px(mContext, 10);
        // FIT_XY fills the box exactly; because the box already has the picture's proportions, the
        // image is not distorted.
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        mContext.imageLoader
                .displayImage(pic_content.d, img);
        return img;
    }

    /**
     * Holds the fixed views of one step row. The three LinearLayout containers for content and
     * pictures have their children rebuilt on each bind.
     */
    class ItemViewHolder {

        /**
         * 步骤数字标题
         */
        TextView tv_cook_step_number;

        /**
         * 步骤文字内容
         */
        LinearLayout ll_cook_step_content;

        /**
         * 步骤标题view
         */
        public TextView tv_cook_step_title, tv_cook_step_title_text;

        /**
         * Container for the numbered title; it is shown instead of tv_cook_step_number when a step
         * has a title.
         */
        public LinearLayout ll_cook_step_title;

        /**
         * 食材小图标
         */
        ImageView iv_step_shicai_icon;

        /**
         * 食材内容
         */
        TextView tv_step_shicai_content;

        /**
         * 时间小图标
         */
        ImageView iv_step_time_icon;

        /**
         * 时间内容
         */
        TextView tv_step_time_content;

        /**
         * 食材的线性布局
         */
        LinearLayout ll_step_shicai;

        /**
         * 时间的线性布局
         */
        LinearLayout ll_step_time;

        /**
         * 步骤图片
         */
        LinearLayout ll_step_img;

        /**
         * 步骤首图
         */
        LinearLayout ll_step_img_first;
    }

}
