/*
 * Lets the user pick up to five food materials from an alphabetically indexed list or from a
 * keyword search, shows each pick as an animated icon in a strip, and passes the chosen ids and
 * titles on when the user confirms. On view creation the presenter loads the cached list. Typing
 * reruns it as a keyword search, and onGetSearchResult sends each result to the indexed list or
 * the search list according to its search type. A row click flips the item's check flag and posts
 * it on RxBus. onFoodMaterialChange then runs the add or remove animation, which updates
 * selectedDatas, the icon strip and the buttons.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListenerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Search;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;
import com.caltarel.meishi.presentation.view.general.ISearchView;
import com.caltarel.meishi.tools.ToastHelper;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.BezierCurveAnimation;
import com.caltarel.meishi.widget.DefaultTextWatcher;
import com.caltarel.meishi.widget.image.CircleImageView;
import com.caltarel.meishi.widget.quickSlideBar.QuickSideBarView;
import com.caltarel.meishi.widget.quickSlideBar.listener.OnQuickSideBarTouchListener;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 搜索组合菜谱食材
 */
public class CombineRecipeFragment extends ParentFragment implements OnQuickSideBarTouchListener, ISearchView {

    /**
     * RxBus tag for a Search whose check flag was just toggled; onFoodMaterialChange subscribes to
     * it.
     */
    public static final String TAG = "add_or_delete_food_material";
    /**
     * RxBus tag carrying the SearchType of the list whose row was clicked; onDataChanged
     * subscribes to it.
     */
    public static final String TAG_NOTIFY_DATA_CHANGE = "food_material_data_change";

    @BindView(R.id.combine_recipe_top_view)
    LinearLayout mTopView;

    @BindView(R.id.combine_recipe_search)
    EditText mSearch;

    @BindView(R.id.combine_recipe_slide_bar)
    QuickSideBarView mSlideBar;

    @BindView(R.id.combine_recipe_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.combine_recipe_tips)
    TextView mTips;

    @BindView(R.id.combine_recipe_root_view)
    RelativeLayout mRootView;

    @BindView(R.id.combine_recipe_add_food_material)
    LinearLayout mAddFoodMaterial;

    @BindView(R.id.combine_recipe_clear)
    TextView mClear;

    @BindView(R.id.combine_recipe_ensure)
    TextView mEnsure;

    @BindView(R.id.combine_recipe_search_result)
    RecyclerView mSearchResult;

    @BindView(R.id.combine_recipe_search_result_empty)
    View mLayoutSearchEmpty;

    //选中的数据源
    private ArrayList<Search> selectedDatas = new ArrayList<>();

    /**
     * Adapter for the indexed list; ItemViewHolder and executeRemove look items up in its list by
     * click position.
     */
    private CombineRecipeAdapter mAdapter;

    @Inject
    SearchPresenterImpl mPresenter;
    /**
     * One editor shared by the cache load and by keyword searches; its type is switched before
     * each initialize call, so the type handed back to onGetSearchResult tells which list to fill.
     */
    private SearchEditor mSearchEditor;

    public static CombineRecipeFragment newInstance() {
        Bundle args = new Bundle();
        CombineRecipeFragment fragment = new CombineRecipeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root is not given layout params from the
        // container; the fragment attaches the returned view itself.
        View view = View.inflate(getContext(), R.layout.fragment_combine_recipe, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView installs the listeners before injection, so mPresenter is still null at this
        // point, which is why the text watcher checks it for null.
        initView();
        // Registering lets onFoodMaterialChange and onDataChanged receive posts; onDestroyView
        // unregisters.
        RxBus.get().register(this);

        // 初始化注入
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);

        // The view must be set before initialize so that results and errors come back to this
        // fragment.
        mPresenter.setView(this);

        //获取缓存中的食材
        mSearchEditor = new SearchEditor();
        mSearchEditor.setSearchType(SearchEditor.SearchType.FoodMaterialCache);
        // The first request loads the cached material list, which fills the indexed list and the
        // side bar letters.
        mPresenter.initialize(mSearchEditor);
    }

