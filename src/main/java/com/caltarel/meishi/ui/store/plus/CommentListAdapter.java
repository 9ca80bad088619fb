/*
 * Binds store comments into rows of item_store_comment. CommentHolder fills the name and avatar
 * from the comment's user, plus the time and text. It then builds one square image view per
 * non-null picture and shows the praise count, whose selected state comes from isZan. A praise tap
 * is only forwarded with the bound position and comment. The adapter changes no data itself, so
 * the count stays as shown until the list is updated elsewhere.
 */
package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.store.StoreComment;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

/**
 * Goods reviews: the buyer, the time, the text, its pictures and the praise count. A tap on the
 * praise count goes to the OnPraiseClickListener with the row's position; the screen sends the
 * praise and flips the row with StoreHelper.onCommentAdapterPraised when it is done.
 */
public class CommentListAdapter extends AdapterPlus<StoreComment> {

    /**
     * Receives the row position captured at bind time and the bound comment itself.
     */
    public interface OnPraiseClickListener {
        void onPraiseClick(int position, StoreComment comment);
    }

    /**
     * May stay null, in which case praise taps are ignored. The click lambda reads this field at
     * tap time, so a listener set after binding still takes effect.
     */
    private OnPraiseClickListener mOnPraiseClickListener;

    public CommentListAdapter(Context context) {
        super(context);
    }

    public void setOnPraiseClickListener(OnPraiseClickListener listener) {
        this.mOnPraiseClickListener = listener;
    }

    @Override
    public ViewHolderPlus<StoreComment> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new CommentHolder(inflater.inflate(R.layout.item_store_comment, parent, false));
    }

    class CommentHolder extends ViewHolderPlus<StoreComment> {

        AvatarImageView mImageAvatar;
        TextView mTextName;
        TextView mTextTime;
        TextView mTextContent;
        LinearLayout mLayoutImages;
        TextView mTextPraise;

        CommentHolder(View itemView) {
            super(itemView);
            mImageAvatar = (AvatarImageView) itemView.findViewById(R.id.li_store_comment_avatar);
            mTextName = (TextView) itemView.findViewById(R.id.li_store_comment_name);
            mTextTime = (TextView) itemView.findViewById(R.id.li_store_comment_time);
            mTextContent = (TextView) itemView.findViewById(R.id.li_store_comment_content);
            mLayoutImages = (LinearLayout) itemView.findViewById(R.id.li_store_comment_images);
            mTextPraise = (TextView) itemView.findViewById(R.id.li_store_comment_praise);
        }

        @Override
        public void onBinding(int position, StoreComment comment) {
            // A missing user gives an empty name, so a recycled row does not keep an earlier
            // comment's name.
            User user = comment.getUser();
            if (user != null) {
                mImageAvatar.setImageUrl(user.getAvatar());
                // The nickname wins, and an empty or null nickname falls back to the username.
                mTextName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getUsername() : user.getNickname());
            } else {
                mTextName.setText("");
            }
            mTextTime.setText(comment.getTime());
            mTextContent.setText(comment.getContent());

            // Pictures are rebuilt on every bind. Old children are removed first, because a
            // recycled row would otherwise keep the previous comment's images.
            mLayoutImages.removeAllViews();
            if (comment.getImgs() != null) {
                // Each picture is a size_80 square with a right margin of a tenth of it, using
                // integer division. For example, 245 px gives a 24 px gap.
                int size = getContext().getResources().getDimensionPixelOffset(R.dimen.size_80);
                for (Image image : comment.getImgs()) {
                    // Null entries are skipped, so they add no view and do not count toward
                    // visibility.
                    if (image == null) {
                        continue;
                    }
                    WebImageView imageView = new WebImageView(getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                    params.rightMargin = size / 10;
                    mLayoutImages.addView(imageView, params);
                    imageView.setImageUrl(image.getUrl());
                }
            }
            // The strip is hidden when nothing was added, which includes a null list or a list of
            // only nulls.
            mLayoutImages.setVisibility(mLayoutImages.getChildCount() > 0 ? View.VISIBLE : View.GONE);

            mTextPraise.setText(String.valueOf(comment.getZanNum()));
            mTextPraise.setSelected(comment.isZan());
            // A new listener replaces the last one on every bind. It carries the position and
            // comment of this bind.
            mTextPraise.setOnClickListener(v -> {
                if (mOnPraiseClickListener != null) {
                    mOnPraiseClickListener.onPraiseClick(position, comment);
                }
            });
        }
    }
}
