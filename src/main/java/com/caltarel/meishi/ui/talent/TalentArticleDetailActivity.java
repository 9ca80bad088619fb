/*
 * Article detail screen that drives five presenters from one activity. onCreate reads the intent,
 * sets up the toolbar, WebView progress bar, scroll listener and an empty comment section.
 * onCreated injects and attaches all presenters, asks TalentArticleInfoPresenter for the article,
 * and asks TalentArticleCommentListPresenter for one page of COMMENT_PAGE_SIZE comments. onGetInfo
 * stores the answer in mInfo, which the follow, praise, share and avatar actions later read.
 * Praise and collect both go through PostCommentPresenterImpl and return to onPostCommentFinish,
 * where the response's comment type tells them apart and the local state is toggled.
 */
package com.caltarel.meishi.ui.talent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltarel.meishi.SocialShareHelper;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.talent.TalentArticleCommentListable;
import com.caltarel.meishi.domain.entity.talent.TalentArticleInfoEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerTalentComponent;
import com.caltarel.meishi.presentation.model.general.Share;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.talent.TalentArticleComment;
import com.caltarel.meishi.presentation.model.talent.TalentArticleInfo;
import com.caltarel.meishi.presentation.model.user.PraiseUser;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleInfoPresenter;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.presentation.view.talent.ITalentArticleInfoView;
import com.caltarel.meishi.presentation.view.user.IUserFollowView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.talent.plus.TalentArticleCommentAdapter;
import com.caltarel.meishi.ui.webview.CustomNoScrollWebView;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

import javax.inject.Inject;

/**
 * 达人文章详情
 * <p>
 * Started by TalentHelper.jumpTalentArticleDetail: "id" the article, "type" "1" when opened by id
 * only (the page comes from the article's share url) or "2" with the page "url"; "is_show_bottom"
 * (default true) shows the bottom bar of comment, collect and share. Shows the article page, its
 * author (follow: add_follow.php), its praise (daren_zan.php) with the praising users, its first
 * comments (article_comment.php, "more" opens the whole list) and the bottom bar (collect:
 * article_collect.php; share through SocialShareHelper). Comments are loaded again when the
 * screen comes back.
 */
