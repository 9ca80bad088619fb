/*
 * Loads one recipe by id through RecipeDetailPresenter. Only when the recipe arrives in
 * onGetRecipe does it bind the page and start the side requests: kitchen questions, comments,
 * recommended recipes and goods, and the banner. Each side request answers through its own view
 * callback. onCreate only reads the extras and finds views. The presenters are injected and wired
 * in onCreated, and onDestroy checks whether that happened. mRecipe is the state everything
 * shares: collect, basket, share, follow and comment do nothing until it is set, and collect
 * results flip its favorite flag. A goods id can wait in a field across a device login, so a cart
 * add started without a session still completes.
 */
package com.caltarel.meishi.ui.recipe;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.domain.entity.general.BannerEditor;
import com.caltarel.meishi.domain.entity.general.GoodsRecommendEditor;
import com.caltarel.meishi.domain.entity.general.PostEditor;
import com.caltarel.meishi.domain.entity.general.RecipeRecommendEditor;
import com.caltarel.meishi.domain.entity.recipe.CollectEditor;
import com.caltarel.meishi.domain.entity.recipe.RecipeEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeComponent;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.BannerList;
import com.caltarel.meishi.presentation.model.general.GoodsRecommendList;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.recipe.KitchenQA;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.recipe.RecipeComments;
import com.caltarel.meishi.presentation.model.recipe.RecipeCookStep;
import com.caltarel.meishi.presentation.model.recipe.RecipeMaterial;
import com.caltarel.meishi.presentation.model.recipe.RecipeTips;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.general.BannerPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.GoodsRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.PostDataPresenter;
import com.caltarel.meishi.presentation.presenter.general.RecipeRecommendListPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeCollectNewPresenterImpl;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailCommentListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailKitchenQAListPresenter;
import com.caltarel.meishi.presentation.presenter.recipe.RecipeDetailPresenter;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserFollowPresenterImpl;
import com.caltarel.meishi.presentation.presenter.user.UserLoginLocalPresenterImpl;
import com.caltarel.meishi.presentation.view.IResultView;
import com.caltarel.meishi.presentation.view.general.IBannerView;
import com.caltarel.meishi.presentation.view.general.IGoodsRecommendListView;
import com.caltarel.meishi.presentation.view.general.IRecipeRecommendListView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeCollectNewView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailCommentsListView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailKitchenQaListView;
import com.caltarel.meishi.presentation.view.recipe.IRecipeDetailView;
import com.caltarel.meishi.presentation.view.store.ICartAddView;
import com.caltarel.meishi.presentation.view.user.IUserFollowView;
import com.caltarel.meishi.presentation.view.user.IUserLoginLocalView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.KitchenQAListAdapter;
import com.caltarel.meishi.ui.recipe.plus.OldRecipeHelper;
import com.caltarel.meishi.ui.recipe.plus.RecipeCollectionDialog2;
import com.caltarel.meishi.ui.recipe.plus.RecipeCommentListAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.recipe.plus.RecipeShareDialog;
import com.caltarel.meishi.ui.store.plus.StoreHelper;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

import javax.inject.Inject;

/**
 * The recipe page: cover, author (follow), ingredients, steps and tips, the first kitchen
 * questions and comments, related recipes and goods, a banner; collect, comment, basket and share.
 * Reached by RecipeHelper.jumpRecipeDetail ("id"), and by class name from CookDetailActivity
 * ("id", "from_home_like") and the server's jump pages ("id" or the old "dish_id").
 */
