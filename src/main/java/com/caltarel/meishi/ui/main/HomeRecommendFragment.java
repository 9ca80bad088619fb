/*
 * Shows the home recommendation screen as one pull-to-refresh list whose real content is a single
 * header holding every section: top banner, meals pager, today's picks, featured goods, topics and
 * recipe rows. This class loads no data itself. Refreshing posts a request on RxBus, and the
 * MainRecommend answer arrives on another RxBus tag. The answer is stored in mRecommend, and the
 * list is reset to one placeholder item. HeaderHolder.onBinding reads mRecommend, fills or hides
 * each section, and hands lists to the nested adapters declared here. Most taps open another
 * screen and log an event through EventManager.
 */
package com.caltarel.meishi.ui.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.tools.DeviceHelper;
import com.caltarel.meishi.common.utils.FieldUtils;
import com.caltarel.meishi.internal.dagger.components.DaggerStoreFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Banner;
import com.caltarel.meishi.presentation.model.general.MainMealsList;
import com.caltarel.meishi.presentation.model.general.MainRecommend;
import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.presentation.presenter.store.StoreCartAddPresenterImpl;
import com.caltarel.meishi.presentation.view.store.ICartAddView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.MainHelper;
import com.caltarel.meishi.ui.recipe.ThreeMealsActivity;
import com.caltarel.meishi.ui.recipe.plus.RecipeCommonAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.FieldFormatUtils;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.utils.image.ImageLoader;
import com.caltarel.meishi.widget.banner.BannerView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.listener.SimpleJumpClickListener;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.recyclerview.decoration.LinearItemDecoration;
import com.caltarel.meishi.widget.tagview.TagView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HomeRecommendFragment extends ParentFragment implements ICartAddView {

    PlusRecyclerView mRecyclerView;
    @Inject
    StoreCartAddPresenterImpl mCartPresenter;
    private HomeAdapter mAdapter;
    /**
     * Latest recommendation payload, shared with HeaderHolder. onBinding reads it on each bind,
     * and some click handlers read it again at tap time, so replacing it changes what later taps
     * see. It stays null until the first main_recommend_get event; until then the header leaves
     * every section as it is.
     */
    private MainRecommend mRecommend;

    public static HomeRecommendFragment newInstance() {
        return new HomeRecommendFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate and released in onDestroy. Events therefore keep arriving for the
        // whole fragment lifetime, not just while a view exists.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.get().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_home_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is set up here, and the @Subscribe handlers use mRecyclerView and mAdapter.
        // Their events must not be posted before this method has run.
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.initDefault();
        mRecyclerView.setLoadMoreEnable(false);

        // The assignment is inline, so mAdapter is the same HomeAdapter the list displays, which
        // onGetMainRecommend later resets.
        mRecyclerView.setAdapter(mAdapter = new HomeAdapter(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh only posts the main_recommend_refresh event with the string "22". The
        // refresh is ended only by the get and get_error handlers below.
        mRecyclerView.setOnPlusRefreshListener(() -> RxBus.get().post("main_recommend_refresh", "22"));


        // Injection runs after the list is set up, so mCartPresenter is null before this point.
        // After injection the presenter receives this fragment as its ICartAddView.
        DaggerStoreFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mCartPresenter.setView(this);
    }

    @Subscribe(tags = {
            @Tag("main_recommend_get")
    }, thread = EventThread.MAIN_THREAD)
    public void onGetMainRecommend(MainRecommend recommend) {
        // The payload is stored rather than passed to a holder. The adapter is then reset to a
        // single placeholder item, and the header reads mRecommend the next time it is bound. The
        // placeholder string's value is never read, since ItemHolder.onBinding ignores it.
        mRecommend = recommend;
        mRecyclerView.notifySuccess();
        mAdapter.clear();
        mAdapter.insertRange(Collections.singletonList("s"), false);
    }

    @Subscribe(tags = {
            @Tag("main_recommend_refresh_enable")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefreshEnableChanged(Boolean enable) {
        // Only a real change is forwarded, so repeated posts of the same flag do not call
        // setRefreshEnable again.
        if (mRecyclerView.canRefresh() != enable) mRecyclerView.setRefreshEnable(enable);
    }

    @Subscribe(tags = {
            @Tag("main_recommend_get_error")
    }, thread = EventThread.MAIN_THREAD)
    public void onGetError(String err) {
        // On failure, mRecommend and the current items are left untouched. The list only gets the
        // same notifySuccess call as a successful load.
        mRecyclerView.notifySuccess();
    }

    @Override
    public void onAddShopCart(String text, int imageId) {
    }

    /**
     * Page indicator drawn as a row of bars, one per page, where a bar's colour shows whether its
     * position equals selected. The Integer items carry no data of their own; callers insert
     * 0..n-1 only to set how many bars there are.
     */
    class IndicatorAdapter extends AdapterPlus<Integer> {

        /**
         * Index 0 is the unselected colour and index 1 the selected one.
         */
        final int[] INDICATOR_COLORS = new int[]{
                Color.parseColor("#eeeeee"),
                Color.parseColor("#ff4c39")
        };
        private int selected = 0;

        IndicatorAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Integer> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            // Each bar is a bare View; IndicatorHolder gives it its size and colour.
            return new IndicatorHolder(new View(getContext()));
        }

        /**
         * Rebinds every bar so that both the old and the new selected positions repaint. A value
         * outside the item range matches no bar, so all bars show as unselected.
         */
        public void setSelected(int selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        class IndicatorHolder extends ViewHolderPlus<Integer> {

            IndicatorHolder(View itemView) {
                super(itemView);

                RecyclerView.LayoutParams params;
                // A freshly created View has no layout params, so the first branch is the one
                // normally taken. Either way, the bar ends up size_24 wide and size_3 high.
                if (itemView.getLayoutParams() == null) {
                    params = new RecyclerView.LayoutParams(getContext().getResources().getDimensionPixelOffset(R.dimen.size_24), getContext().getResources().getDimensionPixelOffset(R.dimen.size_3));
                } else {
                    params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.size_24);
                    params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.size_3);
                }

                itemView.setLayoutParams(params);
            }

            @Override
            public void onBinding(int position, Integer integer) {
                // Example: with selected 2 and four bars, bar 2 gets the selected colour and bars
                // 0, 1 and 3 get the unselected one.
                itemView.setBackgroundColor(selected == position ? INDICATOR_COLORS[1] : INDICATOR_COLORS[0]);
            }
        }
    }


    /**
     * Recipe section. Each MainMealsList gets one row with a title and its own horizontal strip of
     * recipes.
     */
    public static class RecipeAdapter extends AdapterPlus<MainMealsList> {

        RecipeAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<MainMealsList> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new RecipeHolder(createView(R.layout.li_main_recommend_recipe, parent));
        }

        class RecipeHolder extends ViewHolderPlus<MainMealsList> {

            @BindView(R.id.li_main_recommend_recipe_title)
            TextView mTextTitle;

            @BindView(R.id.li_main_recommend_recipe_list)
            RecyclerView mRecycler;

            RecipeItemAdapter mAdapter;

            RecipeHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Each row keeps one nested adapter for the holder's lifetime, and onBinding
                // refills it instead of creating a new one. Nested scrolling is turned off for the
                // strip.
                mRecycler.setAdapter(mAdapter = new RecipeItemAdapter(getContext()));
                mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mRecycler.setNestedScrollingEnabled(false);
            }

            @Override
            public void onBinding(int position, MainMealsList item) {
                // Only the first row shows author names; every other row shows food materials.
                // showAuthor already refreshes the whole strip, and clear plus insertRange then
                // replace its items.
                mAdapter.showAuthor(position == 0);
                mTextTitle.setText(item.getTitle());
                mAdapter.clear();
                mAdapter.insertRange(item.getMealsList(), false);
            }

            class RecipeItemAdapter extends AdapterPlus<Recipe> {

                private boolean isShowAuthor = false;

                RecipeItemAdapter(Context context) {
                    super(context);
                }

                /**
                 * Returns this so calls can be chained. notifyDataSetChanged is needed because the
                 * flag changes how items that are already shown render.
                 */
                RecipeItemAdapter showAuthor(boolean showAuthor) {
                    isShowAuthor = showAuthor;
                    notifyDataSetChanged();
                    return this;
                }

                @Override
                public int getItemViewType(int position) {
                    // A recipe flagged isMore() becomes the more tile (type 1); every other recipe
                    // uses the ordinary card layout (type 0).
                    return getList().get(position).isMore() ? 1 : 0;
                }

                @Override
                public ViewHolderPlus<Recipe> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                    ViewHolderPlus holder;
                    switch (viewType) {
                        case 0:
                            holder = new RecipeItemHolder(createView(R.layout.li_main_recommend_recipe_item, parent));
                            break;
                        case 1:
                            holder = new RecipeMoreHolder(createView(R.layout.li_main_recommend_recipe_more_item, parent));
                            break;
                        // Any other view type falls back to the ordinary card layout.
                        default:
                            holder = new RecipeItemHolder(createView(R.layout.li_main_recommend_recipe_item, parent));
                            break;
                    }
                    return holder;
                }

                class RecipeItemHolder extends ViewHolderPlus<Recipe> {

                    @BindView(R.id.li_recipe_common_image)
                    WebImageView mImage;
                    @BindView(R.id.li_recipe_common_title)
                    TextView mTextTitle;
                    @BindView(R.id.li_recipe_common_desc)
                    TextView mTextDesc;

                    RecipeItemHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }

                    @Override
                    public void onBinding(int position, Recipe recipe) {
                        // Left padding is size_20 for the first card and size_15 after it; right
                        // padding is size_20 on the last card only. Example with three cards: card
                        // 0 gets 20 and 0, card 1 gets 15 and 0, card 2 gets 15 and 20. A single
                        // card gets 20 on both sides.
                        itemView.setPadding(getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.size_20 : R.dimen.size_15),
                                0,
                                getContext().getResources().getDimensionPixelOffset(position != getItemCount() - 1 ? R.dimen.size_0 : R.dimen.size_20),
                                0);
                        mImage.setImageUrl(recipe.getCoverImageUrl());
                        mTextTitle.setText(recipe.getTitle());
                        // The description is either the author line built from
                        // main_recommend_recipe_author_format, or the food materials, depending on
                        // the flag set for this row. A recipe with no author gets an empty
                        // nickname.
                        mTextDesc.setText(isShowAuthor ? getContext().getString(R.string.main_recommend_recipe_author_format, recipe.getAuthor() == null ? "" : recipe.getAuthor().getNickname()) : recipe.getFoodMaterials());

                        // The listener is replaced on every bind, so a recycled holder opens the
                        // recipe it now shows.
                        itemView.setOnClickListener(v -> {
                            RecipeHelper.jumpRecipeDetail(getContext(), recipe.getId());
                            EventManager.getInstance().onEvent(getContext(), "ms_shouye", "recipe_item_click");
                        });
                    }
                }

                class RecipeMoreHolder extends ViewHolderPlus<Recipe> {

                    @BindView(R.id.li_recipe_common_image)
                    WebImageView mImage;

                    RecipeMoreHolder(View itemView) {
                        super(itemView);
                        ButterKnife.bind(this, itemView);
                    }

                    @Override
                    public void onBinding(int position, Recipe recipe) {
                        // Uses the same first and last padding rule as RecipeItemHolder.
                        itemView.setPadding(getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.size_20 : R.dimen.size_15),
                                0,
                                getContext().getResources().getDimensionPixelOffset(position != getItemCount() - 1 ? R.dimen.size_0 : R.dimen.size_20),
                                0);

                        try {
                            // The tile shows the cover of getList().get(0), not its own recipe's
                            // cover. Any exception from that lookup is only printed, and the image
                            // stays as it was.
                            mImage.setImageUrl(getList().get(0).getCoverImageUrl());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // super.onClick keeps SimpleJumpClickListener's own handling of the
                        // recipe's jump target; the override only adds the event log after it.
                        itemView.setOnClickListener(new SimpleJumpClickListener(getContext(), recipe.getJump()) {
                            @Override
                            public void onClick(View v) {
                                super.onClick(v);
                                EventManager.getInstance().onEvent(RecipeMoreHolder.this.getContext(), "ms_shouye", "more_recipe");
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Featured goods list under the goods cover. It is an inner class so its holder can use the
     * fragment's resources through HomeRecommendFragment.this.
     */
    class GoodsAdapter extends AdapterPlus<Goods> {

        GoodsAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Goods> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new GoodsHolder(createView(R.layout.li_main_recommend_goods_item, parent));
        }

        class GoodsHolder extends ViewHolderPlus<Goods> {

            //图片
            @BindView(R.id.li_store_goods_icon)
            WebImageView mImageCover;
            //商品名称
            @BindView(R.id.li_store_goods_name)
            TextView mTextName;
            //商品规格
            @BindView(R.id.li_store_goods_style)
            TextView mTextStyle;
            //售价
            @BindView(R.id.li_store_goods_price)
            TextView mTextPrice;
            //原价
            @BindView(R.id.li_store_goods_old_price)
            TextView mTextOldPrice;
            //分割线
            @BindView(R.id.li_store_goods_line)
            View mLine;
            @BindView(R.id.li_store_goods_tags)
            TagView mTagView;

            GoodsHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Tag padding is the same for every goods item, so it is set once per holder
                // instead of on each bind.
                mTagView.setTextPaddingLeft(HomeRecommendFragment.this.getResources().getDimension(R.dimen.size_2));
                mTagView.setTextPaddingRight(HomeRecommendFragment.this.getResources().getDimension(R.dimen.size_2));
            }

            @Override
            public void onBinding(int position, Goods item) {
                mImageCover.setImageUrl(item.getCoverImageUrl());
                mTextName.setText(item.getTitle());
                mTextStyle.setText(item.getMessage());
                // The old price is shown, struck through, only when the goods has one. Otherwise
                // the view is set to GONE and takes no space.
                if (!TextUtils.isEmpty(item.getOldPrice())) {
                    mTextOldPrice.setVisibility(View.VISIBLE);
                    mTextOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    mTextOldPrice.setText(FieldFormatUtils.formatPriceUnit(item.getOldPrice()));
                } else {
                    mTextOldPrice.setVisibility(View.GONE);
                }
                mTextPrice.setText(FieldFormatUtils.formatPriceUnit(item.getPrice()));

                // The handler captures this bind's position and item. On a click it logs an event
                // with the position, then records a referer entry built from APP_HOME_ITEMS and
                // that position, keyed by the goods id.
                itemView.setOnClickListener(new SimpleJumpClickListener(getContext(), item.getJump()) {
                    @Override
                    public void onClick(View v) {
                        super.onClick(v);
                        EventManager.getInstance().onEvent(GoodsHolder.this.getContext(), "ms_shouye", String.format("goods_supple_clicked_%s", position));

                        ApiRefererManager.addLog(RefererConstant.APP_HOME, generateReferString(RefererConstant.APP_HOME_ITEMS, position + ""), item.getId());
                    }
                });

                // Tags are rebuilt from scratch on each bind because a recycled holder still
                // carries the previous goods' tags. Each tag takes its title and colour from the
                // data, plus a fixed text size and corner radius.
                mTagView.removeAllTags();
                if (!FieldFormatUtils.isEmpty(item.getTagList())) {
                    for (int i = 0; i < item.getTagList().size(); i++) {
                        com.caltarel.meishi.widget.tagview.Tag tag = new com.caltarel.meishi.widget.tagview.Tag(item.getTagList().get(i).getTitle());
                        tag.layoutColor = item.getTagList().get(i).getColor();
                        tag.tagTextSizePx = HomeRecommendFragment.this.getResources().getDimensionPixelSize(R.dimen.dimen_text_small2);
                        tag.radius = HomeRecommendFragment.this.getResources().getDimensionPixelOffset(R.dimen.size_2);
                        mTagView.addTag(tag);
                    }
                }

                // The divider is hidden below the last row only. With three goods, rows 0 and 1
                // show it and row 2 does not.
                mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Root adapter of the page. The header holds all the content, and the String items are
     * placeholders drawn with an empty layout.
     */
    class HomeAdapter extends HeaderAdapter<String> {

        HomeAdapter(Context context) {
            super(context);
        }


        @Override
        public boolean isHasHeader() {
            // Always true, so the header is part of the list even before any data arrives. In that
            // case it binds while mRecommend is still null.
            return true;
        }

        @Override
        public ViewHolderPlus<String> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemHolder(createView(R.layout.li_main_recommend_empty, parent));
        }

        @Override
        public ViewHolderPlus<String> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
            return new HeaderHolder(createView(R.layout.fragment_main_recommend_recommend_630, parent));
        }


        /**
         * Maps the current hour to a starting meals page. Hours 5 to 9 give 0, 10 to 13 give 1, 14
         * and 15 give 2, and 16 to 20 give 3. Hours 21 to 23 and 0 to 4 give 4. Example: at 15:40
         * the hour is 15, so page 2. Hour 4 is not above 4, so it falls through to the last
         * branch.
         */
        private int getIndexOfTime() {
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int index;

            if (hour > 4 && hour < 10) {
                index = 0;
            } else if (hour >= 10 && hour < 14) {
                index = 1;
            } else if (hour >= 14 && hour < 16) {
                index = 2;
            } else if (hour >= 16 && hour < 21) {
                index = 3;
            } else {
                index = 4;
            }

            return index;
        }

        /**
         * Placeholder row; its layout is empty and binding does nothing.
         */
        class ItemHolder extends ViewHolderPlus<String> {

            ItemHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void onBinding(int position, String s) {

            }
        }

        class HeaderHolder extends ViewHolderPlus<String> {
            @BindView(R.id.main_recommend_top_banner)
            BannerView mTopBanner;
            @BindView(R.id.home_recommend_capacity_iv)
            ImageView mCapacityIv;
            @BindView(R.id.home_recommend_menu_iv)
            ImageView mMenuIv;
            //轮播
            @BindView(R.id.main_recommend_meals_layout)
            View mLayoutMeals;
            @BindView(R.id.main_recommend_meals_title)
            TextView mTextMealsTitle;
            @BindView(R.id.main_recommend_meals_list)
            ViewPager mPagerMeals;
            @BindView(R.id.main_recommend_meals_list_indicator)
            RecyclerView mMealsIndicator;

            //今日推荐
            @BindView(R.id.main_today_recommend_layout)
            View mLayoutTodayRecommend;
            @BindView(R.id.main_today_recommend_title)
            TextView mTextTodayRecommendTitle;
            @BindView(R.id.main_today_recommend_list)
            BannerView mTodayRecommendPager;
            @BindView(R.id.main_today_recommend_indicator)
            RecyclerView mTodayRecommendIndicator;

            //精品推荐
            @BindView(R.id.main_recommend_goods_layout)
            View mLayoutGoodsRecommend;
            @BindView(R.id.main_recommend_goods_title)
            TextView mTextRecommendGoodsTitle;
            @BindView(R.id.main_recommend_goods_cover)
            BannerView mRecommendGoodsCover;
            @BindView(R.id.main_recommend_goods_list)
            RecyclerView mRecyclerGoods;

            //专题推荐
            @BindView(R.id.main_recommend_special_layout)
            View mLayoutSpecial;
            @BindView(R.id.main_recommend_special_title)
            TextView mTextSpecialTitle;
            @BindView(R.id.main_recommend_special_list)
            RecyclerView mRecyclerSpecial;

            //菜谱推荐
            @BindView(R.id.main_recommend_recipe_layout)
            View mLayoutRecipe;
            @BindView(R.id.main_recommend_recipe_list)
            RecyclerView mRecyclerRecipe;

            //轮播指示器
            private IndicatorAdapter mMealsIndicatorAdapter;
            //今日推荐
            private IndicatorAdapter mTodayRecommendIndicationAdapter;
            private GoodsAdapter mGoodsAdapter;
            private SpecialAdapter mSpecialAdapter;
            private RecipeAdapter mRecipeAdapter;

            /**
             * Every nested adapter is created once per header holder and only refilled by
             * onBinding. Each nested RecyclerView has nested scrolling turned off.
             */
            HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                mTopBanner.setShowIncident(false);

                mMealsIndicator.setAdapter(mMealsIndicatorAdapter = new IndicatorAdapter(getContext()));
                mMealsIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mMealsIndicator.setNestedScrollingEnabled(false);
                mMealsIndicator.addItemDecoration(new LinearItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.size_3), LinearItemDecoration.Orientation.Horizontal));

                mTodayRecommendIndicator.setAdapter(mTodayRecommendIndicationAdapter = new IndicatorAdapter(getContext()));
                mTodayRecommendIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                mTodayRecommendIndicator.setNestedScrollingEnabled(false);
                mTodayRecommendIndicator.addItemDecoration(new LinearItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.size_3), LinearItemDecoration.Orientation.Horizontal));

                mRecyclerGoods.setAdapter(mGoodsAdapter = new GoodsAdapter(getContext()));
                mRecyclerGoods.setNestedScrollingEnabled(false);
                mRecyclerGoods.setLayoutManager(new LinearLayoutManager(getContext()));

                mRecyclerSpecial.setAdapter(mSpecialAdapter = new SpecialAdapter(getContext()));
                mRecyclerSpecial.setNestedScrollingEnabled(false);
                mRecyclerSpecial.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerSpecial.addItemDecoration(new LinearItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.size_13)));

                mRecyclerRecipe.setAdapter(mRecipeAdapter = new RecipeAdapter(getContext()));
                mRecyclerRecipe.setNestedScrollingEnabled(false);
                mRecyclerRecipe.setLayoutManager(new LinearLayoutManager(getContext()));
                mRecyclerRecipe.addItemDecoration(new LinearItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.size_66)));

                // This listener is added with addOnPageChangeListener, so it works alongside the
                // one onBinding sets through setOnPageChangeListener, and both run on a page
                // change. The page position indexes the meals title array directly, so that array
                // needs an entry for every page.
                mPagerMeals.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        mTextMealsTitle.setText(getContext().getResources().getStringArray(R.array.array_main_recommend_meals)[position]);
                    }
                });
            }

            @Override
            public void onBinding(int index, String item) {
                // With no payload yet, every section keeps whatever state its views already have.
                if (mRecommend != null) {
                    //banner
                    if (!FieldUtils.isEmpty(mRecommend.getBannerList())) {
                        mTopBanner.setVisibility(View.VISIBLE);

                        // The emptiness check above also makes the get(0) lookups below valid.
                        mTopBanner.setBannerList(mRecommend.getBannerList());

                        // Height follows the first banner image's aspect ratio at the banner's
                        // current width, or at the screen width while that width is still 0
                        // before the first layout pass.
                        int height = ImageLoader.calculateDisplayHeight(mRecommend.getBannerList().get(0).getImage().getWidth(),
                                mRecommend.getBannerList().get(0).getImage().getHeight(),
                                mTopBanner.getWidth() > 0 ? mTopBanner.getWidth() : DeviceHelper.getScreenWidth());
                        // The height is written into the existing layout params, and reapplying
                        // them makes the banner lay out again at the new size.
                        ViewGroup.LayoutParams params = mTopBanner.getLayoutParams();
                        params.height = height;
                        mTopBanner.setLayoutParams(params);
                    } else {
                        mTopBanner.setVisibility(View.GONE);
                    }

                    //轮播
                    if (mRecommend.getMealsLists() != null) {
                        mLayoutMeals.setVisibility(View.VISIBLE);

                        // A new pager adapter is set on every bind. getItem and getCount read
                        // mRecommend when they are called, so they follow whichever payload is
                        // current. Each page receives its MainMealsList through
                        // MealsItemFragment's arguments. The child fragment manager ties the pages
                        // to this fragment's lifecycle.
                        mPagerMeals.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                            @Override
                            public Fragment getItem(int position) {
                                return MealsItemFragment.newInstance(mRecommend.getMealsLists().get(position));
                            }

                            @Override
                            public int getCount() {
                                return mRecommend.getMealsLists().size();
                            }
                        });
                        // Indicator items are just 0..n-1, one bar per meals page. Three lists
                        // give [0, 1, 2].
                        List<Integer> list = new ArrayList<>();
                        for (int i = 0; i < mRecommend.getMealsLists().size(); i++) {
                            list.add(i);
                        }
                        mMealsIndicatorAdapter.clear();
                        mMealsIndicatorAdapter.insertRange(list, false);

                        // setOnPageChangeListener replaces the single listener from any earlier
                        // bind instead of adding another one. The title listener added in the
                        // constructor stays in place.
                        mPagerMeals.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                mMealsIndicatorAdapter.setSelected(position);
                                EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("cover_scroll_%s", position));
                            }
                        });
                        // Opens on the page for the current hour, without animation. ViewPager
                        // clamps an index past the end to the last page, so with three lists the
                        // late-night index 4 shows page 2.
                        mPagerMeals.setCurrentItem(getIndexOfTime(), false);
                    } else {
                        mLayoutMeals.setVisibility(View.GONE);
                    }

                    //今日推荐
                    if (mRecommend.getTodayRecommend() != null && !FieldUtils.isEmpty(mRecommend.getTodayRecommend().getBannerList())) {
                        ViewGroup.LayoutParams params = mTodayRecommendPager.getLayoutParams();
                        params.height = ImageLoader.calculateDisplayHeight(730, 400,
                                DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_content_margin) * 2);
                        mTodayRecommendPager.setLayoutParams(params);

                        mLayoutTodayRecommend.setVisibility(View.VISIBLE);
                        mTextTodayRecommendTitle.setText(mRecommend.getTodayRecommend().getTitle());
                        mTodayRecommendPager.setShowIncident(false);
                        mTodayRecommendPager.setBannerList(mRecommend.getTodayRecommend().getBannerList());

                        List<Integer> list = new ArrayList<>();
                        for (int i = 0; i < mRecommend.getTodayRecommend().getBannerList().size(); i++) {
                            list.add(i);
                        }
                        mTodayRecommendIndicationAdapter.clear();
                        mTodayRecommendIndicationAdapter.insertRange(list, false);

                        // Same single-listener replacement as the meals pager; it moves the
                        // indicator and logs the page position.
                        mTodayRecommendPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {
                                mTodayRecommendIndicationAdapter.setSelected(position);
                                EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("cover_scroll_%s", position));
                            }
                        });
                        mTodayRecommendPager.setOnItemClickListener(position -> {
                            EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("cover_clicked_%s", index));
                        });
                    } else {
                        mLayoutTodayRecommend.setVisibility(View.GONE);
                    }

                    //精品推荐
                    if (mRecommend.getGoodsRecommend() != null && mRecommend.getGoodsRecommend().getCoverGoods() != null) {
                        ViewGroup.LayoutParams params = mRecommendGoodsCover.getLayoutParams();
                        params.height = ImageLoader.calculateDisplayHeight(730, 400, DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dimen_content_margin) * 2);
                        mRecommendGoodsCover.setLayoutParams(params);

                        mLayoutGoodsRecommend.setVisibility(View.VISIBLE);
                        mTextRecommendGoodsTitle.setText(mRecommend.getGoodsRecommend().getTitle());
                        mRecommendGoodsCover.setBannerList(Collections.singletonList(mRecommend.getGoodsRecommend().getCoverGoods()));
                        // The click reads mRecommend at tap time, so it sees whichever payload is
                        // current then. A referer entry is recorded only when the recommendation
                        // type is "1"; the event log runs on every tap.
                        mRecommendGoodsCover.setOnItemClickListener(position -> {
                            if ("1".equals(mRecommend.getGoodsRecommend().getType())) {
                                ApiRefererManager.addLog(RefererConstant.APP_HOME, generateReferString(RefererConstant.APP_HOME_COVER, position + ""), mRecommend.getGoodsRecommend().getId());
                            }
                            EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("goods_recommend_clicked", index));
                        });
                        // Goods rows are replaced as a whole on each bind.
                        mGoodsAdapter.clear();
                        mGoodsAdapter.insertRange(mRecommend.getGoodsRecommend().getItems(), false);
                    } else {
                        mLayoutGoodsRecommend.setVisibility(View.GONE);
                    }

                    //专题推荐
                    if (mRecommend.getTopicRecommend() != null) {
                        mLayoutSpecial.setVisibility(View.VISIBLE);
                        mTextSpecialTitle.setText(mRecommend.getTopicRecommend().getTitle());
                        mSpecialAdapter.clear();
                        mSpecialAdapter.insertRange(mRecommend.getTopicRecommend().getBannerList(), false);
                    } else {
                        mLayoutSpecial.setVisibility(View.GONE);
                    }

                    //菜谱推荐
                    if (mRecommend.getRecipeRecommend() != null) {
                        mLayoutRecipe.setVisibility(View.VISIBLE);
                        mRecipeAdapter.clear();
                        mRecipeAdapter.insertRange(mRecommend.getRecipeRecommend(), false);
                    } else {
                        mLayoutRecipe.setVisibility(View.GONE);
                    }
                }
            }

            /**
             * One handler serves five views, told apart by id; each branch opens a screen and logs
             * its own event name. The binding attaches debounced listeners to exactly these five
             * ids.
             */
            @OnClick({R.id.home_recommend_capacity_iv, R.id.home_recommend_menu_iv, R.id.main_recommend_meals_all, R.id.main_recommend_goods_all, R.id.main_recommend_special_all})
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.main_recommend_meals_all:
                        startActivity(ThreeMealsActivity.class);
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "more_sancan");
                        break;
                    case R.id.home_recommend_capacity_iv:
                        RecipeHelper.jumpRecipeCombineActivity(getContext());
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "category_clicked_1");
                        break;
                    case R.id.home_recommend_menu_iv:
                        RecipeHelper.jumpRecipeCategoryActivity(getContext());
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "category_clicked_2");
                        break;
                    case R.id.main_recommend_goods_all:
                        MainHelper.jumpStore(getContext());
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "more_goods");
                        break;
                    case R.id.main_recommend_special_all:
                        MainHelper.jumpDiscoverSpecial(getContext());
                        EventManager.getInstance().onEvent(getContext(), "ms_shouye", "more_special");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Topic list: each row shows one Banner through a single-item BannerView.
     */
    class SpecialAdapter extends AdapterPlus<Banner> {

        SpecialAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Banner> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new SpecialHolder(createView(R.layout.li_main_recommend_special_banner, parent));
        }

        class SpecialHolder extends ViewHolderPlus<Banner> {
            @BindView(R.id.li_main_recommend_special_banner)
            BannerView mBanner;

            SpecialHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, Banner banner) {
                // A null banner is skipped, so a recycled holder keeps showing whatever it bound
                // last.
                if (banner != null) {
                    mBanner.setBannerList(Collections.singletonList(banner));
                    mBanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("subject_clicked_%s", position));
                        }
                    });
                    ViewGroup.LayoutParams params = mBanner.getLayoutParams();
                    // The height is sized for a 730 by 320 image at the screen width minus
                    // size_40, independent of the banner's own image size.
                    params.height = ImageLoader.calculateDisplayHeight(730, 320, DeviceHelper.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.size_40));
                    mBanner.setLayoutParams(params);

                    // The logged index is the row's position from onBinding; the lambda's own
                    // argument is not used.
                    mBanner.setOnItemClickListener(position1 -> EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("item_click_special_%s", position)));
                }
            }
        }
    }

    /**
     * One page of the meals pager: a horizontal list of one MainMealsList's recipes. It is a
     * public static class built through newInstance, so the framework can recreate it with its
     * no-argument constructor and restore the item from the arguments Bundle.
     */
    public static class MealsItemFragment extends ParentFragment {

        private static final String ITEM = "item";

        private RecyclerView mRecycler;
        private MealsAdapter mAdapter;

        public static MealsItemFragment newInstance(MainMealsList item) {
            MealsItemFragment m = new MealsItemFragment();
            Bundle b = new Bundle();
            b.putParcelable(ITEM, item);
            m.setArguments(b);
            return m;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The RecyclerView itself is the whole page view; no layout is inflated.
            return mRecycler = new RecyclerView(getContext());
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecycler.setNestedScrollingEnabled(false);
            mRecycler.setAdapter(mAdapter = new MealsAdapter(getContext()));

            // The item is read back from the arguments each time the view is created, so a
            // recreated page refills itself. A null item or a null meals list leaves the page
            // empty.
            MainMealsList item = getArguments().getParcelable(ITEM);
            if (item != null && item.getMealsList() != null) mAdapter.insertRange(item.getMealsList(), false);
        }

        class MealsAdapter extends RecipeCommonAdapter {
            MealsAdapter(Context context) {
                super(context);
            }

            @Override
            public View getLayoutView(ViewGroup parent) {
                return createView(R.layout.li_main_recommend_meals_item, parent);
            }

            @Override
            public void onBindViewHolder(ViewHolderPlus<Recipe> holder, int position) {
                super.onBindViewHolder(holder, position);
                // Same spacing as the recipe strips: size_20 before the first item, size_15 before
                // each later one, and size_20 after the last. Example with two items: item 0 gets
                // left 20 and right 0; item 1 gets left 15 and right 20.
                holder.itemView.setPadding(getContext().getResources().getDimensionPixelOffset(position == 0 ? R.dimen.size_20 : R.dimen.size_15),
                        0,
                        position == getItemCount() - 1 ? getContext().getResources().getDimensionPixelOffset(R.dimen.size_20) : 0,
                        0);
                holder.itemView.invalidate();
            }

            @Override
            protected void onItemClick(int position) {
                // Logs the tapped position under the daymeal_clicked prefix, so a tap on the
                // second item logs daymeal_clicked_1.
                EventManager.getInstance().onEvent(getContext(), "ms_shouye", String.format("daymeal_clicked_%s", position));
            }
        }
    }
}
