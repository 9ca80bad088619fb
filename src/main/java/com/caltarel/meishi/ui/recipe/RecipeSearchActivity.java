/*
 * Runs the recipe search screen. The activity injects two presenters, builds the suggestion list
 * and hosts a RecipeSearchFragment for hot words and history. Each edit of the box either hides
 * the suggestions (empty after trimming) or sends the keyword to the search presenter, whose
 * answer refills SuggestAdapter. Any search, whether typed, a suggestion, a hot word or a history
 * item, goes through search(): it adds the keyword to the recipe history and jumps to the result
 * screen. The fragment loads and clears the history with its own presenter, while history updates
 * caused by adds reach the fragment through the activity's onGetHistorySearch.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarel.meishi.domain.entity.general.HistorySearch;
import com.caltarel.meishi.domain.entity.general.SearchEditor;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralComponent;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.mode.SearchKeywordInfo;
import com.caltarel.meishi.presentation.model.general.Search;
import com.caltarel.meishi.presentation.presenter.general.HistorySearchPresenterImpl;
import com.caltarel.meishi.presentation.presenter.general.SearchPresenterImpl;
import com.caltarel.meishi.presentation.view.general.IHistorySearchView;
import com.caltarel.meishi.presentation.view.general.ISearchView;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 菜谱搜索. Typing shows the server's suggestions; an empty box shows the hot words and
 * the search history (RecipeSearchFragment). A search saves the keyword in the history and opens
 * the search results.
 * <p>
 * Extras: "keyword" fills the box, "currentItem" (from the home search bar) is the hint, searched
 * when the box is left empty.
 */
public class RecipeSearchActivity extends ParentActivity implements ISearchView, IHistorySearchView {

    /**
     * Requests suggestions for the current keyword; answers come back through onGetSearchResult.
     */
    @Inject
    SearchPresenterImpl mSearchPresenter;

    /**
     * Used here only to add keywords. The list it returns is passed on to the fragment in
     * onGetHistorySearch.
     */
    @Inject
    HistorySearchPresenterImpl mHistorySearchPresenter;

    private EditText mEditSearch;
    private TextView mTextClear;
    private RecyclerView mSuggestList;
    private SuggestAdapter mSuggestAdapter;
    /**
     * May be null if the tagged fragment is not found after recreation, which is why
     * onGetHistorySearch checks it.
     */
    private RecipeSearchFragment mSearchFragment;