public class RecipeDetailActivity extends ParentActivity implements IRecipeDetailView, IUserFollowView,
        IGoodsRecommendListView, IRecipeRecommendListView, IRecipeDetailKitchenQaListView,
        IRecipeDetailCommentsListView, ICartAddView, IBannerView, IUserLoginLocalView, IRecipeCollectNewView {

    /**
     * The recipe type sent with kitchen questions and comments of a recipe.
     */
    public static final String RECIPE_TYPE = "1";

    /**
     * All presenters below are injected together in onCreated, so they stay null until then.
     */
    @Inject
    RecipeDetailPresenter mRecipeDetailPresenter;
    @Inject
    UserFollowPresenterImpl mUserFollowPresenter;
    @Inject
    GoodsRecommendListPresenterImpl mGoodsRecommendListPresenter;
    @Inject
    RecipeRecommendListPresenterImpl mRecipeRecommendListPresenter;
    @Inject
    RecipeDetailKitchenQAListPresenter mKitchenQAListPresenter;
    @Inject
    RecipeDetailCommentListPresenter mCommentListPresenter;
    @Inject
    StoreCartAddPresenterImpl mCartAddPresenter;
    @Inject
    BannerPresenterImpl mBannerPresenter;
    @Inject
    UserLoginLocalPresenterImpl mUserLoginLocalPresenter;
    @Inject
    RecipeCollectNewPresenterImpl mCollectPresenter;
    @Inject
    PostDataPresenter mPostDataPresenter;

    /**
     * Taken from "id", falling back to "dish_id" and then "recipe_id". If it is still empty,
     * onCreated closes the page without sending a request.
     */
    private String mRecipeId;
    private boolean mFromHomeLike;
    /**
     * Null until onGetRecipe accepts a result, and every action handler checks it first.
     */
    private Recipe mRecipe;
    private boolean mFollow;
    /**
     * A goods id waiting for the device login to finish. Only one id is kept, so a second tap
     * before the login completes replaces it.
     */
    private String mPendingCartGoodsId;

    private TextView mTitle;
    private WebImageView mCover;
    private TextView mName;
    private View mAuthorLayout;
    private AvatarImageView mAuthorAvatar;
    private TextView mAuthorName;
    private TextView mFollowView;
    private TextView mDesc;
    private TextView mInfo;
    private LinearLayout mMaterials;
    private LinearLayout mSteps;
    private TextView mTips;
    private WebImageView mBanner;
    private TextView mQATitle;
    private TextView mCommentTitle;
    private TextView mRecommendTitle;
    private LinearLayout mRecommendList;
    private TextView mGoodsTitle;
    private LinearLayout mGoodsList;
    private TextView mCollect;
    private TextView mBasket;

    private KitchenQAListAdapter mQAAdapter;
    private RecipeCommentListAdapter mCommentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_page);
        mRecipeId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mRecipeId)) {
            mRecipeId = getIntent().getStringExtra("dish_id");
        }
        if (TextUtils.isEmpty(mRecipeId)) {
            mRecipeId = getIntent().getStringExtra("recipe_id");
        }
        // The flag is accepted both as a boolean extra and as the string "1". A missing extra
        // gives false.
        mFromHomeLike = getIntent().getBooleanExtra("from_home_like", false)
                || "1".equals(getIntent().getStringExtra("from_home_like"));
        // Only views and listeners are set up here. The presenters do not exist yet, so the
        // listeners reach them only later, on a click.
        initView();
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.recipe_page_title);
        mCover = (WebImageView) findViewById(R.id.recipe_page_cover);
        mName = (TextView) findViewById(R.id.recipe_page_name);
        mAuthorLayout = findViewById(R.id.recipe_page_author);
        mAuthorAvatar = (AvatarImageView) findViewById(R.id.recipe_page_author_avatar);
        mAuthorName = (TextView) findViewById(R.id.recipe_page_author_name);
        mFollowView = (TextView) findViewById(R.id.recipe_page_follow);
        mDesc = (TextView) findViewById(R.id.recipe_page_desc);
        mInfo = (TextView) findViewById(R.id.recipe_page_info);
        mMaterials = (LinearLayout) findViewById(R.id.recipe_page_materials);
        mSteps = (LinearLayout) findViewById(R.id.recipe_page_steps);
        mTips = (TextView) findViewById(R.id.recipe_page_tips);
        mBanner = (WebImageView) findViewById(R.id.recipe_page_banner);
        mQATitle = (TextView) findViewById(R.id.recipe_page_qa_title);
        mCommentTitle = (TextView) findViewById(R.id.recipe_page_comment_title);
        mRecommendTitle = (TextView) findViewById(R.id.recipe_page_recommend_title);
        mRecommendList = (LinearLayout) findViewById(R.id.recipe_page_recommend_list);
        mGoodsTitle = (TextView) findViewById(R.id.recipe_page_goods_title);
        mGoodsList = (LinearLayout) findViewById(R.id.recipe_page_goods_list);
        mCollect = (TextView) findViewById(R.id.recipe_page_collect);
        mBasket = (TextView) findViewById(R.id.recipe_page_basket);

        findViewById(R.id.recipe_page_back).setOnClickListener(v -> finish());
        findViewById(R.id.recipe_page_share).setOnClickListener(v -> share());
        mCollect.setOnClickListener(v -> collect());
        findViewById(R.id.recipe_page_comment).setOnClickListener(v -> {
            if (mRecipe != null) {
                new OldRecipeHelper(this).jumpComment(mRecipe);
            }
        });
        mBasket.setOnClickListener(v -> addBasket());
        // Following needs a loaded author and a login, and the new state arrives in
        // onFollowChanged.
        mFollowView.setOnClickListener(v -> {
            if (mRecipe != null && mRecipe.getAuthor() != null && checkLogin()) {
                mUserFollowPresenter.initialize(mRecipe.getAuthor().getId());
            }
        });
        mAuthorAvatar.setOnClickListener(v -> {
            if (mRecipe != null && mRecipe.getAuthor() != null) {
                NewVersionProxy.getInstance().jumpUserInfo(this, mRecipe.getAuthor().getId());
            }
        });
        // These three links need only mRecipeId, so they work before the recipe has loaded.
        findViewById(R.id.recipe_page_qa_ask).setOnClickListener(v ->
                RecipeHelper.jumpKitchenQAQuestion(this, mRecipeId, RECIPE_TYPE));
        findViewById(R.id.recipe_page_qa_more).setOnClickListener(v ->
                RecipeHelper.jumpKitchenQAList(this, mRecipeId, RECIPE_TYPE));
        findViewById(R.id.recipe_page_comment_more).setOnClickListener(v ->
                RecipeHelper.jumpCommentList(this, mRecipeId, RECIPE_TYPE));
        // The author block stays hidden until bindRecipe finds an author with an id.
        mAuthorLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Injection happens here and not in onCreate, so code running from onCreate or initView
        // must not call a presenter directly.
        DaggerRecipeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build().inject(this);
        mRecipeDetailPresenter.setView(this);
        mUserFollowPresenter.setView(this);
        mGoodsRecommendListPresenter.setView(this);
        mRecipeRecommendListPresenter.setView(this);
        mKitchenQAListPresenter.setView(this);
        mCommentListPresenter.setView(this);
        mCartAddPresenter.setView(this);
        mBannerPresenter.setView(this);
        mUserLoginLocalPresenter.setView(this);
        mCollectPresenter.setView(this);
        // Statistics posts report to a view whose callbacks do nothing.
        mPostDataPresenter.setView(new SilentResultView());
        // The side lists load quietly under the page's own loading dialog.
        mKitchenQAListPresenter.setCanShowLoading(false);
        mCommentListPresenter.setCanShowLoading(false);

        RecyclerView qaList = (RecyclerView) findViewById(R.id.recipe_page_qa_list);
        qaList.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off, so these lists do not scroll on their own inside the
        // page.
        qaList.setNestedScrollingEnabled(false);
        qaList.setAdapter(mQAAdapter = new KitchenQAListAdapter(this));
        RecyclerView commentList = (RecyclerView) findViewById(R.id.recipe_page_comment_list);
        commentList.setLayoutManager(new LinearLayoutManager(this));
        commentList.setNestedScrollingEnabled(false);
        commentList.setAdapter(mCommentAdapter = new RecipeCommentListAdapter(this));
        // The comment adapter gets the recipe id before any comments load.
        mCommentAdapter.setRecipeId(mRecipeId);

        // The id is checked only after the adapters exist. An empty id shows a message and closes
        // the page without sending a request.
        if (TextUtils.isEmpty(mRecipeId)) {
            showMessage("菜谱不存在");
            finish();
            return;
        }
        loadRecipe();
    }

    private void loadRecipe() {
        // The request carries the id and the from-home flag read in onCreate.
        RecipeEditor editor = new RecipeEditor(mRecipeId);
        editor.setFormHome(mFromHomeLike);
        mRecipeDetailPresenter.initialize(editor);
    }

    @Override
    public void onGetRecipe(Recipe recipe) {
        // A null result, or one that arrives after the page started finishing, is dropped, and the
        // side lists are then never requested.
        if (recipe == null || isFinishing()) {
            return;
        }
        mRecipe = recipe;
        bindRecipe(recipe);
        // The side requests start only once the recipe is known, and each one answers through its
        // own callback below.
        mKitchenQAListPresenter.initialize(mRecipeId);
        mCommentListPresenter.initialize(mRecipeId);
        mRecipeRecommendListPresenter.initialize(new RecipeRecommendEditor(mRecipeId, RecipeRecommendEditor.Position.Recipe));
        mGoodsRecommendListPresenter.initialize(new GoodsRecommendEditor(mRecipeId, GoodsRecommendEditor.Position.Recipe));
        // The banner place is named like the recommend requests: {"pos":…,"id":…}.
        mBannerPresenter.initialize(new BannerEditor(String.format("{\"pos\":\"%s\",\"id\":\"%s\"}",
                GoodsRecommendEditor.Position.Recipe.getPosition(), mRecipeId)));
    }

    private void bindRecipe(Recipe recipe) {
        mTitle.setText(recipe.getTitle());
        mName.setText(recipe.getTitle());
        // The cover uses the cover image's big URL and falls back to getCoverImageUrl when there
        // is no cover image or its big URL is empty.
        String cover = recipe.getCoverImage() != null ? recipe.getCoverImage().getBigUrl() : null;
        if (TextUtils.isEmpty(cover)) {
            cover = recipe.getCoverImageUrl();
        }
        mCover.setImageUrl(cover);

        // The author block is shown only when the author has a non-empty id, because follow and
        // the avatar link both use that id.
        if (recipe.getAuthor() != null && !TextUtils.isEmpty(recipe.getAuthor().getId())) {
            mAuthorLayout.setVisibility(View.VISIBLE);
            mAuthorAvatar.setImageUrl(recipe.getAuthor().getAvatar());
            mAuthorName.setText(recipe.getAuthor().getNickname());
            setFollow(recipe.getAuthor().isFollow());
        } else {
            mAuthorLayout.setVisibility(View.GONE);
        }

        mDesc.setText(recipe.getDescribe());
        mDesc.setVisibility(TextUtils.isEmpty(recipe.getDescribe()) ? View.GONE : View.VISIBLE);
        // label turns empty values into null and join skips nulls. With only craft "A" and taste
        // "B", the text is "工艺：A  口味：B", with no stray separators.
        mInfo.setText(join("  ", label("工艺", recipe.getCraft()), label("口味", recipe.getTaste()),
                label("准备", recipe.getMakePrepareTime()), label("烹饪", recipe.getMakeCookTime()),
                label("人数", recipe.getMakePeopleAmount())));

        // Rows are cleared first, so binding again does not add them twice.
        mMaterials.removeAllViews();
        addMaterials("主料", recipe.getMaterialList());
        addMaterials("辅料", recipe.getSubMaterialList());
        addMaterials("调料", recipe.getSeasonMaterialList());

        mSteps.removeAllViews();
        List<RecipeCookStep> steps = recipe.getCookStepList();
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                RecipeCookStep step = steps.get(i);
                mSteps.addView(text((i + 1) + ". " + nonNull(step.getContent())));
                // The step's own image URL is preferred, then its image object's URL. A step with
                // neither gets no image view.
                String image = step.getImageUrl();
                if (TextUtils.isEmpty(image) && step.getImage() != null) {
                    image = step.getImage().getUrl();
                }
                if (!TextUtils.isEmpty(image)) {
                    // Each step image gets a new full-width view with wrap_content height, and
                    // adjustViewBounds keeps the image's aspect ratio.
                    WebImageView stepImage = new WebImageView(this);
                    stepImage.setAdjustViewBounds(true);
                    mSteps.addView(stepImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    stepImage.setImageUrl(image);
                }
            }
        }

        // Tips are gathered from three lists in this order, one line per non-empty content. The
        // heading and the view appear only when at least one tip was found.
        StringBuilder tips = new StringBuilder();
        appendTips(tips, recipe.getRecipeTipList());
        appendTips(tips, recipe.getCookSkillList());
        appendTips(tips, recipe.getKitchenTipList());
        mTips.setText(tips.length() > 0 ? "小窍门\n" + tips.toString().trim() : "");
        mTips.setVisibility(tips.length() > 0 ? View.VISIBLE : View.GONE);

        // The collect label follows the recipe's favorite flag. The basket label comes from
        // OldRecipeHelper's own record of this id.
        updateCollect();
        mBasket.setText(new OldRecipeHelper(this).isAddBasket(mRecipeId) ? "已加入菜篮" : "加入菜篮");
    }

    /**
     * Adds a group heading and then one row per material, shown as title, four spaces, amount. A
     * null or empty list adds nothing, not even the heading.
     */
    private void addMaterials(String group, List<RecipeMaterial> materials) {
        if (materials == null || materials.isEmpty()) {
            return;
        }
        mMaterials.addView(text(group));
        for (RecipeMaterial material : materials) {
            mMaterials.addView(text(nonNull(material.getTitle()) + "    " + nonNull(material.getAmount())));
        }
    }

    /**
     * A null list adds nothing, and tips with empty content are skipped.
     */
    private void appendTips(StringBuilder builder, List<RecipeTips> tips) {
        if (tips == null) {
            return;
        }
        for (RecipeTips tip : tips) {
            if (!TextUtils.isEmpty(tip.getContent())) {
                builder.append(tip.getContent()).append('\n');
            }
        }
    }

    /**
     * The padding is 6 pixels above and below, since setPadding takes pixels.
     */
    private TextView text(String content) {
        TextView view = new TextView(this);
        view.setPadding(0, 6, 0, 6);
        view.setText(content);
        return view;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns null for an empty value, so join leaves that field out.
     */
    private static String label(String name, String value) {
        return TextUtils.isEmpty(value) ? null : name + "：" + value;
    }

    /**
     * The separator goes only between non-null parts. All-null input gives "".
     */
    private static String join(String separator, String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The only place the follow label changes, used both on bind and on a follow result.
     */
    private void setFollow(boolean follow) {
        mFollow = follow;
        mFollowView.setText(follow ? "已关注" : "+ 关注");
    }

    private void updateCollect() {
        mCollect.setText(mRecipe != null && mRecipe.isFavorite() ? "已收藏" : "收藏");
    }

    /**
     * An already-favorite recipe is removed with a direct DEL request, and the result comes back
     * in onCollect. Otherwise the collection dialog opens, and it reports back through
     * onCollectedByDialog.
     */
    private void collect() {
        if (mRecipe == null || !checkLogin()) {
            return;
        }
        if (mRecipe.isFavorite()) {
            CollectEditor editor = new CollectEditor();
            editor.addItem(mRecipeId, true, false);
            editor.operate(CollectEditor.Operate.DEL);
            editor.fromDetail();
            mCollectPresenter.initialize(editor);
        } else {
            new RecipeCollectionDialog2(this, mRecipeId, true).show();
        }
    }

    /**
     * The basket lives in OldRecipeHelper. A recipe already in it is refused with a message, and
     * the label changes only after a successful add.
     */
    private void addBasket() {
        if (mRecipe == null) {
            return;
        }
        OldRecipeHelper helper = new OldRecipeHelper(this);
        if (helper.isAddBasket(mRecipeId)) {
            showMessage("已在菜篮中");
            return;
        }
        helper.addBasket(mRecipe);
        mBasket.setText("已加入菜篮");
    }

    /**
     * Sharing needs the share data that came with the recipe.
     */
    private void share() {
        if (mRecipe == null || mRecipe.getShare() == null) {
            return;
        }
        new RecipeShareDialog(this, mRecipe.getShare(), mRecipeId).show();
    }

    /**
     * Adds a goods item to the shop cart; the shop needs a session, so a device (local) login runs
     * first when nobody is signed in.
     */
    private void addCart(String goodsId) {
        if (isLogin() || isLocalLogin()) {
            mCartAddPresenter.initialize(goodsId, "1");
        } else {
            // The id is kept until onLoginSuccess, which sends the cart request once the device
            // login has finished.
            mPendingCartGoodsId = goodsId;
            mUserLoginLocalPresenter.initialize();
        }
    }

    /**
     * Records a goods click of this page.
     */
    private void postGoodsStatistics(String goodsId) {
        // The click is posted with this recipe's id and the recipe position, and its result goes
        // to SilentResultView.
        PostEditor editor = new PostEditor();
        editor.setServiceType(PostEditor.ServiceType.POST_STATISTICS);
        editor.setRecipeId(mRecipeId);
        editor.setGoodsId(goodsId);
        editor.setType("1");
        editor.setPosition(GoodsRecommendEditor.Position.Recipe.getPosition());
        mPostDataPresenter.initialize(editor);
    }

    @Override
    public void onFollowChanged(boolean follow) {
        setFollow(follow);
    }

    @Override
    public void onGetGoodsList(GoodsRecommendList list) {
        // The rows are cleared before the refill. The heading is hidden when the list is null or
        // empty.
        mGoodsList.removeAllViews();
        List<Goods> items = list == null ? null : list.getItems();
        mGoodsTitle.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        if (items == null) {
            return;
        }
        for (Goods goods : items) {
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView title = text(nonNull(goods.getTitle()) + "  ¥" + nonNull(goods.getPrice()));
            // A width of 0 with weight 1 lets the title take the free space and pushes the add
            // button to the row's end.
            row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView add = text("加入购物车");
            row.addView(add);
            // A title click posts the statistic first and then opens the goods detail. The add
            // button goes through addCart for the session check.
            title.setOnClickListener(v -> {
                postGoodsStatistics(goods.getId());
                StoreHelper.jumpGoodsDetail(this, goods.getId());
            });
            add.setOnClickListener(v -> addCart(goods.getId()));
            mGoodsList.addView(row);
        }
    }

    @Override
    public void onGetRecipeList(List<Recipe> recipeList) {
        mRecommendList.removeAllViews();
        // Same pattern as the goods list: clear, hide the heading when empty, then add one
        // clickable title per recipe.
        mRecommendTitle.setVisibility(recipeList == null || recipeList.isEmpty() ? View.GONE : View.VISIBLE);
        if (recipeList == null) {
            return;
        }
        for (Recipe recipe : recipeList) {
            TextView row = text(recipe.getTitle());
            // Opens a new detail page for the clicked recipe, on top of this one.
            row.setOnClickListener(v -> RecipeHelper.jumpRecipeDetail(this, recipe.getId()));
            mRecommendList.addView(row);
        }
    }

    @Override
    public void onGetKitchenList(List<KitchenQA> kitchenQaList, int allCount) {
        // The count is the server's total, not the list size, so the heading can show more than
        // the rows listed.
        mQATitle.setText("厨房问答(" + allCount + ")");
        // The list is cleared before the insert, so the reload from onResume replaces the rows
        // instead of adding to them.
        mQAAdapter.clear();
        if (kitchenQaList != null) {
            mQAAdapter.insertRange(kitchenQaList, false);
        }
    }

    @Override
    public void onGetCommentList(List<RecipeComments> recipeComments, int allCount) {
        mCommentTitle.setText("评论(" + allCount + ")");
        mCommentAdapter.clear();
        if (recipeComments != null) {
            mCommentAdapter.insertRange(recipeComments, false);
        }
    }

    @Override
    public void onAddShopCart(String name, int price) {
    }

    @Override
    public void onGetBanner(BannerList bannerList) {
        // The banner is hidden for a null or empty list, and only the first banner is ever shown.
        if (bannerList == null || bannerList.getBannerList() == null || bannerList.getBannerList().isEmpty()) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        Banner banner = bannerList.getBannerList().get(0);
        // The image object's URL is preferred. When there is no image object, or its URL is empty,
        // getImageUrl is used.
        String url = banner.getImage() != null ? banner.getImage().getUrl() : banner.getImageUrl();
        if (TextUtils.isEmpty(url)) {
            url = banner.getImageUrl();
        }
        mBanner.setVisibility(View.VISIBLE);
        ImageLoader.display(this, url, mBanner);
        // A click does nothing when the banner has no jump.
        mBanner.setOnClickListener(v -> {
            if (banner.getJump() != null) {
                NewVersionProxy.getInstance().startUniversalJump(this, banner.getJump());
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        // The pending id is cleared before the request, so a later login success does not add the
        // same goods again.
        if (!TextUtils.isEmpty(mPendingCartGoodsId)) {
            String goodsId = mPendingCartGoodsId;
            mPendingCartGoodsId = null;
            mCartAddPresenter.initialize(goodsId, "1");
        }
    }

    @Override
    public void onCollect(Dish dish, int position) {
        // The favorite flag is toggled here rather than read back from the server. For example, a
        // successful delete turns true into false, shows the "removed" message, and posts false on
        // RxBus for other screens.
        if (mRecipe == null) {
            return;
        }
        boolean favorite = !mRecipe.isFavorite();
        mRecipe.setFavorite(favorite);
        showMessage(favorite ? "收藏成功" : "已取消收藏");
        updateCollect();
        RxBus.get().post(OldRecipeHelper.RX_BUS_EVENT_COLLECT_STATE_CHANGED, favorite);
    }

    /**
     * Called by RecipeCollectionDialog2 once the recipe was collected into a dish.
     */
    public void onCollectedByDialog() {
        // The dialog calls this only after a collect, so the flag is set to true rather than
        // toggled.
        if (mRecipe != null) {
            mRecipe.setFavorite(true);
            updateCollect();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading only after the first load keeps the first onResume, which runs before the
        // recipe arrives, from repeating the requests that onGetRecipe sends.
        if (mRecipe != null) {
            // Comments and questions may have been added on the screens opened from here.
            mKitchenQAListPresenter.initialize(mRecipeId);
            mCommentListPresenter.initialize(mRecipeId);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenters are null when injection never ran. They are injected together, so
        // checking one covers all of them.
        if (mRecipeDetailPresenter != null) {
            mRecipeDetailPresenter.destroy();
            mUserFollowPresenter.destroy();
            mGoodsRecommendListPresenter.destroy();
            mRecipeRecommendListPresenter.destroy();
            mKitchenQAListPresenter.destroy();
            mCommentListPresenter.destroy();
            mCartAddPresenter.destroy();
            mBannerPresenter.destroy();
            mUserLoginLocalPresenter.destroy();
            mCollectPresenter.destroy();
            mPostDataPresenter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Statistics posts need no answer on screen.
     */
    static class SilentResultView implements IResultView {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError() {
        }

        @Override
        public void onError(Class clazz) {
        }

        @Override
        public void onFinish() {
        }
    }
}
