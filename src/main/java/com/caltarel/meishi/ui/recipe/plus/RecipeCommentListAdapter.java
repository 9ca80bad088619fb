/*
 * Shows a recipe's comments as a list in which each row holds the author, time, text, an image
 * grid and a nested list of replies. Each comment row builds its own reply adapter when it binds,
 * and both row types open a shared popup on long press. Click handlers read the row's current item
 * and the adapter's recipe id when they fire, not when they are set. Call setRecipeId before users
 * can tap a row, because the reply and report screens receive that id.
 */
package com.caltarel.meishi.ui.recipe.plus;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageViewAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

public class RecipeCommentListAdapter extends AdapterPlus<RecipeComments> {

    /**
     * Starts as null and is passed unchanged to the reply and report screens if setRecipeId has
     * not been called.
     */
    private String mRecipeId;

    public RecipeCommentListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<RecipeComments> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        // Comment rows are inflated through the base class's createView helper, while reply rows
        // inflate themselves with attachToRoot set to false.
        return new ItemViewHolder(createView(R.layout.item_recipe_comment_list, parent));
    }

    public void setRecipeId(String recipeId){
        mRecipeId = recipeId;
    }

    class ItemViewHolder extends ViewHolderPlus<RecipeComments> {

        @BindView(R.id.recipe_comment_user_avatar)
        AvatarImageView mUserAvator;
        @BindView(R.id.recipe_comment_report)
        ImageView mReport;
        @BindView(R.id.recipe_comment_user_name)
        TextView mUserName;
        @BindView(R.id.recipe_comment_create_time)
        TextView mCreateTime;
        @BindView(R.id.recipe_comment_content)
        TextView mContent;
        @BindView(R.id.recipe_comment_imgs)
        NineGridImageView mImgs;
        @BindView(R.id.recipe_comment_reply_recycler_view)
        RecyclerView mReplyRecyclerView;
        @BindView(R.id.recipe_comment_reply)
        TextView mReply;
        private RecipeCommentReplyAdapter mAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder, but the user id is read from getItemObject at click time, so a
            // recycled holder always opens the author of the comment it currently shows.
            mUserAvator.setOnClickListener(v -> NewVersionProxy.getInstance().jumpUserInfo(getContext(), getItemObject().getUser().getId()));
        }

        @Override
        public void onBinding(int position, RecipeComments recipeComments) {

            mUserAvator.setImageUrl(recipeComments.getUser().getAvatar());
            mUserName.setText(recipeComments.getUser().getNickname());
            mCreateTime.setText(recipeComments.getCreateTime());

            if (!TextUtils.isEmpty(recipeComments.getContent())) {
                mContent.setVisibility(View.VISIBLE);
                mContent.setText(recipeComments.getContent());
            } else {
                mContent.setVisibility(View.GONE);
            }
            // Only the first image's width and height are passed to the grid for single-image
            // sizing. With a null or empty list this call is skipped.
            if (recipeComments.getImages() != null && recipeComments.getImages().size() > 0) {
                Image image = recipeComments.getImages().get(0);
                mImgs.setSingleImageWidthAndHeight(image.getWidth(), image.getHeight());
            }
            // A new grid adapter is attached on every bind. Image taps open the browser over the
            // whole list, starting at the tapped index.
            mImgs.setAdapter(new NineGridImageViewAdapter<Image>() {
                @Override
                protected void onDisplayImage(Context context, ImageView imageView, Image data) {
                    ImageLoader.display(ItemViewHolder.this.getContext(), data.getUrl(), imageView);
                }

                @Override
                protected void onItemImageClick(Context context, int index, List<Image> list) {
                    ImageLoader.browse(ItemViewHolder.this.getContext(), list, index);
                }
            });
            mImgs.setImagesData(recipeComments.getImages());

            mReplyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each bind creates a fresh reply adapter and replaces mAdapter, so replies from a
            // previously shown comment never carry over into a recycled row.
            mReplyRecyclerView.setAdapter(mAdapter = new RecipeCommentReplyAdapter(getContext()));
            mAdapter.clear();
            // The reply rows come from the comment's own reply list, and they use the same
            // RecipeComments type as top-level comments.
            mAdapter.insertRange(recipeComments.getReply(), false);
            // Tapping the text, the images or the reply label all open the reply screen for this
            // comment, using the id of the item bound at tap time.
            mContent.setOnClickListener(v -> RecipeHelper.jumpRecipeCommentReply(getContext(), getItemObject().getId(), mRecipeId));
            mImgs.setOnClickListener(v -> RecipeHelper.jumpRecipeCommentReply(getContext(), getItemObject().getId(), mRecipeId));
            mReply.setOnClickListener(v -> RecipeHelper.jumpRecipeCommentReply(getContext(), getItemObject().getId(), mRecipeId));
            // Returning true consumes the long press, so the tap handler above does not also fire.
            // Passing false for canReply shows only the report entry.
            mContent.setOnLongClickListener(v -> {
                showReplyPopupWindow(v, getItemObject().getId(), false);
                return true;
            });
            mImgs.setOnLongClickListener(v -> {
                showReplyPopupWindow(v, getItemObject().getId(), false);
                return true;
            });

        }

    }

    /**
     * This class is an inner, non-static class, so its rows can call the outer adapter's
     * showReplyPopupWindow and read mRecipeId.
     */
    class RecipeCommentReplyAdapter extends AdapterPlus<RecipeComments> {

        public RecipeCommentReplyAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<RecipeComments> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_recipe_comment_reply, parent, false));
        }

        class ItemViewHolder extends ViewHolderPlus<RecipeComments> {
            @BindView(R.id.recipe_comment_reply_user_name)
            TextView mReplyUserName;
            @BindView(R.id.recipe_comment_reply_content)
            TextView mReplyContent;
            @BindView(R.id.recipe_comment_reply_root)
            LinearLayout mReplyRoot;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                mReplyRoot.setOnLongClickListener(v -> {
                    // The popup is anchored to the reply row and carries the reply's own id, not
                    // the id of its parent comment.
                    showReplyPopupWindow(mReplyRoot, getItemObject().getId(), false);
                    return true;
                });

            }

            @Override
            public void onBinding(int position, RecipeComments talentArticleComment) {
                mReplyUserName.setText(talentArticleComment.getUser().getNickname());
                mReplyContent.setText(talentArticleComment.getContent());
            }
        }
    }

    /**
     * Builds a full-width popup under contentView that offers reply and report actions on the
     * comment or reply with the given id. Every caller in this file passes false for canReply, so
     * only the report action appears.
     */
    private void showReplyPopupWindow(View contentView, String id, boolean canReply) {
        View anchorView = View.inflate(getContext(), R.layout.reply_and_report_pop_view, null);
        TextView replyView = (TextView) anchorView.findViewById(R.id.talent_article_comment_reply);
        TextView reportView = (TextView) anchorView.findViewById(R.id.talent_article_comment_report);
        View lineView = anchorView.findViewById(R.id.talent_article_comment_line);
        // The divider is hidden together with the reply entry, so no separator is left above the
        // report entry.
        if (canReply) {
            replyView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        } else {
            replyView.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        PopupWindow popupWindow = new PopupWindow(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // A background drawable is set along with outside-touchable so that a tap outside closes
        // the popup. Older Android versions do not close it without a background.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // The y offset comes from a dimension resource and is passed to showAsDropDown, which
        // places the popup relative to the bottom edge of the pressed view.
        int offsetY = getContext().getResources().getDimensionPixelOffset(R.dimen.size_80_minus);
        popupWindow.showAsDropDown(contentView, 0, offsetY);
        replyView.setOnClickListener(v -> {
            // The popup closes whether or not the login check passes. The reply screen opens only
            // for a logged-in user.
            if (UserControlProxy.checkLogin(getContext())) {
                RecipeHelper.jumpRecipeCommentReply(getContext(), id, mRecipeId);
            }
            popupWindow.dismiss();
        });
        reportView.setOnClickListener(v -> {
            if (UserControlProxy.checkLogin(getContext())) {
                // The report is sent with the recipe id, the comment or reply id, the fixed type
                // "dish_comment" and an empty final argument.
                NewVersionProxy.getInstance().jumpRecipeCommentReport(getContext(), mRecipeId, id, "dish_comment", "");
            }
            popupWindow.dismiss();
        });
    }

}
