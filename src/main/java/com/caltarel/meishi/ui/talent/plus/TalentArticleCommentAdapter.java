/*
 * Shows an article's comments as a list in which every comment row carries its own nested list of
 * replies. Each comment row binds author, time and text, then builds a fresh reply adapter over
 * the comment's reply list. Tapping the text or the reply label opens the comment editor for that
 * comment, and long-pressing a comment or a reply opens a popup with a report option and,
 * optionally, a reply option. The content id and article type are shared state read by every click
 * handler, so setContentId and setArticleType should be called before the user can tap a row.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class TalentArticleCommentAdapter extends AdapterPlus<TalentArticleComment> {

    /**
     * Id of the commented content, passed along with the comment id to every editor and report
     * jump. It stays null until setContentId is called.
     */
    private String mContentId;
    private String mType;

    public TalentArticleCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<TalentArticleComment> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_talent_article_comment, parent, false));
    }

    public void setContentId(String id) {
        this.mContentId = id;
    }

    public void setArticleType(String type) {
        this.mType = type;
    }

    /**
     * Row for one top-level comment. As an inner class, its handlers read the adapter's current
     * content id and type at click time, not at creation.
     */
    class ItemViewHolder extends ViewHolderPlus<TalentArticleComment> {

        @BindView(R.id.talent_article_comment_user_avatar)
        AvatarImageView mUserAvatar;
        @BindView(R.id.talent_article_comment_user_name)
        TextView mUserName;
        @BindView(R.id.talent_article_comment_date)
        TextView mDate;
        @BindView(R.id.talent_article_recycler_view)
        RecyclerView mRecyclerView;
        @BindView(R.id.talent_article_comment_content)
        TextView mContent;
        @BindView(R.id.talent_article_comment_reply)
        TextView mReply;

        private TalentArticleCommentReplyAdapter mAdapter;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Listeners are set once per holder, but each lambda calls getItemObject when clicked
            // rather than capturing an id here.
            mContent.setOnClickListener(v -> TalentHelper.jumpReleaseTalentArticleComment(getContext(), getItemObject().getId(), mContentId, mType));
            mReply.setOnClickListener(v -> TalentHelper.jumpReleaseTalentArticleComment(getContext(), getItemObject().getId(), mContentId, mType));
            // Returning true consumes the long press, so the text's plain click handler does not
            // also fire.
            mContent.setOnLongClickListener(v -> {
                showReplyPopupWindow(mContent, getItemObject().getId(), false);
                return true;
            });
        }

        @Override
        public void onBinding(int position, TalentArticleComment talentArticleComment) {
            mUserAvatar.setShowVip(talentArticleComment.getUser().isVip());
            mUserAvatar.setImageUrl(talentArticleComment.getUser().getAvatar());
            mUserName.setText(talentArticleComment.getUser().getNickname());
            mDate.setText(talentArticleComment.getTime());
            mContent.setText(talentArticleComment.getContent());
            // A new layout manager and reply adapter are made on every bind, so the holder's
            // mAdapter refers to the replies of the comment last bound.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mAdapter = new TalentArticleCommentReplyAdapter(getContext()));
            mAdapter.clear();
            // Fills the nested list from the comment's own reply list, which uses the comment
            // model for each reply.
            mAdapter.insertRange(talentArticleComment.getReply(), false);
        }
    }

    /**
     * Builds and shows a popup below the anchor, offset vertically by the size_80_minus dimension,
     * acting on the given comment or reply id. When show is false, the reply entry and its divider
     * are gone, leaving only report. Both actions go through the login check first and dismiss the
     * popup whether or not the user is logged in.
     */
    private void showReplyPopupWindow(View anchor, String id, boolean show) {
        View view = View.inflate(getContext(), R.layout.reply_and_report_pop_view, null);
        TextView tvReply = (TextView) view.findViewById(R.id.talent_article_comment_reply);
        TextView tvReport = (TextView) view.findViewById(R.id.talent_article_comment_report);
        View tvLine = view.findViewById(R.id.talent_article_comment_line);

        if (show) {
            tvReply.setVisibility(View.VISIBLE);
            tvLine.setVisibility(View.VISIBLE);
        } else {
            tvReply.setVisibility(View.GONE);
            tvLine.setVisibility(View.GONE);
        }

        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set alongside focusable and outside-touchable so that a touch
        // outside the popup or the back key closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置位置
        int yoffSize = getContext().getResources().getDimensionPixelOffset(R.dimen.size_80_minus);
        popupWindow.showAsDropDown(anchor, 0, yoffSize);

        tvReply.setOnClickListener(v -> {
            if (UserControlProxy.checkLogin(getContext())) {
                TalentHelper.jumpReleaseTalentArticleComment(getContext(), id, mContentId, mType);
            }
            popupWindow.dismiss();
        });

        tvReport.setOnClickListener(v -> {
            if (UserControlProxy.checkLogin(getContext())) {
                TalentHelper.jumpTalentArticleCommentReport(getContext(), id, mContentId, mType);
            }
            popupWindow.dismiss();
        });
    }

    class TalentArticleCommentReplyAdapter extends AdapterPlus<TalentArticleComment> {

        public TalentArticleCommentReplyAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<TalentArticleComment> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_talent_article_reply, parent, false));
        }

        class ItemViewHolder extends ViewHolderPlus<TalentArticleComment> {

            @BindView(R.id.talent_article_comment_reply_user_name)
            TextView mReplyUserName;
            @BindView(R.id.talent_article_comment_reply_content)
            TextView mReplyContent;
            @BindView(R.id.talent_article_comment_reply_root)
            LinearLayout mReplyRoot;
            @BindView(R.id.talent_article_comment_line)
            View mLine;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                mReplyRoot.setOnLongClickListener(v -> {
                    showReplyPopupWindow(mReplyRoot, getItemObject().getId(), false);
                    return true;
                });
            }

            @Override
            public void onBinding(int position, TalentArticleComment talentArticleComment) {
                mReplyUserName.setText(talentArticleComment.getUser().getNickname());
                mReplyContent.setText(talentArticleComment.getContent());
                // The last reply hides its divider, since its position equals size minus one
                // (position 2 of 3 replies, for example). Every other row shows the divider, which
                // also resets a recycled row.
                if (position == TalentArticleCommentReplyAdapter.this.getList().size() - 1) {
                    mLine.setVisibility(View.GONE);
                } else {
                    mLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
