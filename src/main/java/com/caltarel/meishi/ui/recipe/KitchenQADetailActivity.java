/*
 * Question detail screen. onCreated injects three presenters and starts two loads at once: the
 * question, which onGetQuestionDetail turns into the header text, and the first page of answers,
 * which arrives in onGet. mListable carries the paging state; load-more and pull-to-refresh pass
 * its more() and refresh() forms to the same answer presenter, and onMore appends. The adapter's
 * useful button posts through mPostCommentPresenter, and onPostCommentFinish receives the list
 * position back so the row can be updated. onRestart refreshes the answers so a new answer appears
 * on return.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.Listable;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.recipe.KitchenAnswer;
import com.caltarel.meishi.presentation.model.recipe.KitchenQuestion;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenAnswerListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.KitchenQuestionDetailPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.recipe.IKitchenQAQuestionDetailView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.widget.dialog.ShareToFriendDialog;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageViewAdapter;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * A kitchen question with its answers; an answer can be marked useful. Extra:
 * "kitchen_qa_id".
 */
public class KitchenQADetailActivity extends ParentActivity implements IKitchenQAQuestionDetailView,
        ILoadingPageListView<KitchenAnswer>, IPostCommentView {

    @Inject
    KitchenQuestionDetailPresenter mQuestionDetailPresenter;
    @Inject
    KitchenAnswerListPresenter mAnswerListPresenter;
    @Inject
    PostCommentPresenterImpl mPostCommentPresenter;

    /**
     * The question id from the "kitchen_qa_id" extra. It is used for the detail load, the answer
     * list and the answer screen.
     */
    private String mId;
    /**
     * Held so the share button can use the share data after the detail has arrived; null until
     * then.
     */
    private KitchenQuestion mQuestion;
    private TextView mHeader;
    private TextView mShare;
    private PlusRecyclerView mRecyclerView;
    private KitchenQADetailAdapter mAdapter;
    /**
     * Paging state of the answer list, created in onCreated; more() and refresh() derive the next
     * request from it.
     */
    private Listable mListable;
    /**
     * Set once the first loads have started, so onRestart does not refresh before onCreated has
     * run.
     */
    private boolean mLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_plus_list);
        mId = getIntent().getStringExtra("kitchen_qa_id");
        ((TextView) findViewById(R.id.recipe_plus_list_title)).setText("问答详情");
        findViewById(R.id.recipe_plus_list_back).setOnClickListener(v -> finish());
        mShare = (TextView) findViewById(R.id.recipe_plus_list_right);
        // Share does nothing until the question has arrived with share data.
        mShare.setOnClickListener(v -> {
            if (mQuestion != null && mQuestion.getShare() != null) {
                new ShareToFriendDialog(this, mQuestion.getShare()).show();
            }
        });
        mHeader = (TextView) findViewById(R.id.recipe_plus_list_header);
        TextView action = (TextView) findViewById(R.id.recipe_plus_list_action);
        action.setVisibility(View.VISIBLE);
        action.setText("我来回答");
        action.setOnClickListener(v -> RecipeHelper.jumpKitchenQAAnswer(this, mId));
        mRecyclerView = (PlusRecyclerView) findViewById(R.id.recipe_plus_list_recycler);
        mRecyclerView.setAdapter(mAdapter = new KitchenQADetailAdapter(this));
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mQuestionDetailPresenter.setView(this);
        mAnswerListPresenter.setView(this);
        mPostCommentPresenter.setView(this);
        // The presenter drives paging through the recycler view itself.
        mAnswerListPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        mAnswerListPresenter.setCanShowLoading(false);

        // The question and the first answer page are requested independently; either may return
        // first.
        mQuestionDetailPresenter.initialize(mId);
        mListable = new Listable(mId);
        mAnswerListPresenter.initialize(mListable);
        mLoaded = true;
        mRecyclerView.setOnPlusLoadMoreListener(() -> mAnswerListPresenter.initialize(mListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mAnswerListPresenter.initialize(mListable.refresh()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // An answer written meanwhile shows up on return.
        if (mLoaded) {
            // Refreshes from the first page, replacing the list through onGet.
            mAnswerListPresenter.initialize(mListable.refresh());
        }
    }

    @Override
    public void onGetQuestionDetail(KitchenQuestion question) {
        if (question == null) {
            return;
        }
        mQuestion = question;
        // Builds "问：title" and adds the content and the source on their own lines when present,
        // for example "问：title\ncontent\nfrom".
        StringBuilder text = new StringBuilder("问：").append(question.getTitle() == null ? "" : question.getTitle());
        if (!TextUtils.isEmpty(question.getContent())) {
            text.append('\n').append(question.getContent());
        }
        if (!TextUtils.isEmpty(question.getFrom())) {
            text.append('\n').append(question.getFrom());
        }
        mHeader.setText(text);
        mHeader.setVisibility(View.VISIBLE);
        // With no share data the share text is emptied, so the button shows nothing.
        mShare.setText(question.getShare() != null ? "分享" : "");
    }

    @Override
    public void onGet(List<KitchenAnswer> items, Object... extra) {
        // A first page or a refresh replaces all rows; a null list leaves the list empty.
        mAdapter.clear();
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onMore(List<KitchenAnswer> items) {
        // A further page is appended after the current rows.
        if (items != null) {
            mAdapter.insertRange(items, false);
        }
    }

    @Override
    public void onPostCommentFinish(int position, Response response) {
        // The position comes from the click on the useful button and is handed back with the
        // response.
        RecipeHelper.onAdapterUseful(mAdapter, position);
    }

    @Override
    public void finish() {
        super.finish();
        // Every way out of this screen uses the slide-down exit animation.
        overridePendingTransition(R.anim.anim_no_slide, R.anim.anim_slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        // All three presenters are injected together, so one null check covers them.
        if (mQuestionDetailPresenter != null) {
            mQuestionDetailPresenter.destroy();
            mAnswerListPresenter.destroy();
            mPostCommentPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * The answers of the question; "有用" toggles the answer's useful mark.
     */
    public class KitchenQADetailAdapter extends AdapterPlus<KitchenAnswer> {

        public KitchenQADetailAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<KitchenAnswer> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new AnswerViewHolder(inflater.inflate(R.layout.item_kitchen_qa_answer, parent, false));
        }

        class AnswerViewHolder extends ViewHolderPlus<KitchenAnswer> {
            AvatarImageView mAvatar;
            TextView mName;
            TextView mTime;
            TextView mContent;
            NineGridImageView mPics;
            TextView mUseful;

            AnswerViewHolder(View itemView) {
                super(itemView);
                mAvatar = (AvatarImageView) itemView.findViewById(R.id.item_kitchen_qa_answer_avatar);
                mName = (TextView) itemView.findViewById(R.id.item_kitchen_qa_answer_name);
                mTime = (TextView) itemView.findViewById(R.id.item_kitchen_qa_answer_time);
                mContent = (TextView) itemView.findViewById(R.id.item_kitchen_qa_answer_content);
                mPics = (NineGridImageView) itemView.findViewById(R.id.item_kitchen_qa_answer_pics);
                mUseful = (TextView) itemView.findViewById(R.id.item_kitchen_qa_answer_useful);
            }

            @Override
            public void onBinding(int position, KitchenAnswer answer) {
                // Without a user the name is cleared.
                if (answer.getUser() != null) {
                    mAvatar.setImageUrl(answer.getUser().getAvatar());
                    mName.setText(answer.getUser().getNickname());
                } else {
                    mName.setText("");
                }
                mTime.setText(answer.getReplyTime());
                mContent.setText(answer.getContent());
                mContent.setVisibility(TextUtils.isEmpty(answer.getContent()) ? View.GONE : View.VISIBLE);
                // Reads, for example, "有用 3", or "已觉得有用 4" once the current user has marked it.
                mUseful.setText((answer.isUseful() ? "已觉得有用 " : "有用 ") + answer.getUsefulNum());
                mUseful.setOnClickListener(v -> {
                    // Marking as useful needs a logged-in user; the position is passed so the
                    // finished post can update this row.
                    if (UserControlProxy.checkLogin(getContext())) {
                        RecipeHelper.onQAAnswerUsefulClick(mPostCommentPresenter, position, answer);
                    }
                });
                List<Image> images = answer.getImages();
                if (images == null || images.isEmpty()) {
                    mPics.setVisibility(View.GONE);
                    // Returns early, so rows without images get no grid adapter.
                    return;
                }
                mPics.setVisibility(View.VISIBLE);
                if (images.size() == 1) {
                    // A single image is laid out with its own width and height.
                    mPics.setSingleImageWidthAndHeight(images.get(0).getWidth(), images.get(0).getHeight());
                }
                mPics.setAdapter(new NineGridImageViewAdapter<Image>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, Image image) {
                        // The grid shows thumbnails; tapping opens the full list in the image
                        // browser at the tapped index.
                        ImageLoader.display(getContext(), image.getThumbNailUrl(), imageView);
                    }

                    @Override
                    protected void onItemImageClick(Context context, int index, List<Image> list) {
                        ImageLoader.browse(context, list, index);
                    }
                });
                mPics.setImagesData(images);
            }
        }
    }
}