    /**
     * One editor is reused for every keystroke; its type and keyword are overwritten before each
     * initialize call.
     */
    private final SearchEditor mSearchEditor = new SearchEditor();
    /**
     * Hint from the "currentItem" extra; it may be null, in which case an empty box cannot be
     * searched.
     */
    private String mHintKeyword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_search);

        // Injection must come before setView and before any text change, since the TextWatcher
        // calls mSearchPresenter.
        DaggerGeneralComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build()
                .inject(this);
        mSearchPresenter.setView(this);
        mHistorySearchPresenter.setView(this);
        mHistorySearchPresenter.setCanShowLoading(false);

        initView();

        // The fragment is tagged with its class name, and the restore branch must look it up by
        // that same tag.
        if (savedInstanceState == null) {
            mSearchFragment = new RecipeSearchFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.recipe_search_container, mSearchFragment, RecipeSearchFragment.class.getName())
                    .commit();
        } else {
            mSearchFragment = (RecipeSearchFragment) getSupportFragmentManager()
                    .findFragmentByTag(RecipeSearchFragment.class.getName());
        }

        mHintKeyword = getIntent().getStringExtra("currentItem");
        if (!TextUtils.isEmpty(mHintKeyword)) {
            mEditSearch.setHint(mHintKeyword);
        }
        // The keyword extra is set after initView has registered the TextWatcher, so a prefilled
        // keyword requests suggestions at once and shows the list. setSelection puts the cursor at
        // its end.
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            mEditSearch.setText(keyword);
            mEditSearch.setSelection(keyword.length());
        }
    }

    private void initView() {
        mEditSearch = (EditText) findViewById(R.id.recipe_search_edit);
        mTextClear = (TextView) findViewById(R.id.recipe_search_clear);
        mSuggestList = (RecyclerView) findViewById(R.id.recipe_search_suggest_list);

        mSuggestList.setLayoutManager(new LinearLayoutManager(this));
        mSuggestList.setAdapter(mSuggestAdapter = new SuggestAdapter(this));
        // Hides the keyboard on every scroll state change, including the return to idle.
        mSuggestList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideInput();
            }
        });

        findViewById(R.id.recipe_search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput();
                finish();
            }
        });
        mTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box runs afterTextChanged's empty branch, which hides this button
                // and the suggestions and clears the adapter.
                mEditSearch.setText("");
            }
        });
        findViewById(R.id.recipe_search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput();
            }
        });
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME search action, or on a hardware Enter. Only ACTION_DOWN is
                // accepted, so one key press does not search twice on down and up. The event can
                // be null for IME actions, hence the check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    searchInput();
                    return true;
                }
                return false;
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a box of only spaces counts as empty and hides the suggestions.
                String keyword = s.toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    mTextClear.setVisibility(View.GONE);
                    mSuggestList.setVisibility(View.GONE);
                    mSuggestAdapter.clear();
                } else {
                    mTextClear.setVisibility(View.VISIBLE);
                    mSuggestList.setVisibility(View.VISIBLE);
                    mSearchEditor.setSearchType(SearchEditor.SearchType.Recipe);
                    mSearchEditor.setKeyword(keyword);
                    // Fires a request on each change. A late answer for text that was emptied in
                    // the meantime is dropped in onGetSearchResult.
                    mSearchPresenter.initialize(mSearchEditor);
                }
            }
        });
    }

    /**
     * Searches what the box holds, or the hint keyword when it is empty.
     */
    private void searchInput() {
        // Example: an empty box with hint 红烧肉 searches 红烧肉; an empty box and no hint only shows
        // the toast.
        String keyword = mEditSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            keyword = mHintKeyword;
        }
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // Typed searches carry no id or type; only suggestions and hot words supply them.
        search(keyword, "", "");
    }

    /**
     * Saves the keyword in the recipe search history and opens the results.
     */
    public void search(String keyword, String id, String type) {
        // Guards callers such as the fragment, whose keywords are not trimmed or checked here.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The keyword goes into history before the jump, and the updated list comes back through
        // onGetHistorySearch.
        HistorySearch historySearch = new HistorySearch(HistorySearch.Type.Recipe);
        historySearch.setOpt(HistorySearch.Opt.ADD);
        historySearch.setKeyword(keyword);
        mHistorySearchPresenter.initialize(historySearch);

        EventManager.getInstance().onEvent(this, "recipe_search", "search");
        // A null id or type is turned into an empty string before it is passed to the result
        // screen.
        RecipeHelper.jumpRecipeSearchResultActivity(this, keyword, id == null ? "" : id, type == null ? "" : type);
    }

    @Override
    public void onGetSearchResult(List<Search> searchList, SearchEditor.SearchType searchType) {
        // A late answer for a box that was emptied in between is dropped.
        if (TextUtils.isEmpty(mEditSearch.getText().toString().trim())) {
            return;
        }
        // The list is cleared first so each answer replaces the last; a null list leaves it empty.
        mSuggestAdapter.clear();
        if (searchList != null) {
            mSuggestAdapter.insertRange(searchList, false);
        }
    }

    /**
     * The history after a keyword was added; the fragment shows it.
     */
    @Override
    public void onGetHistorySearch(List<String> historySearches) {
        // Relays the history to the fragment, which ignores it if its views are not created yet.
        if (mSearchFragment != null) {
            mSearchFragment.onGetHistorySearch(historySearches);
        }
    }

    @Override
    protected void onDestroy() {
        // Each presenter is released with the activity; the null checks cover a failure before
        // injection.
        super.onDestroy();
        if (mSearchPresenter != null) {
            mSearchPresenter.destroy();
        }
        if (mHistorySearchPresenter != null) {
            mHistorySearchPresenter.destroy();
        }
    }

    /**
     * Suggestion list adapter; rows are bound by SuggestHolder.
     */
    class SuggestAdapter extends AdapterPlus<Search> {

        public SuggestAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Search> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new SuggestHolder(inflater.inflate(R.layout.item_recipe_search_suggest, parent, false));
        }
    }

    /**
     * One suggestion row: the title plus a type label. Tapping it searches with the suggestion's
     * id and type.
     */
    class SuggestHolder extends ViewHolderPlus<Search> {

        private final TextView mTitle;
        private final TextView mType;

        public SuggestHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.item_recipe_search_suggest_title);
            mType = (TextView) itemView.findViewById(R.id.item_recipe_search_suggest_type);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getItemObject may return null for an unbound row, so the click is ignored
                    // then.
                    Search search = getItemObject();
                    if (search != null) {
                        EventManager.getInstance().onEvent(getContext(), "recipe_search", "suggest_click");
                        search(search.getTitle(), search.getId(), search.getType());
                    }
                }
            });
        }

        @Override
        public void onBinding(int position, Search data) {
            mTitle.setText(data.getTitle());
            // An unknown type leaves the label empty.
            mType.setText(typeName(data.getType()));
        }
    }

    /**
     * Label of a keyword type: 0 菜系, 1 分类, 2 菜谱, 3 标签; other types get none.
     */
    static String typeName(String type) {
        // Example: "2" gives 菜谱. A null type matches no branch and gives "", because
        // "0".equals(null) is false.
        if ("0".equals(type)) {
            return "菜系";
        } else if ("1".equals(type)) {
            return "分类";
        } else if ("2".equals(type)) {
            return "菜谱";
        } else if ("3".equals(type)) {
            return "标签";
        }
        return "";
    }

    /**
     * Hot words (from the ad config) and the recipe search history, shown while the box is empty.
     */
    public static class RecipeSearchFragment extends ParentFragment implements IHistorySearchView {

        /**
         * Hot words per row; the last row is padded up to this count.
         */
        private static final int HOT_WORDS_PER_ROW = 3;

        /**
         * The fragment's own presenter: it loads the history and clears it, while adds go through
         * the activity's presenter.
         */
        @Inject
        HistorySearchPresenterImpl mHistorySearchPresenter;

        private LinearLayout mHotLayout;
        private LinearLayout mHotContainer;
        private LinearLayout mHistoryLayout;
        private LinearLayout mHistoryContainer;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_recipe_search, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mHotLayout = (LinearLayout) view.findViewById(R.id.recipe_search_hot_layout);
            mHotContainer = (LinearLayout) view.findViewById(R.id.recipe_search_hot_container);
            mHistoryLayout = (LinearLayout) view.findViewById(R.id.recipe_search_history_layout);
            mHistoryContainer = (LinearLayout) view.findViewById(R.id.recipe_search_history_container);
            view.findViewById(R.id.recipe_search_history_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HistorySearch historySearch = new HistorySearch(HistorySearch.Type.Recipe);
                    historySearch.setOpt(HistorySearch.Opt.CLEAR);
                    mHistorySearchPresenter.initialize(historySearch);
                    EventManager.getInstance().onEvent(getContext(), "recipe_search", "clear_history");
                }
            });

            // Injection happens in onViewCreated, so the presenter is null before the view exists;
            // the clear listener above only runs after that.
            DaggerRecipeFragmentComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .fragmentModule(getFragmentModule())
                    .build()
                    .inject(this);
            mHistorySearchPresenter.setView(this);
            mHistorySearchPresenter.setCanShowLoading(false);

            // initialize is called with a recipe HistorySearch whose opt is left unset, and its
            // answer arrives in onGetHistorySearch.
            showHotWords(getHotWords());
            mHistorySearchPresenter.initialize(new HistorySearch(HistorySearch.Type.Recipe));
        }

        /**
         * Hot words come with the ad config (ADMsg); before it has been loaded there are none.
         */
        private List<SearchKeywordInfo> getHotWords() {
            // A RuntimeException from the proxy is treated as no hot words, which hides the
            // section.
            try {
                return NewVersionProxy.getInstance().getRecipeHotKeys();
            } catch (RuntimeException e) {
                return null;
            }
        }

        private void showHotWords(List<SearchKeywordInfo> hotWords) {
            mHotContainer.removeAllViews();
            // Entries that are null or have an empty t are dropped before the layout is built.
            List<SearchKeywordInfo> words = new ArrayList<>();
            if (hotWords != null) {
                for (SearchKeywordInfo info : hotWords) {
                    if (info != null && !TextUtils.isEmpty(info.t)) {
                        words.add(info);
                    }
                }
            }
            mHotLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
            LinearLayout row = null;
            for (int i = 0; i < words.size(); i++) {
                // A new row starts every three words. Example: 7 words give rows at i = 0, 3 and
                // 6, holding 3, 3 and 1 words.
                if (i % HOT_WORDS_PER_ROW == 0) {
                    row = new LinearLayout(getContext());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    mHotContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                final SearchKeywordInfo info = words.get(i);
                TextView word = createWordView(info.t, Gravity.CENTER);
                word.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventManager.getInstance().onEvent(getContext(), "recipe_search", "hot_click");
                        search(info.t, info.id, info.type);
                    }
                });
                // Zero width with weight 1 gives each word an equal share of the row.
                row.addView(word, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // The last row keeps its cells the same width as those above it.
            if (row != null) {
                // Example: 7 words leave 7 % 3 = 1, so spacers are added at i = 1 and 2. With 6
                // words i starts at 0 and none are added.
                for (int i = words.size() % HOT_WORDS_PER_ROW; i != 0 && i < HOT_WORDS_PER_ROW; i++) {
                    row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
                }
            }
        }

        @Override
        public void onGetHistorySearch(List<String> historySearches) {
            // The activity can relay a history before this view exists; the call is ignored then.
            if (mHistoryContainer == null) {
                return;
            }
            mHistoryContainer.removeAllViews();
            boolean empty = true;
            if (historySearches != null) {
                for (final String keyword : historySearches) {
                    // Empty keywords are skipped; if every entry is empty, the section stays
                    // hidden.
                    if (TextUtils.isEmpty(keyword)) {
                        continue;
                    }
                    empty = false;
                    TextView item = createWordView(keyword, Gravity.CENTER_VERTICAL);
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventManager.getInstance().onEvent(getContext(), "recipe_search", "history_click");
                            search(keyword, "", "");
                        }
                    });
                    mHistoryContainer.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            mHistoryLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        }

        private TextView createWordView(String text, int gravity) {
            TextView view = new TextView(getContext());
            // 10dp converted to pixels; for example, at density 3 this is 30px on every side.
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(gravity);
            view.setSingleLine(true);
            view.setText(text);
            view.setTextColor(getResources().getColor(R.color.color_grey_333333));
            return view;
        }

        private void search(String keyword, String id, String type) {
            // Inside RecipeSearchActivity the search is routed through it, so the keyword is saved
            // in history. Elsewhere it jumps straight to the results without saving.
            if (getActivity() instanceof RecipeSearchActivity) {
                ((RecipeSearchActivity) getActivity()).search(keyword, id, type);
            } else {
                RecipeHelper.jumpRecipeSearchResultActivity(getContext(), keyword, id, type);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The presenter was injected in onViewCreated, so it is released with the view.
            if (mHistorySearchPresenter != null) {
                mHistorySearchPresenter.destroy();
            }
        }
    }
}