    private void initView() {
        mSearchResult.setLayoutManager(new LinearLayoutManager(getContext()));
        // mResultAdapter is assigned inside this call and must exist before any FoodMaterial
        // result reaches onGetSearchResult.
        mSearchResult.setAdapter(mResultAdapter = new SearchResultAdapter(getContext()));
        mSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is only whitespace counts as empty: it hides the search list and its
                // empty-state view and sends no search, while any other text sends the full,
                // untrimmed field text as the keyword.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mSearchResult.setVisibility(View.VISIBLE);
                    if (mPresenter != null) {
                        mSearchEditor.setSearchType(SearchEditor.SearchType.FoodMaterial);
                        mSearchEditor.setKeyword(mSearch.getText().toString());
                        mPresenter.initialize(mSearchEditor);
                    }
                } else {
                    mSearchResult.setVisibility(View.GONE);
                    mLayoutSearchEmpty.setVisibility(View.GONE);
                }
            }
        });

        //设置索引工具栏
        mSlideBar.setOnQuickSideBarTouchListener(this);

        //设置列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new CombineRecipeAdapter(getContext()));
        // The decoration asks the adapter for a header id at each position, and adjacent rows with
        // the same id share one sticky header.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mRecyclerView.addItemDecoration(headersDecor);
        // Any change of scroll state hides the keyboard; the search list below does the same.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });

        mSearchResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });
    }

    /**
     * Maps each side bar letter, or "#", to the position of its first row in the indexed list;
     * onGetSearchResult rebuilds it and onLetterChanged reads it.
     */
    HashMap<String, Integer> letters = new HashMap<>();

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        // The tip shows the touched letter even when it has no entry; the list scrolls only for
        // known letters.
        mTips.setText(letter);
        if (letters.containsKey(letter)) {
            mRecyclerView.scrollToPosition(letters.get(letter));
        }
    }

    @Override
    public void onLetterTouching(boolean touching) {
        // INVISIBLE rather than GONE keeps the tip's layout space while it is hidden.
        mTips.setVisibility(touching ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Adapter for the cached, indexed material list; its rows are FoodMaterialCache item holders,
     * and sticky headers group them by first letter.
     */
    class CombineRecipeAdapter extends AdapterPlus<Search> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        public CombineRecipeAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Search> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_combine_recipe, parent, false), SearchEditor.SearchType.FoodMaterialCache);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_combine_recipe, parent, false));
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // charAt(0) requires every item to have a non-empty first letter.
            char first = getList().get(position).getFirstLetter().charAt(0);
            ViewGroup.LayoutParams params = headerViewHolder.mItemView.getLayoutParams();
            // A first letter from A to Z gets a grey header without a divider at the size_27
            // height; any other first character gets a white header with the divider at the
            // size_53 height.
            if (first >= 'A' && first <= 'Z') {
                headerViewHolder.mFirstLetter.setBackgroundColor(getContext().getResources().getColor(R.color.color_grey_e6e6e6));
                headerViewHolder.mLine.setVisibility(View.GONE);
                params.height = (int) getContext().getResources().getDimension(R.dimen.size_27);
            } else {
                headerViewHolder.mFirstLetter.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                headerViewHolder.mLine.setVisibility(View.VISIBLE);
                params.height = (int) getContext().getResources().getDimension(R.dimen.size_53);
            }
            headerViewHolder.mItemView.setLayoutParams(params);
            // The header shows the whole first-letter string, not only the character used for the
            // header id.
            headerViewHolder.mFirstLetter.setText(getList().get(position).getFirstLetter());
        }

        @Override
        public long getHeaderId(int position) {
            // The header id is the char code of the first letter, so "B" gives 66 and every B row
            // shares one header. Non-letters keep separate ids: "1" gives 49 and "2" gives 50,
            // which makes two headers even though the side bar groups both under "#".
            return getList().get(position).getFirstLetter().charAt(0);
        }

        class HeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.combine_recipe_first_letter)
            TextView mFirstLetter;

            @BindView(R.id.combine_recipe_item_line)
            View mLine;

            /**
             * The root view is kept so that onBindHeaderViewHolder can change its height.
             */
            View mItemView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                mItemView = itemView;
                ButterKnife.bind(this, itemView);
            }
        }
    }

    private SearchResultAdapter mResultAdapter;

    /**
     * Adapter for keyword results. It uses the same row layout with FoodMaterial holders, so
     * clicks from it post that type and onDataChanged clears the search box; it has no sticky
     * headers.
     */
    class SearchResultAdapter extends AdapterPlus<Search> {

        public SearchResultAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Search> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemViewHolder(inflater.inflate(R.layout.item_combine_recipe, parent, false), SearchEditor.SearchType.FoodMaterial);
        }
    }

    @OnClick({R.id.combine_recipe_clear, R.id.combine_recipe_ensure})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.combine_recipe_clear://清空

                removeAllSelectedDatas();
                EventManager.getInstance().onEvent(getContext(), "food_meterial", "clear");
                break;

            case R.id.combine_recipe_ensure://确定

                // Confirming with nothing selected only shows a toast.
                if (selectedDatas.size() <= 0) {
                    ToastHelper.showToast(getContext(), getContext().getResources().getString(R.string.combine_recipe_select_food_material));
                    return;
                }
                // Ids and titles are joined in selection order, and the trailing comma is removed;
                // for example ids 3 and 8 build "3,8," and are passed on as "3,8".
                String ids = "";
                String names = "";
                for (Search selectedData : selectedDatas) {
                    ids += selectedData.getId() + ",";
                    names += selectedData.getTitle() + ",";
                }
                RecipeHelper.jumpCombineRecipeResultActivity(getContext(), TextUtils.isEmpty(ids) ? "" : ids.substring(0, ids.length() - 1), TextUtils.isEmpty(names) ? "" : names.substring(0, names.length() - 1));

                EventManager.getInstance().onEvent(getContext(), "food_meterial", "make_sure");

                break;

            default:
                break;
        }
    }

    /**
     * 清空所有选中的数据
     */
    private void removeAllSelectedDatas() {
        // Every selected item is unchecked before the list is cleared, so rows bound afterwards
        // show no check mark. The icon strip is emptied at once, without the remove animation.
        for (Search search : selectedDatas) {
            search.setCheck(false);
        }
        selectedDatas.clear();
        updateButtonViews();
        mAddFoodMaterial.removeAllViews();
        //重置左边列表
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each flag is true while an add or remove animation runs. Row clicks are ignored while either
     * is set, and strip icon clicks while a removal is running.
     */
    private boolean isExecuteAdd = false;
    private boolean isExecuteRemove = false;

    @Subscribe(tags = {@Tag(TAG)}, thread = EventThread.MAIN_THREAD)
    public void onFoodMaterialChange(final Search search) {
        // The clicked row has already flipped the check flag, so the flag's new value decides
        // between adding and removing.
        if (search.isCheck()) {
            executeAdd(search);
        } else {
            executeRemove(search);
        }
    }

    /**
     * 移除View的动画操作
     */
    private void executeRemove(final Search search) {
        // executeAdd appends to selectedDatas and to the strip together, so the item's index in
        // the list is also its icon's index in the strip. Both are removed only when the animation
        // ends, so the index stays valid while it runs.
        final int index = selectedDatas.indexOf(search);
        final View view = mAddFoodMaterial.getChildAt(index);
        ViewCompat.animate(view)
                .rotation(180f)
                .translationX(-50f)
                .translationY(-50f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(500)
                .setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(View view) {
                        super.onAnimationStart(view);
                        isExecuteRemove = true;
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        super.onAnimationEnd(view);
                        isExecuteRemove = false;
                        selectedDatas.remove(search);//从选择集合中去除
                        mAddFoodMaterial.removeViewAt(index);//去除View
                        // The clickPosition was recorded by title match in ItemViewHolder; the
                        // indexed-list row at that position is unchecked and redrawn.
                        mAdapter.getList().get(search.getClickPosition()).setCheck(false);
                        mAdapter.notifyItemChanged(search.getClickPosition());//更新列表
                        updateButtonViews();
                    }
                }).start();
    }

    /**
     * 添加View的动画操作
     */
    private void executeAdd(final Search search) {
        // At most five materials can be selected; when five are already chosen, a toast is shown
        // and nothing is added.
        if (selectedDatas.size() >= 5) {
            ToastHelper.showToast(getContext(), getString(R.string.combine_recipe_max_amount_remind));
            return;
        }

        // The item joins selectedDatas before its animation starts, so the count and later indexOf
        // lookups include it at once.
        selectedDatas.add(search);
        final View view = View.inflate(getContext(), R.layout.combine_recipe_selected_food_material, null);
        final CircleImageView imageView = (CircleImageView) view.findViewById(R.id.combine_recipe_selected_food_material_image);
        imageView.setImageUrl(search.getIcon());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = (int) getContext().getResources().getDimension(R.dimen.size_13);
        mAddFoodMaterial.addView(view, layoutParams);
        // Tapping an icon in the strip removes that material, unless a removal animation is
        // already running.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExecuteRemove) {
                    return;
                }
                executeRemove(search);
            }
        });

        // The icon flies from the row image recorded at click time to the new strip icon, within
        // the root view. The strip icon stays invisible until the flight ends.
        BezierCurveAnimation mapAnimation = new BezierCurveAnimation(search.getAnimationView(), imageView, mRootView);
        mapAnimation.startAnimation(getContext());
        mapAnimation.setAnimationListener(new BezierCurveAnimation.AnimationListener() {
            @Override
            public void onAnimationStart() {
                view.setVisibility(View.INVISIBLE);
                isExecuteAdd = true;
            }

            @Override
            public void onAnimationEnd() {
                isExecuteAdd = false;
                view.setVisibility(View.VISIBLE);
                // Redraws the indexed-list row at the recorded click position so that its check
                // mark matches.
                mAdapter.notifyItemChanged(search.getClickPosition());//更新列表
                updateButtonViews();
            }
        });

    }

    @Subscribe(tags = {@Tag(TAG_NOTIFY_DATA_CHANGE)}, thread = EventThread.MAIN_THREAD)
    public void onDataChanged(SearchEditor.SearchType searchType) {
        // A click from the search results clears the search box, and through the text watcher this
        // hides the search list. The indexed list is then rebound against selectedDatas. A click
        // from the cached list only logs.
        switch (searchType){
            case FoodMaterial:
                mSearch.setText("");
                mAdapter.notifyDataSetChanged();
                Log.e("AAAAAAAAAAAAAAAA", "-----");
                break;
            case FoodMaterialCache:
                Log.e("AAAAAAAAAAAAAAAA", "++++");
                break;

        }
    }

    /**
     * 更新按钮的UI
     */
    private void updateButtonViews() {
        // The buttons use the active look when at least one item is selected and the muted look
        // otherwise.
        if (selectedDatas.size() > 0) {
            setButtonLightColor();
        } else {
            setButtonDarkColor();
        }
    }

    private void setButtonLightColor() {
        mClear.setTextColor(getContext().getResources().getColor(R.color.color_grey_666666));
        mClear.setBackgroundResource(R.drawable.draw_shape_circle_rectangle_stroke_grey_solid_white);

        mEnsure.setTextColor(getContext().getResources().getColor(R.color.color_grey_666666));
        mEnsure.setBackgroundResource(R.drawable.draw_shape_circle_rectangle_stroke_grey_solid_white);
    }

    private void setButtonDarkColor() {
        mClear.setTextColor(getContext().getResources().getColor(R.color.color_line_dark));
        mClear.setBackgroundResource(R.drawable.draw_shape_circle_rectangle_stroke_ccc_solid_white);

        mEnsure.setTextColor(getContext().getResources().getColor(R.color.color_line_dark));
        mEnsure.setBackgroundResource(R.drawable.draw_shape_circle_rectangle_stroke_ccc_solid_white);
    }


    @Override
    public void onGetSearchResult(List<Search> datas, SearchEditor.SearchType searchType) {
        // FoodMaterial results replace the search list, and the empty view shows when the result
        // is null or empty. FoodMaterialCache results build the side bar index and are appended to
        // the indexed list.
        switch (searchType) {
            case FoodMaterial:
                mResultAdapter.clear();
                mResultAdapter.insertRange(datas, false);
                if (datas == null || datas.size() == 0) {
                    mLayoutSearchEmpty.setVisibility(View.VISIBLE);
                } else {
                    mLayoutSearchEmpty.setVisibility(View.GONE);
                }
                break;
            case FoodMaterialCache:
                ArrayList<String> customLetters = new ArrayList<>();
                letters.clear();
                int position = 0;
                for (Search search : datas) {
                    String letter = search.getFirstLetter();
                    // A first letter outside A to Z is grouped under "#". For example, first
                    // letters A, A, B, 1, 2 map A to 0, B to 2 and "#" to 3, and give the side bar
                    // A, B, #. These positions count from the start of datas, so they match
                    // adapter positions when the list was empty before this insert.
                    if (letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
                        letter = "#";
                    }
                    // letters is cleared above, so each cache load rebuilds the positions.
                    if (!letters.containsKey(letter)) {
                        letters.put(letter, position);
                        customLetters.add(letter);
                    }
                    position++;
                }
                // Side bar letters appear in the order they are first seen in datas.
                mSlideBar.setLetters(customLetters);
                mAdapter.insertRange(datas, false);
                break;

        }
    }

    @Override
    public void onError(Class clazz) {
        super.onError(clazz);

        // Only errors reported for SearchPresenterImpl show the empty search view.
        if (SearchPresenterImpl.class.equals(clazz)) {

            mLayoutSearchEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops RxBus posts from reaching this fragment once its views are gone; the presenter is
        // then destroyed as well.
        RxBus.get().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Row holder shared by both adapters; mSearchType records which list the row belongs to and is
     * posted when the row is clicked.
     */
    class ItemViewHolder extends ViewHolderPlus<Search> {

        @BindView(R.id.food_material_image)
        CircleImageView mImage;

        @BindView(R.id.food_material_title)
        TextView mTitle;

        @BindView(R.id.food_material_check)
        ImageView mCheck;
        private SearchEditor.SearchType mSearchType;

        public ItemViewHolder(View itemView, SearchEditor.SearchType searchType) {
            super(itemView);
            mSearchType = searchType;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while any animation runs, which keeps selectedDatas and
                    // the icon strip in step.
                    if (isExecuteAdd || isExecuteRemove) {
                        return;
                    }

                    EventManager.getInstance().onEvent(getContext(), "food_meterial", "item_click");

                    // Flips the bound item's check flag and records its image as the starting
                    // point of the fly-in animation.
                    boolean checked = getItemObject().isCheck();
                    getItemObject().setCheck(!checked);
                    getItemObject().setAnimationView(mImage);
                    // Every indexed-list row whose title equals the clicked item's title gets its
                    // own index recorded as the click position, and the clicked item gets the same
                    // index. This ties a search result to its row in the indexed list. If several
                    // rows match, the last index is kept.
                    if (mAdapter.getList() != null && mAdapter.getList().size() > 0) {
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            if (mAdapter.getList().get(i).getTitle() != null && mAdapter.getList().get(i).getTitle().equals(getItemObject().getTitle())) {
                                mAdapter.getList().get(i).setClickPosition(i);
                                getItemObject().setClickPosition(i);
                            }
                        }

                    }
                    // The item post drives the add or remove; the type post lets onDataChanged
                    // react according to which list was clicked.
                    RxBus.get().post(TAG, getItemObject());
                    RxBus.get().post(TAG_NOTIFY_DATA_CHANGE, mSearchType);
                }
            });
        }

        @Override
        public void onBinding(int position, Search data) {
            mImage.setImageUrl(data.getIcon());
            mTitle.setText(data.getTitle());
            // Whether this row is selected is decided by indexOf, and so by Search.equals. The row
            // shows a check mark and is marked checked only when the matching selected entry is
            // itself checked; otherwise its flag is reset to false.
            int index = selectedDatas.indexOf(data);
            if (index != -1 && selectedDatas.get(index).isCheck()) {
                data.setCheck(true);
                mCheck.setVisibility(View.VISIBLE);
            } else {
                data.setCheck(false);
                mCheck.setVisibility(View.INVISIBLE);
            }
        }
    }
}