public class TalentArticleDetailActivity extends ParentActivity implements ITalentArticleInfoView, IUserFollowView,
        IPostCommentView, ILoadingPageListView<TalentArticleComment>, IRecipeCollectNewView {

    /**
     * Page size sent with the preview request. onMore ignores further pages, so this is as many
     * comments as the preview shows.
     */
    private static final int COMMENT_PAGE_SIZE = 5;

    @Inject
    TalentArticleInfoPresenter mInfoPresenter;
    @Inject
    UserFollowPresenterImpl mFollowPresenter;
    @Inject
    PostCommentPresenterImpl mCommentPresenter;
    @Inject
    TalentArticleCommentListPresenter mArticleCommentListPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;

    CustomNoScrollWebView mWebview;
    Toolbar mToolbar;
    ProgressBar mProgressBar;
    AvatarImageView mUserAvatar;
    TextView mUserName;
    TextView mUserDesc;
    TextView mFocus;
    ImageView mPraise;
    RelativeLayout mPraiseRoot;
    TextView mPraiseNum;
    LinearLayout mPraiseUsers;
    RecyclerView mRecyclerView;
    TextView mMoreComment;
    TextView mLayoutCommentEmpty;
    TextView mEmptyReleaseComment;
    LinearLayout mReleaseCommentRoot;
    TextView mComment;
    LinearLayout mRoot;
    ImageView mBottomComment;
    ImageView mBottomCollect;
    ImageView mBottomShare;
    LinearLayout mBottomRoot;
    View mBottomLine;
    NestedScrollView mScrollView;
    TextView mTitle;
    LinearLayout mBackTop;

    private Unbinder mUnbinder;
    private TalentArticleCommentAdapter mAdapter;
    private TalentArticleCommentListable mCommentListable;

    private String mId;
    private String mType;
    private String mUrl;
    /**
     * Holds the last url loaded, so loadPage skips a repeat; for example, a share url equal to the
     * intent url does not reload.
     */
    private String mLoadedUrl;
    /**
     * Stays null until onGetInfo runs, and every handler that reads it checks for null first.
     */
    private TalentArticleInfo mInfo;
    /**
     * Starts from the author's follow flag in onGetInfo, is then replaced by onFollowChanged, and
     * is rendered by showFollow.
     */
    private boolean mFollow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_article_detail);
        mUnbinder = ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        mUrl = getIntent().getStringExtra("url");
        // Defaults to true, so only an explicit false hides the bottom bar and its divider line.
        boolean showBottom = getIntent().getBooleanExtra("is_show_bottom", true);

        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(v -> finish());
        mBottomRoot.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        mBottomLine.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        // Stays hidden until the scroll listener sees the view scrolled past one view height.
        mBackTop.setVisibility(View.GONE);

        mWebview.setWebViewClient(new WebViewClient());
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                    // The bar hides at progress 100 and shows again for any lower value, for
                    // example when a new page starts loading.
                    mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });
        // loadPage skips a null or empty url, which leaves the page to the share url delivered in
        // onGetInfo.
        loadPage(mUrl);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new TalentArticleCommentAdapter(getContext());
        mAdapter.setContentId(mId);
        mAdapter.setArticleType(mType);
        mRecyclerView.setAdapter(mAdapter);
        // The comment section starts in its empty state until the first page arrives in onGet.
        showComments(false, null);

        // For example, with a scroll view 1600 pixels tall, y = 1700 shows the back-to-top button
        // and y = 1600 hides it.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) ->
                mBackTop.setVisibility(y > mScrollView.getHeight() ? View.VISIBLE : View.GONE));
        mUserAvatar.setOnClickListener(v -> {
            if (mInfo != null && mInfo.getUser() != null) {
                NewVersionProxy.getInstance().jumpUserInfo(getContext(), mInfo.getUser().getId());
            }
        });
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerTalentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mInfoPresenter.setView(this);
        mFollowPresenter.setView(this);
        mCommentPresenter.setView(this);
        mArticleCommentListPresenter.setView(this);
        mCollectPresenter.setView(this);

        TalentArticleInfoEditor editor = new TalentArticleInfoEditor();
        editor.setId(mId);
        // The intent's type value is sent as the editor's act.
        editor.setAct(mType);
        mInfoPresenter.initialize(editor);

        mCommentListable = new TalentArticleCommentListable();
        mCommentListable.setId(mId);
        mCommentListable.setType(mType);
        mCommentListable.setPageSize(COMMENT_PAGE_SIZE);
        mArticleCommentListPresenter.setCanShowLoading(false);
        mArticleCommentListPresenter.initialize(mCommentListable);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mArticleCommentListPresenter != null) {
            // Reloads the preview when the screen returns, for example after a comment was posted,
            // so the new one can appear.
            mArticleCommentListPresenter.initialize((TalentArticleCommentListable) mCommentListable.refresh());
        }
    }

    private void loadPage(String url) {
        // Skips empty urls and the url already loaded, so onGetInfo can call this without
        // reloading a page the intent already showed.
        if (!TextUtils.isEmpty(url) && !url.equals(mLoadedUrl)) {
            mLoadedUrl = url;
            mWebview.loadUrl(url);
        }
    }

    @Override
    public void onGetInfo(TalentArticleInfo info) {
        if (info == null) {
            return;
        }
        mInfo = info;
        mTitle.setText(info.getTitle());
        // A share url different from the one loaded replaces the current page.
        if (info.getShare() != null) {
            loadPage(info.getShare().getUrl());
        }
        User user = info.getUser();
        if (user != null) {
            mUserAvatar.setShowVip(user.isVip());
            mUserAvatar.setImageUrl(user.getAvatar());
            mUserName.setText(user.getNickname());
            mUserDesc.setText(user.getSign());
            // When the answer has no user, mFollow keeps its previous value.
            mFollow = user.isFollow();
        }
        showFollow();
        showPraise();
        mBottomCollect.setSelected(info.isCollection());
    }

    private void showFollow() {
        mFocus.setText(mFollow ? "已关注" : "+ 关注");
        mFocus.setSelected(mFollow);
    }

    /**
     * Rebuilds the whole praise row on every call. Old avatars are removed first, so calling this
     * after each toggle never doubles them.
     */
    private void showPraise() {
        PraiseUser praise = mInfo == null ? null : mInfo.getPraiseUser();
        if (praise == null) {
            mPraise.setSelected(false);
            mPraiseNum.setText("0");
            mPraiseUsers.removeAllViews();
            return;
        }
        mPraise.setSelected(praise.isPraise());
        mPraiseNum.setText(TextUtils.isEmpty(praise.getPraiseNum()) ? "0" : praise.getPraiseNum());
        mPraiseUsers.removeAllViews();
        if (praise.getUser() != null) {
            int size = getResources().getDimensionPixelOffset(R.dimen.size_66);
            // Shows at most six square avatars of size_66; with ten praising users only the first
            // six appear.
            for (int i = 0; i < praise.getUser().size() && i < 6; i++) {
                User user = praise.getUser().get(i);
                AvatarImageView avatar = new AvatarImageView(getContext());
                avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                avatar.setImageUrl(user.getAvatar());
                // Each lambda captures its own loop user, so each avatar opens the profile of the
                // user it shows.
                avatar.setOnClickListener(v -> NewVersionProxy.getInstance().jumpUserInfo(getContext(), user.getId()));
                mPraiseUsers.addView(avatar);
            }
        }
    }

    @Override
    public void onGet(List<TalentArticleComment> items, Object... extra) {
        // The section switches on whether any items arrived, and the first extra is shown as the
        // total on the "more" label.
        showComments(items != null && !items.isEmpty(), extra != null && extra.length > 0 ? extra[0] : null);
        mAdapter.clear();
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onMore(List<TalentArticleComment> items) {
        // only the first page of comments is shown here
    }

    private void showComments(boolean hasComments, Object total) {
        mRecyclerView.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        mMoreComment.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        // For example, a total of 23 gives "查看全部评论(23)", and a null or empty total gives the label
        // without a count.
        mMoreComment.setText(total == null || TextUtils.isEmpty(total.toString()) ? "查看全部评论" : "查看全部评论(" + total + ")");
        mLayoutCommentEmpty.setVisibility(hasComments ? View.GONE : View.VISIBLE);
        mLayoutCommentEmpty.setText("还没有评论");
        mEmptyReleaseComment.setVisibility(hasComments ? View.GONE : View.VISIBLE);
        mEmptyReleaseComment.setText("抢沙发");
        mComment.setText("写评论");
    }

    /**
     * Dispatches on the view id. Follow, praise, writing a comment and collect need checkLogin()
     * to pass; more comments, share and back-to-top do not.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.talent_article_detail_user_focus) {
            if (checkLogin() && mInfo != null && mInfo.getUser() != null) {
                onEvent("follow");
                // The new follow state comes back through onFollowChanged.
                mFollowPresenter.initialize(mInfo.getUser().getId());
            }
        } else if (id == R.id.talent_article_detail_praise) {
            if (checkLogin()) {
                onEvent("praise");
                PostCommentEditor editor = new PostCommentEditor();
                editor.setCommentType(PostCommentEditor.CommentType.Talent_Article_Praise);
                editor.setId(mId);
                // Nothing changes locally here. The praise icon and count flip only when
                // onPostCommentFinish receives the answer.
                mCommentPresenter.initialize(editor);
            }
        } else if (id == R.id.talent_article_detail_more_comment) {
            onEvent("more_comment");
            TalentHelper.jumpTalentArticleCommentList(getContext(), mId, mType);
        } else if (id == R.id.talent_article_detail_empty_to_release_comment
                || id == R.id.talent_article_detail_to_release_comment
                || id == R.id.talent_article_bottom_comment) {
            if (checkLogin()) {
                onEvent("release_comment");
                TalentHelper.jumpReleaseTalentArticleComment(getContext(), null, mId, mType);
            }
        } else if (id == R.id.talent_article_bottom_collect) {
            if (checkLogin()) {
                onEvent("collect");
                PostCommentEditor editor = new PostCommentEditor();
                editor.setCommentType(PostCommentEditor.CommentType.Talent_Article_Collection);
                editor.setId(mId);
                // "1" collects the article, "0" takes it out of the collection
                editor.setType(mBottomCollect.isSelected() ? "0" : "1");
                // The collect icon is left as it is here; onPostCommentFinish flips it when the
                // answer arrives.
                mCommentPresenter.initialize(editor);
            }
        } else if (id == R.id.talent_article_bottom_share) {
            Share share = mInfo == null ? null : mInfo.getShare();
            // Share does nothing until onGetInfo has delivered share data.
            if (share != null) {
                onEvent("share");
                new SocialShareHelper(this).showShareMenuDialog(share.getTitle(), share.getContent(),
                        share.getImageUrl(), share.getUrl());
            }
        } else if (id == R.id.talent_article_bottom_back_top) {
            mScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void onFollowChanged(boolean follow) {
        mFollow = follow;
        showFollow();
    }

    @Override
    public void onPostCommentFinish(int resultCode, Response response) {
        // A response without a comment type is ignored, with no message shown.
        if (response == null || response.getCommentType() == null) {
            return;
        }
        switch (response.getCommentType()) {
            // Toggles the praise locally instead of reloading. For example, count "12" while not
            // praised becomes praised with "13". An empty or non-numeric count parses as 0, and
            // un-praising from 0 stays at 0 because of Math.max.
            case Talent_Article_Praise:
                if (mInfo != null) {
                    PraiseUser praise = mInfo.getPraiseUser();
                    if (praise == null) {
                        // Creates the praise record when the article had none, so the toggle has
                        // somewhere to be stored and showPraise has something to render.
                        mInfo.setPraiseUser(praise = new PraiseUser());
                    }
                    int num = 0;
                    try {
                        num = Integer.parseInt(praise.getPraiseNum());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    boolean praised = !praise.isPraise();
                    praise.setPraise(praised);
                    praise.setPraiseNum(String.valueOf(Math.max(0, num + (praised ? 1 : -1))));
                    showPraise();
                }
                showMessage(response.getMsg());
                break;
            case Talent_Article_Collection:
                // Flips from the icon's current state. For example, if the icon was unselected and
                // the message is empty, it becomes selected and shows "收藏成功".
                boolean collected = !mBottomCollect.isSelected();
                mBottomCollect.setSelected(collected);
                if (mInfo != null) {
                    mInfo.setCollection(collected);
                }
                showMessage(!TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : collected ? "收藏成功" : "已取消收藏");
                break;
            default:
                showMessage(response.getMsg());
                break;
        }
    }

    @Override
    public void onCollect(Dish dish, int position) {
        // Always shows the same fixed text; the dish and position are not used.
        showMessage("收藏成功");
    }

    @Override
    protected void onDestroy() {
        // All five presenters are set by the same inject(this) call, so checking mInfoPresenter
        // alone stands for the others.
        if (mInfoPresenter != null) {
            mInfoPresenter.destroy();
            mFollowPresenter.destroy();
            mCommentPresenter.destroy();
            mArticleCommentListPresenter.destroy();
            mCollectPresenter.destroy();
        }
        // Unbinds after the presenters are destroyed and before the superclass tears down the
        // activity.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
