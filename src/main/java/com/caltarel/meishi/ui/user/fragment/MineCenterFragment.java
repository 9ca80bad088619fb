/*
 * Shows one tab of a user's personal center as a paged recycler list, with the tab picked by the
 * "position" argument and the owner by the "id" argument. onViewCreated wires refresh, load-more
 * and error-retry to DRecommendListPresenter, sets the tab's service type and empty view, then
 * either loads or, for id "-1", shows an empty list. The presenter answers through onGet and
 * onMore, which fill PersonalCenterAdapter, and the adapter picks a view holder from each item's
 * numeric type. Article, recipe and works holders offer edit or delete through a pop-up menu,
 * gated by review status, and remove the item after a delete. RxBus events for finished uploads
 * and for a reset with a new id reload or clear the list while the view exists.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.domain.entity.general.PostCommentEditor;
import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.domain.entity.recipe.ArticleUploadEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.general.Image;
import com.caltarel.meishi.presentation.model.talent.TalentArticle;
import com.caltarel.meishi.presentation.model.topic.Topic;
import com.caltarel.meishi.presentation.model.topic.Works;
import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter;
import com.caltarel.meishi.presentation.presenter.general.PostCommentPresenterImpl;
import com.caltarel.meishi.presentation.presenter.talent.TalentArticleEditInfoPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.presentation.view.LoadingViewWrapper;
import com.caltarel.meishi.presentation.view.general.IPostCommentView;
import com.caltarel.meishi.presentation.view.talent.ITalentArticleEditInfoView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.PlusToTopRecyclerFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.ArticleCreateActivity;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.ui.topic.TopicHelper;
import com.caltarel.meishi.upload.LoadReleaseFailureRecipeData;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageView;
import com.caltarel.meishi.widget.image.ninegrid.NineGridImageViewAdapter;
import com.caltarel.meishi.widget.plus.backToTop.PlusDefaultToTopHeaderView;
import com.caltarel.meishi.widget.plus.backToTop.PlusNoLoginToTopHeaderView;
import com.caltarel.meishi.widget.popWindow.EditAndDeletePopWindow;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zz.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the ILoadingPageListView of its injected presenter, so results arrive in onGet and
 * onMore and loading or error state is handled by the inherited recycler fragment.
 */
public class MineCenterFragment extends PlusToTopRecyclerFragment implements ILoadingPageListView {

    @Inject
    DRecommendListPresenter mPresenter;
    private PersonalCenterAdapter mAdapter;
    /**
     * Request object that carries the owner id and tab service type; its refresh(), more() and
     * get() results are what the presenter is given for each kind of load.
     */
    private DRecommendListable mListable;
    /**
     * Each empty view is inflated at most once per view lifetime; a non-null field means that view
     * has already been handed to mRecycler, so later calls only show it again.
     */
    private View mWorkEmptyView;
    private View mRecipeEmptyView;
    private View mArticleEmptyView;
    private View mTopicEmptyView;
    /**
     * Tab index from the arguments: 0 recipes, 1 articles, 2 works, 3 topics. It does not match
     * the adapter's view types, where articles are 0 and recipes 1.
     */
    private int currentFragmentPosition = 0;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is balanced by unregister in onDestroyView. The subscribers therefore
        // do not run while the view is being rebuilt, since they touch mRecycler and mAdapter.
        RxBus.get().register(this);

        // These lambdas read mPresenter and mListable when they fire, not now, so they still work
        // even though both fields are only assigned further down.
        mRecycler.setOnPlusRefreshListener(() -> mPresenter.initialize(mListable.refresh()));
        mRecycler.setOnPlusLoadMoreListener(() -> mPresenter.initialize(mListable.more()));
        mRecycler.setOnBackTopListener(() -> RxBus.get().post("st", "1"));
        // The adapter must exist before the switch and the id check below, which both call into
        // mAdapter or the empty-view setters.
        mRecycler.setAdapter(mAdapter = new PersonalCenterAdapter(getContext()));
        mRecycler.setOnPlusErrorClickListener(() -> mPresenter.initialize(mListable.get()));

        // Injection has to come before setView and setPageList; until then mPresenter is null.
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
        mPresenter.setView(this);
        // Hands the presenter a page list built on mRecycler, so the presenter can drive its
        // paging, empty and error states.
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecycler));
        mListable = new DRecommendListable();
        // Arguments are required here: if none were set, getArguments() returns null and this line
        // throws.
        mListable.setId(getArguments().getString("id"));

        // The assignment inside the switch stores the tab for the subscribers below; a position
        // outside 0 to 3 gets no empty view, no empty-click action and no service type.
        switch (currentFragmentPosition = getArguments().getInt("position")) {
            case 0:
                setRecipeEmptyView();
                // Tapping the empty view always logs the analytics event, but opens the create
                // screen only when checkLogin returns true.
                mRecycler.setOnPlusEmptyClickListener(() -> {
                    onEvent("My_ChuanCaiPu");
                    if (checkLogin()) {
                        RecipeHelper.jumpRecipeCreate(getContext());
                    }
                });
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Recipe);
                break;
            case 1:
                setArticleEmptyView();
                mRecycler.setOnPlusEmptyClickListener(() -> {
                    onEvent("My_FaTuWen");
                    if (checkLogin()) {
                        RecipeHelper.jumpArticleCreate(getContext(), null);
                    }
                });
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Article);
                break;
            case 2:
                setWorkEmptyView();
                mRecycler.setOnPlusEmptyClickListener(() -> {
                    onEvent("My_ShaiZuoPin");
                    if (checkLogin()) {
                        RecipeHelper.jumpWorksCreate(getContext());
                    }
                });
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Works);
                break;
            case 3:
                setTopicEmptyView();
                mRecycler.setOnPlusEmptyClickListener(() -> {
                    onEvent("My_FaShiHua");
                    if (checkLogin()) {
                        RecipeHelper.jumpTopicCreate(getContext());
                    }
                });
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Topic);
                break;
        }
        // For id "-1" no request is made: the adapter is cleared and given an empty range, and the
        // recycler gets PlusNoLoginToTopHeaderView instead of the default header.
        if ("-1".equals(getArguments().getString("id"))) {
            mAdapter.clear();
            mAdapter.insertRange(new ArrayList<>(), false);
            mRecycler.setHeaderView(new PlusNoLoginToTopHeaderView(getContext()));
        } else {
            mRecycler.setHeaderView(new PlusDefaultToTopHeaderView(getContext()));
            // The first load passes mListable itself, not refresh(), more() or get().
            mPresenter.initialize(mListable);
        }
    }

    /**
     * The first call inflates the works layout and registers it with setEmptyView; any later call
     * before onDestroyView just asks mRecycler to show the empty view it already holds.
     * resetRecyclerView and the delete callback rely on this reuse.
     */
    private void setWorkEmptyView() {
        if (mWorkEmptyView != null) {
            mRecycler.showEmptyView();
        } else {
            mRecycler.setEmptyView(mWorkEmptyView = View.inflate(getContext(), R.layout.plus_frame_refresh_empty_mine_center_works, null));
        }
    }

    /**
     * Same inflate-once pattern as setWorkEmptyView, using the recipe empty layout.
     */
    private void setRecipeEmptyView() {
        if (mRecipeEmptyView != null) {
            mRecycler.showEmptyView();
        } else {
            mRecycler.setEmptyView(mRecipeEmptyView = View.inflate(getContext(), R.layout.plus_frame_refresh_empty_mine_center_recipe, null));
        }
    }

    /**
     * Same inflate-once pattern, using the article empty layout.
     */
    private void setArticleEmptyView() {
        if (mArticleEmptyView != null) {
            mRecycler.showEmptyView();
        } else {
            mRecycler.setEmptyView(mArticleEmptyView = View.inflate(getContext(), R.layout.plus_frame_refresh_empty_mine_center_article, null));
        }
    }

    /**
     * Same inflate-once pattern, using the topic empty layout.
     */
    private void setTopicEmptyView() {
        if (mTopicEmptyView != null) {
            mRecycler.showEmptyView();
        } else {
            mRecycler.setEmptyView(mTopicEmptyView = View.inflate(getContext(), R.layout.plus_frame_refresh_empty_mine_center_topic, null));
        }
    }


    /**
     * Every registered instance of this fragment receives the event, so the position check limits
     * the reload to the recipe tab. Reloading goes through mListable.get(), the same request the
     * error-retry listener uses.
     */
    @Subscribe(tags = {@Tag("upload_recipe_success")}, thread = EventThread.MAIN_THREAD)
    public void uploadRecipeSuccess(Response response) {
        if (currentFragmentPosition == 0) {
            mPresenter.initialize(mListable.get());
        }
    }

    /**
     * Reloads only the article tab, through mListable.get().
     */
    @Subscribe(tags = {@Tag("upload_article_success")}, thread = EventThread.MAIN_THREAD)
    public void uploadArticleSuccess(Response response) {
        if (currentFragmentPosition == 1) {
            mPresenter.initialize(mListable.get());
        }
    }

    /**
     * Reloads only the works tab. Unlike the recipe and article events, this one carries a String
     * payload.
     */
    @Subscribe(tags = {@Tag("upload_work_success")}, thread = EventThread.MAIN_THREAD)
    public void uploadWorkSuccess(String s) {
        if (currentFragmentPosition == 2) {
            mPresenter.initialize(mListable.get());
        }
    }

    /**
     * Reloads only the topic tab, again with a String payload.
     */
    @Subscribe(tags = {@Tag("upload_topic_success")}, thread = EventThread.MAIN_THREAD)
    public void uploadTopicSuccess(String s) {
        if (currentFragmentPosition == 3) {
            mPresenter.initialize(mListable.get());
        }
    }

    /**
     * An id of "-1" empties the list and swaps in the no-login header. Any other id replaces the
     * owner id in mListable and starts a fresh load with the default header.
     */
    @Subscribe(tags = {@Tag("reset_recycler_view")}, thread = EventThread.MAIN_THREAD)
    public void resetRecyclerView(String id) {
        if ("-1".equals(id)) {
            mAdapter.clear();
            // clear() is followed by an explicit notify here, whereas onViewCreated follows it
            // with an empty insertRange.
            mAdapter.notifyDataSetChanged();
            // Picks the empty view for this fragment's tab; because that view was already inflated
            // in onViewCreated, this only shows it again.
            switch (currentFragmentPosition) {
                case 0:
                    setRecipeEmptyView();
                    break;
                case 1:
                    setArticleEmptyView();
                    break;
                case 2:
                    setWorkEmptyView();
                    break;
                case 3:
                    setTopicEmptyView();
                    break;
            }
            mRecycler.setHeaderView(new PlusNoLoginToTopHeaderView(getContext()));
        } else {
            mRecycler.setHeaderView(new PlusDefaultToTopHeaderView(getContext()));
            mListable.setId(id);
            mPresenter.initialize(mListable);
        }
    }

    /**
     * Unregisters from RxBus so events stop reaching a fragment without a view. Nulling the empty
     * views makes the next onViewCreated inflate new ones for the new recycler instead of only
     * calling showEmptyView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        mWorkEmptyView = null;
        mRecipeEmptyView = null;
        mArticleEmptyView = null;
        mTopicEmptyView = null;
    }

    @Override
    public void onGet(List itemList, Object... otherWhatYouWant) {
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);
    }

    /**
     * One adapter serves all four tabs; each DRecommend item decides its own row layout through
     * its type string.
     */
    public class PersonalCenterAdapter extends AdapterPlus<DRecommend> {

        public PersonalCenterAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            return Integer.parseInt(getList().get(position).getType());
        }

        @Override
        public ViewHolderPlus<DRecommend> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater layoutInflater) {
            ViewHolderPlus viewHolderPlus = null;
            // View types map to holders as 0 article, 1 recipe, 3 topic and 4 works; types 2 and
            // any other value create no holder.
            switch (viewType) {
                case 0:
                    viewHolderPlus = new MineCenterArticleViewHolder(layoutInflater.inflate(R.layout.item_mine_center_article, parent, false));
                    break;
                case 1:
                    viewHolderPlus = new MineCenterRecipeViewHolder(layoutInflater.inflate(R.layout.item_mine_center_recipe, parent, false));
                    break;
                case 2:
                    break;
                case 3:
                    viewHolderPlus = new MineCenterTopicViewHolder(layoutInflater.inflate(R.layout.item_mine_center_topic, parent, false));
                    break;
                case 4:
                    viewHolderPlus = new MineCenterWorksViewHolder(layoutInflater.inflate(R.layout.item_mine_center_works, parent, false));
                    break;
                default:
                    break;
            }
            return viewHolderPlus;
        }

        /**
         * Row for one of the user's articles: it shows the cover, title, review state and counts,
         * and gives an options menu whose edit and delete actions depend on the review status.
         */
        public class MineCenterArticleViewHolder extends ViewHolderPlus<DRecommend> {

            @BindView(R.id.mine_center_article_image)
            WebImageView mImage;
            @BindView(R.id.mine_center_article_title)
            TextView mTitle;
            @BindView(R.id.mine_center_article_state)
            TextView mState;
            @BindView(R.id.mine_center_comment_num)
            TextView mCommentNum;
            @BindView(R.id.mine_center_collection_num)
            TextView mCollectionNum;
            @BindView(R.id.mine_center_publish_time)
            TextView mPublishTime;
            @BindView(R.id.mine_center_options)
            ImageView mOptions;

            @Inject
            PostCommentPresenterImpl mPresenter;
            @Inject
            TalentArticleEditInfoPresenter mEditInfoPresenter;

            public MineCenterArticleViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, DRecommend item) {
                // A new Dagger component is built on each bind and injects new presenter
                // instances. The holder's context must be a ParentActivity, because it is cast to
                // one here and again for the presenter views.
                DaggerGeneralComponent.builder()
                        .applicationComponent(((ParentActivity) getContext()).getApplicationComponent())
                        .activityModule(((ParentActivity) getContext()).getActivityModule())
                        .build().inject(this);
                mPresenter.setView(new DeleteMyArticleViewImpl((ParentActivity) getContext()));
                mEditInfoPresenter.setView(new ArticleEditInfoViewImpl((ParentActivity) getContext()));
                TalentArticle expert = item.getExpertImage();
                mImage.setImageUrl(expert.getCoverImg());
                mTitle.setText(expert.getContent());
                // A new pop-up is built on each bind, so its listeners always refer to the item
                // bound this time.
                EditAndDeletePopWindow popWindow = new EditAndDeletePopWindow(View.inflate(getContext(), R.layout.pop_edit_delete, null), -2, -2);
                // Both menu entries start dark and are greyed by status: for example, status "2"
                // greys edit and delete, while status "3" with source type "1" greys only edit and
                // leaves delete dark. Any other status keeps both dark and leaves mState
                // unchanged.
                int editColor = Color.parseColor("#333333");
                int deleteColor = Color.parseColor("#333333");
                if ("1".equals(expert.getStatus())) {
                    mState.setText(R.string.wait_check);  //待审核
                    mState.setTextColor(Color.parseColor("#ff4c39"));
                } else if ("2".equals(expert.getStatus())) {
                    mState.setText(R.string.check_success);  //通过
                    mState.setTextColor(Color.parseColor("#80c269"));
                    editColor = Color.parseColor("#bbbbbb");
                    deleteColor = Color.parseColor("#bbbbbb");
                } else if ("3".equals(expert.getStatus())) {
                    mState.setText(R.string.check_deny);  //拒绝
                    mState.setTextColor(Color.parseColor("#ff4c39"));
                    if ("1".equals(expert.getSourceType())) {
                        editColor = Color.parseColor("#bbbbbb");
                    }
                }
                popWindow.setEditColor(editColor);
                popWindow.setDeleteColor(deleteColor);
                mCommentNum.setText(expert.getCommentNum());
                mCollectionNum.setText(expert.getPraiseNum());
                // Source type "1" selects the article_from_pc text and any other value selects
                // article_from_phone; both are formatted with the item's time.
                mPublishTime.setText("1".equals(expert.getSourceType()) ? getContext().getResources().getString(R.string.article_from_pc, expert.getTime()) : getContext().getResources().getString(R.string.article_from_phone, expert.getTime()));
                mOptions.setOnClickListener(v -> {
                    // The drop-down offsets here are literal numbers, whereas the works holder
                    // reads its offsets from dimension resources.
                    popWindow.showAsDropDown(mOptions, -165, -200);
                });
                // Status "1" asks for confirmation before deleting. Status "2" only shows a toast
                // that it cannot be deleted. For status "3" the dialog's positive button edits and
                // its negative button deletes. Any other status does nothing.
                popWindow.setOnDeleteClickListener(() -> {
                    if ("1".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_delete_article_checking))
                                .setPositiveButton(getContext().getResources().getString(R.string.text_ensure), (dialog, which) -> delete(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.text_cancel), null).show();
                    } else if ("2".equals(expert.getStatus())) {
                        MineCenterFragment.this.showToast(getContext().getResources().getString(R.string.article_check_success_can_not_delete));//审核通过
                    } else if ("3".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_delete_article_unchecked))
                                .setPositiveButton(getContext().getResources().getString(R.string.go_on_edit), (dialog, which) -> edit(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.text_delete), (dialog, which) -> delete(expert)).show();
                    }
                });
                // Status "1" asks before editing, "2" refuses with a toast, "3" edits at once, and
                // any other status does nothing.
                popWindow.setOnEditClickListener(() -> {
                    if ("1".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_edit_article_checking))
                                .setPositiveButton(getContext().getResources().getString(R.string.yes), (dialog, which) -> edit(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.no), null).show();
                    } else if ("2".equals(expert.getStatus())) {
                        MineCenterFragment.this.showToast(getContext().getResources().getString(R.string.article_check_success_can_not_edit));//审核通过
                    } else if ("3".equals(expert.getStatus())) {
                        edit(expert);
                    }
                });
                // Every tap logs the event. Status "1" and "2" both open the article detail,
                // passing false and true respectively as the last flag. Status "3" goes to edit,
                // and other statuses do nothing else.
                getItemView().setOnClickListener(v -> {
                    MineCenterFragment.this.onEvent("My_KanWenZhang");
                    if ("1".equals(expert.getStatus())) {
                        TalentHelper.jumpTalentArticleDetail(getContext(), expert.getUrl(), expert.getId(), false);
                    } else if ("2".equals(expert.getStatus())) {
                        TalentHelper.jumpTalentArticleDetail(getContext(), expert.getUrl(), expert.getId(), true);
                    } else if ("3".equals(expert.getStatus())) {
                        edit(expert);
                    }
                });
            }

            private void edit(TalentArticle expert) {
                // Articles with source type "1" cannot be edited here and only show a toast. Any
                // other source type asks the edit-info presenter for the article's data, which
                // comes back through ArticleEditInfoViewImpl.onGetEditInfo.
                if ("1".equals(expert.getSourceType())) {
                    MineCenterFragment.this.showToast(getContext().getResources().getString(R.string.talent_task_audit_fail));
                } else {
                    mEditInfoPresenter.initialize(expert.getId());
                }
            }

            private void delete(TalentArticle article) {
                // Builds a delete request for the article's own id with type Delete_My_Article;
                // the result comes back through DeleteMyArticleViewImpl.
                PostCommentEditor editor = new PostCommentEditor();
                editor.setId(article.getId());
                editor.setCommentType(PostCommentEditor.CommentType.Delete_My_Article);
                mPresenter.initialize(editor);
            }

            /**
             * Presenter view for the delete call; loading and error display are forwarded to the
             * hosting ParentActivity through LoadingViewWrapper.
             */
            class DeleteMyArticleViewImpl extends LoadingViewWrapper implements IPostCommentView {

                public DeleteMyArticleViewImpl(ILoadingView loadingView) {
                    super(loadingView);
                }

                @Override
                public void onPostCommentFinish(int position, Response response) {
                    // Removes the first list element equal to the item bound to this holder when
                    // the response arrives, then redraws the whole list.
                    PersonalCenterAdapter.this.getList().remove(MineCenterArticleViewHolder.this.getItemObject());
                    PersonalCenterAdapter.this.notifyDataSetChanged();
                    // When the last row is gone, the article empty view is shown again.
                    if (PersonalCenterAdapter.this.getList().size() == 0) {
                        setArticleEmptyView();
                    }
                    // Posts "success" under the "delete_article" tag so other subscribers can
                    // react, then toasts the server's message.
                    RxBus.get().post("delete_article", "success");
                    ((ParentActivity) MineCenterArticleViewHolder.this.getContext()).showToast(response.getMsg());
                }
            }

            /**
             * Receives the fetched edit data for an article and opens the create screen with it.
             */
            class ArticleEditInfoViewImpl extends LoadingViewWrapper implements ITalentArticleEditInfoView {

                public ArticleEditInfoViewImpl(ILoadingView loadingView) {
                    super(loadingView);
                }

                @Override
                public void onGetEditInfo(ArticleUploadEditor editor) {
                    // Passes the editor under the "editor" extra, so ArticleCreateActivity opens
                    // in edit mode with the fetched data.
                    MineCenterFragment.this.startActivity(new Intent(MineCenterArticleViewHolder.this.getContext(), ArticleCreateActivity.class).putExtra("editor", editor));
                }
            }
        }

        /**
         * Row for a topic post: it shows the description, a nine-grid of images, counts, origin
         * and time. Both an image tap and a row tap open the topic detail.
         */
        public class MineCenterTopicViewHolder extends ViewHolderPlus<DRecommend> {

            @BindView(R.id.mine_center_works_title)
            TextView mTitle;
            @BindView(R.id.mine_center_topic_grid_image_view)
            NineGridImageView mGridImage;
            @BindView(R.id.mine_center_comment_num)
            TextView mCommentNum;
            @BindView(R.id.mine_center_collection_num)
            TextView mCollectionNum;
            @BindView(R.id.mine_center_from)
            TextView mFrom;
            @BindView(R.id.mine_center_publish_time)
            TextView mPublishTime;

            public MineCenterTopicViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, DRecommend item) {
                Topic topic = item.getTopic();
                mTitle.setText(topic.getDesc());
                // The single-image size is set only when the topic has at least one image; with
                // null or empty images the grid keeps whatever size it already had.
                if (topic.getImages() != null && topic.getImages().size() > 0) {
                    float coefficient = 0.750f;
                    // The width is the screen width minus twice the size_20 dimension, and the
                    // height is 0.75 of that. For example, a 1080 px screen with size_20 at 40 px
                    // gives 1000 px by 750 px.
                    int itemWidth = DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.size_20) * 2;
                    int currentSingleHeight = (int) (itemWidth * coefficient);
                    mGridImage.setSingleImageWidthAndHeight(itemWidth, currentSingleHeight);
                }
                // A new grid adapter is created on every bind; the grid loads its images through
                // ImageLoader.
                mGridImage.setAdapter(new NineGridImageViewAdapter<Image>() {
                    @Override
                    protected void onDisplayImage(Context context, ImageView imageView, Image image) {
                        ImageLoader.display(MineCenterTopicViewHolder.this.getContext(), image.getUrl(), imageView);
                    }

                    @Override
                    protected void onItemImageClick(Context context, int index, List<Image> list) {
                        // The tapped index and list are ignored: any image opens the same topic
                        // detail, using the gid and tid of the item bound at tap time.
                        MineCenterFragment.this.onEvent("My_KanCaiPu");
                        TopicHelper.jumpTopicDetailActivity(MineCenterTopicViewHolder.this.getContext(), MineCenterTopicViewHolder.this.getItemObject().getTopic().getGid(), MineCenterTopicViewHolder.this.getItemObject().getTopic().getTid());
                    }
                });
                mGridImage.setImagesData(topic.getImages());
                mCommentNum.setText(topic.getCommentNum());
                mCollectionNum.setText(topic.getPraiseNum());
                mFrom.setText(topic.getFrom());
                mPublishTime.setText(topic.getTime());
                getItemView().setOnClickListener(v -> {
                    MineCenterFragment.this.onEvent("My_KanCaiPu");
                    TopicHelper.jumpTopicDetailActivity(getContext(), getItemObject().getTopic().getGid(), getItemObject().getTopic().getTid());
                });
            }
        }

        /**
         * Row for a user's works post: it shows a full-width image, counts and time, with a menu
         * that offers delete only.
         */
        public class MineCenterWorksViewHolder extends ViewHolderPlus<DRecommend> {

            @BindView(R.id.mine_center_works_title)
            TextView mTitle;
            @BindView(R.id.mine_center_works_image_view)
            WebImageView mImageView;
            @BindView(R.id.mine_center_comment_num)
            TextView mCommentNum;
            @BindView(R.id.mine_center_collection_num)
            TextView mCollectionNum;
            @BindView(R.id.mine_center_publish_time)
            TextView mPublishTime;
            @BindView(R.id.mine_center_options)
            ImageView mOptions;

            @Inject
            PostCommentPresenterImpl mPresenter;

            public MineCenterWorksViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, DRecommend item) {
                // Builds a Dagger component and injects a new presenter on each bind, as the
                // article holder does; the context must be a ParentActivity.
                DaggerGeneralComponent.builder()
                        .applicationComponent(((ParentActivity) getContext()).getApplicationComponent())
                        .activityModule(((ParentActivity) getContext()).getActivityModule())
                        .build().inject(this);
                mPresenter.setView(new DeleteMyWorksViewImpl((ParentActivity) getContext()));

                Works work = item.getWork();
                mTitle.setText(work.getDesc());
                // The cast needs the image view's parent to be a LinearLayout; any other parent
                // type throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
                float coefficient = 0.750f;
                // Same height formula as the topic grid: 0.75 times the screen width minus twice
                // size_20. Only the height is changed; the width keeps its layout value.
                int currentSingleHeight = (int) ((DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.size_20) * 2) * coefficient);
                layoutParams.height = currentSingleHeight;
                mImageView.setLayoutParams(layoutParams);
                mImageView.setImageUrl(work.getImage().getUrl());
                mCommentNum.setText(work.getCommentNum());
                mCollectionNum.setText(work.getPraiseNum());
                mPublishTime.setText(work.getTime());
                EditAndDeletePopWindow popWindow = new EditAndDeletePopWindow(View.inflate(getContext(), R.layout.pop_edit_delete_my_work, null), -2, -2);
                mOptions.setOnClickListener(v -> {
                    // The x and y offsets come from the negative size_80_minus and size_50_minus
                    // dimensions, so they scale with screen density.
                    popWindow.showAsDropDown(mOptions,
                            getContext().getResources().getDimensionPixelOffset(R.dimen.size_80_minus),
                            getContext().getResources().getDimensionPixelOffset(R.dimen.size_50_minus));
                });
                popWindow.setOnDeleteClickListener(() -> {
                    // Works deletion has no status check; every delete tap asks for confirmation
                    // first.
                    new MessageDialog(getContext())
                            .setMessage(getContext().getResources().getString(R.string.make_sure_delete))
                            .setPositiveButton(getContext().getResources().getString(R.string.text_ensure), (dialog, which) -> delete(work))
                            .setNegativeButton(getContext().getResources().getString(R.string.text_cancel), null).show();
                });
                getItemView().setOnClickListener(v -> {
                    MineCenterFragment.this.onEvent("My_KanZuoPin");
                    // Opens the works detail by the work's id.
                    TopicHelper.jumpWorksDetailActivity(getContext(), work.getId());
                });
            }

            private void delete(Works works) {
                // The delete request uses the work id with type Delete_My_Work.
                PostCommentEditor editor = new PostCommentEditor();
                editor.setId(works.getId());
                editor.setCommentType(PostCommentEditor.CommentType.Delete_My_Work);
                mPresenter.initialize(editor);
            }

            /**
             * Presenter view for the works delete call; its loading and error display go to the
             * hosting activity.
             */
            class DeleteMyWorksViewImpl extends LoadingViewWrapper implements IPostCommentView {

                public DeleteMyWorksViewImpl(ILoadingView loadingView) {
                    super(loadingView);
                }

                @Override
                public void onPostCommentFinish(int position, Response response) {
                    // Removes the bound work, redraws, and shows the works empty view once the
                    // list is empty.
                    PersonalCenterAdapter.this.getList().remove(MineCenterWorksViewHolder.this.getItemObject());
                    PersonalCenterAdapter.this.notifyDataSetChanged();
                    if (PersonalCenterAdapter.this.getList().size() == 0) {
                        setWorkEmptyView();
                    }
                    // Posts "success" under the "delete_works" tag, then toasts the server's
                    // message.
                    RxBus.get().post("delete_works", "success");
                    ((ParentActivity) MineCenterWorksViewHolder.this.getContext()).showToast(response.getMsg());
                }
            }
        }

        /**
         * Row for a user's recipe: it shows the cover, title, the store text, review state and
         * counts, with edit and delete gated by review status like the article row.
         */
        public class MineCenterRecipeViewHolder extends ViewHolderPlus<DRecommend> {

            @BindView(R.id.mine_center_recipe_image)
            WebImageView mImage;
            @BindView(R.id.mine_center_recipe_title)
            TextView mTitle;
            @BindView(R.id.mine_center_recipe_desc)
            TextView mDesc;
            @BindView(R.id.mine_center_recipe_state)
            TextView mState;
            @BindView(R.id.mine_center_comment_num)
            TextView mCommentNum;
            @BindView(R.id.mine_center_collection_image)
            ImageView mCollectionImage;
            @BindView(R.id.mine_center_collection_num)
            TextView mCollectionNum;
            @BindView(R.id.mine_center_publish_time)
            TextView mPublishTime;
            @BindView(R.id.mine_center_options)
            ImageView mOptions;

            @Inject
            PostCommentPresenterImpl mPresenter;

            public MineCenterRecipeViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, DRecommend item) {
                // Injects a new delete presenter on each bind; the context must be a
                // ParentActivity.
                DaggerGeneralComponent.builder()
                        .applicationComponent(((ParentActivity) getContext()).getApplicationComponent())
                        .activityModule(((ParentActivity) getContext()).getActivityModule())
                        .build().inject(this);
                mPresenter.setView(new DeleteMyRecipesViewImpl((ParentActivity) getContext()));
                // The recipe row reads a TalentArticle from getExpertRecipe and takes most fields
                // from its nested recipe.
                TalentArticle expert = item.getExpertRecipe();
                mImage.setImageUrl(expert.getRecipe().getCoverImageUrl());
                mTitle.setText(expert.getRecipe().getTitle());
                mDesc.setText(expert.getRecipe().getStore());
                EditAndDeletePopWindow popWindow = new EditAndDeletePopWindow(View.inflate(getContext(), R.layout.pop_edit_delete, null), -2, -2);
                // Status "2" greys both menu entries while "1" and "3" keep them dark. Unlike the
                // article row, source type does not matter here, and any other status leaves the
                // pop-up and mState at their defaults.
                if ("1".equals(expert.getStatus())) {
                    mState.setText(R.string.wait_check);  //待审核
                    mState.setTextColor(Color.parseColor("#ff4c39"));
                    popWindow.setEditColor(Color.parseColor("#333333"));
                    popWindow.setDeleteColor(Color.parseColor("#333333"));
                } else if ("2".equals(expert.getStatus())) {
                    mState.setText(R.string.check_success);   //审核通过
                    mState.setTextColor(Color.parseColor("#80c269"));
                    popWindow.setEditColor(Color.parseColor("#bbbbbb"));
                    popWindow.setDeleteColor(Color.parseColor("#bbbbbb"));
                } else if ("3".equals(expert.getStatus())) {
                    mState.setText(R.string.check_deny);   //审核不通过
                    mState.setTextColor(Color.parseColor("#ff4c39"));
                    popWindow.setEditColor(Color.parseColor("#333333"));
                    popWindow.setDeleteColor(Color.parseColor("#333333"));
                }
                mCommentNum.setText(expert.getCommentNum());
                // The collection icon is reset to the grey drawable on every bind, because
                // recycled rows may have held another image.
                mCollectionImage.setImageResource(R.drawable.draw_vector_collection_grey);
                mCollectionNum.setText(expert.getCollectionNum());
                mPublishTime.setText(expert.getTime());
                mOptions.setOnClickListener(v -> {
                    popWindow.showAsDropDown(mOptions, -165, -200);
                });
                // The same status rules as the article delete: confirm for "1", a refusal toast
                // for "2", and an edit-or-delete dialog for "3".
                popWindow.setOnDeleteClickListener(() -> {
                    if ("1".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_delete_recipe_checking))
                                .setPositiveButton(getContext().getResources().getString(R.string.text_ensure), (dialog, which) -> delete(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.text_cancel), null).show();
                    } else if ("2".equals(expert.getStatus())) {
                        MineCenterFragment.this.showToast(getContext().getResources().getString(R.string.recipe_check_success_can_not_delete));
                    } else if ("3".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_delete_recipe_unchecked))
                                .setPositiveButton(getContext().getResources().getString(R.string.go_on_edit), (dialog, which) -> edit(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.text_delete), (dialog, which) -> delete(expert)).show();
                    }
                });
                // The same status rules as the article edit, but the edit itself goes through
                // LoadReleaseFailureRecipeData, with no source-type check.
                popWindow.setOnEditClickListener(() -> {
                    if ("1".equals(expert.getStatus())) {
                        new MessageDialog(getContext())
                                .setMessage(getContext().getResources().getString(R.string.make_sure_edit_recipe_checking))
                                .setPositiveButton(getContext().getResources().getString(R.string.yes), (dialog, which) -> edit(expert))
                                .setNegativeButton(getContext().getResources().getString(R.string.no), null).show();
                    } else if ("2".equals(expert.getStatus())) {
                        MineCenterFragment.this.showToast(getContext().getResources().getString(R.string.recipe_check_success_can_not_edit));
                    } else if ("3".equals(expert.getStatus())) {
                        edit(expert);
                    }
                });
                getItemView().setOnClickListener(v -> {
                    MineCenterFragment.this.onEvent("My_KanCaiPu");
                    // Status "1" opens a preview built from the upload data, "2" opens the
                    // published recipe detail, "3" goes to edit, and other statuses only log the
                    // event.
                    if ("1".equals(expert.getStatus())) {
                        LoadReleaseFailureRecipeData.loadUploadInfoToPreview(getContext(), expert.getRecipe().getId());
                    } else if ("2".equals(expert.getStatus())) {
                        RecipeHelper.jumpRecipeDetail(getContext(), expert.getRecipe().getId());
                    } else if ("3".equals(expert.getStatus())) {
                        edit(expert);
                    }
                });
            }

            private void edit(TalentArticle expert) {
                // Editing hands the recipe's id to LoadReleaseFailureRecipeData, which loads the
                // upload data; nothing here waits for a result.
                LoadReleaseFailureRecipeData.loadUploadInfo2(getContext(), expert.getRecipe().getId());
            }

            private void delete(TalentArticle article) {
                PostCommentEditor editor = new PostCommentEditor();
                // Uses the nested recipe's id, not the wrapper's own id as the article holder
                // does, with type Delete_My_Recipe.
                editor.setId(article.getRecipe().getId());
                editor.setCommentType(PostCommentEditor.CommentType.Delete_My_Recipe);
                mPresenter.initialize(editor);
            }

            /**
             * Presenter view for the recipe delete call; its loading and error display go to the
             * hosting activity.
             */
            class DeleteMyRecipesViewImpl extends LoadingViewWrapper implements IPostCommentView {

                public DeleteMyRecipesViewImpl(ILoadingView loadingView) {
                    super(loadingView);
                }

                @Override
                public void onPostCommentFinish(int position, Response response) {
                    // Removes the bound recipe, redraws, and shows the recipe empty view once
                    // nothing is left.
                    PersonalCenterAdapter.this.getList().remove(MineCenterRecipeViewHolder.this.getItemObject());
                    PersonalCenterAdapter.this.notifyDataSetChanged();
                    if (PersonalCenterAdapter.this.getList().size() == 0) {
                        setRecipeEmptyView();
                    }
                    // Posts "success" under the "delete_recipe" tag, then toasts the server's
                    // message.
                    RxBus.get().post("delete_recipe", "success");
                    ((ParentActivity) MineCenterRecipeViewHolder.this.getContext()).showToast(response.getMsg());
                }
            }
        }
    }
}
