/*
 * Recipe category screen in two panes: a list of first-level categories, and a child
 * SecondCategoryFragment for the chosen category's sub-categories. The presenter loads the
 * categories after injection. onGetCategoryData refills the left list and calls select, which
 * records the index, rebinds the left rows so the highlight moves, and hands the chosen Category
 * to the child. mSelected is shared by select, the left holders and the reload path, which keeps
 * the choice across reloads.
 */
package com.caltarel.meishi.ui.recipe;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.Category;
import com.caltarel.meishi.presentation.presenter.general.CategoryPresenterImpl;
import com.caltarel.meishi.presentation.view.general.ICategoryView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Describe: 菜谱分类. The first-level categories are listed on the left; the selected one's
 * sub-categories fill the right (SecondCategoryFragment). A sub-category opens the search results
 * for it.
 */
public class CategoryFragment extends ParentFragment implements ICategoryView {

    @Inject
    CategoryPresenterImpl mPresenter;

    private RecyclerView mFirstList;
    private FirstCategoryAdapter mFirstAdapter;
    private SecondCategoryFragment mSecondFragment;
    /**
     * Index of the chosen first-level row; it starts at the first row and survives a reload while
     * it is still in range.
     */
    private int mSelected = 0;

    /**
     * The Bundle stays empty; the fragment takes no arguments.
     */
    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFirstList = (RecyclerView) view.findViewById(R.id.category_first_list);
        mFirstList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFirstList.setAdapter(mFirstAdapter = new FirstCategoryAdapter(getContext()));

        // Reuses a child fragment already in the container, such as one restored by the child
        // FragmentManager after recreation, so that a second one is not added on top.
        mSecondFragment = (SecondCategoryFragment) getChildFragmentManager().findFragmentById(R.id.category_second_container);
        if (mSecondFragment == null) {
            mSecondFragment = new SecondCategoryFragment();
            // commit is asynchronous, so the child's view may not exist yet when select first
            // calls setCategory; the child keeps the category and shows it once its view is made.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.category_second_container, mSecondFragment)
                    .commit();
        }

        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
        // Runs last, after both panes exist and the presenter has its view.
        mPresenter.initialize();
    }

    @Override
    public void onGetCategoryData(List<Category> categories) {
        mFirstAdapter.clear();
        if (categories != null) {
            mFirstAdapter.insertRange(categories, false);
        }
        // Keeps the previous choice while it still fits; with mSelected at 4 and a new list of 3
        // rows, row 0 is chosen instead.
        select(mSelected < mFirstAdapter.getItemCount() ? mSelected : 0);
    }

    /**
     * Rebinds every left row, so both the old and the new selection change color. With an empty
     * list, position 0 is past the end, so the child gets null and shows an empty grid.
     */
    private void select(int position) {
        mSelected = position;
        mFirstAdapter.notifyDataSetChanged();
        Category category = position < mFirstAdapter.getItemCount() ? mFirstAdapter.getItemObject(position) : null;
        if (mSecondFragment != null) {
            mSecondFragment.setCategory(category);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    /**
     * Inner class; its holders read mSelected and call the fragment's select.
     */
    class FirstCategoryAdapter extends AdapterPlus<Category> {

        public FirstCategoryAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolderPlus<Category> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new FirstCategoryHolder(inflater.inflate(R.layout.item_category_first, parent, false));
        }
    }

    class FirstCategoryHolder extends ViewHolderPlus<Category> {
        private final WebImageView mIcon;
        private final TextView mTitle;

        FirstCategoryHolder(View itemView) {
            super(itemView);
            mIcon = (WebImageView) itemView.findViewById(R.id.item_category_first_icon);
            mTitle = (TextView) itemView.findViewById(R.id.item_category_first_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row is being laid out or
                    // removed. Such taps, and taps on the row that is already chosen, do nothing
                    // and log no event.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && position != mSelected) {
                        EventManager.getInstance().onEvent(getContext(), "recipe_category", "first_click");
                        select(position);
                    }
                }
            });
        }

        @Override
        public void onBinding(int position, Category data) {
            // Every bind sets both the text color and the background, so reused rows do not keep
            // the look of their previous item.
            boolean selected = position == mSelected;
            mTitle.setText(data.getTitle());
            mTitle.setTextColor(getContext().getResources().getColor(selected ? R.color.color_ff4c39 : R.color.color_grey_666666));
            itemView.setBackgroundColor(getContext().getResources().getColor(selected ? R.color.white : R.color.color_f5));
            // A chosen row uses its selected icon when it has one and its normal icon otherwise;
            // for example, a chosen row with an empty selected URL falls back to getUrl. With no
            // URL at all, the icon is hidden.
            String url = selected && !TextUtils.isEmpty(data.getSelectedUrl()) ? data.getSelectedUrl() : data.getUrl();
            if (TextUtils.isEmpty(url)) {
                mIcon.setVisibility(View.GONE);
            } else {
                mIcon.setVisibility(View.VISIBLE);
                mIcon.setImageUrl(url);
            }
        }
    }

    /**
     * Sub-categories of one first-level category in a grid of three; when they have their own
     * children, each one is a section title over its children.
     */
    public static class SecondCategoryFragment extends ParentFragment {

        /**
         * Grid columns; a section title spans all of them.
         */
        private static final int SPAN = 3;

        private RecyclerView mList;
        private SecondCategoryAdapter mAdapter;
        /**
         * The category to show; it may be set before the view exists.
         */
        private Category mCategory;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_second_category, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            mList = (RecyclerView) view.findViewById(R.id.second_category_list);
            GridLayoutManager manager = new GridLayoutManager(getContext(), SPAN);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // mAdapter is read only during layout, and by then it has been set just below.
                    return mAdapter.isSection(position) ? SPAN : 1;
                }
            });
            mList.setLayoutManager(manager);
            mList.setAdapter(mAdapter = new SecondCategoryAdapter(getContext()));
            // Shows a category that setCategory stored before the view was made.
            if (mCategory != null) {
                show();
            }
        }

        /**
         * Before onViewCreated the adapter is null, so the category is only stored; after that,
         * the grid is rebuilt at once.
         */
        public void setCategory(Category category) {
            mCategory = category;
            if (mAdapter != null) {
                show();
            }
        }

        private void show() {
            List<Category> rows = new ArrayList<>();
            List<Category> sub = mCategory == null ? null : mCategory.getSubCategories();
            if (sub != null) {
                // Whether to use section titles is decided from the first child alone: if that
                // child has children of its own, every child becomes a title followed by its own
                // children.
                boolean third = !sub.isEmpty() && sub.get(0) != null && sub.get(0).getSubCategories() != null
                        && !sub.get(0).getSubCategories().isEmpty();
                for (Category c : sub) {
                    if (c == null) {
                        continue;
                    }
                    // For [A with a1 and a2, B with b1] the rows are A, a1, a2, B, b1, with A and
                    // B as full-width titles; in the flat case the rows are just the non-null
                    // children.
                    if (third) {
                        // the section title is the second-level category itself
                        rows.add(c);
                        if (c.getSubCategories() != null) {
                            for (Category child : c.getSubCategories()) {
                                if (child != null) {
                                    rows.add(child);
                                }
                            }
                        }
                    } else {
                        rows.add(c);
                    }
                }
                // The adapter keeps the child list to tell title rows from cell rows; in the flat
                // case sectioned is false, so no row is a title.
                mAdapter.setSectioned(third, sub);
            } else {
                // A null category, or one with no child list, leaves an empty grid.
                mAdapter.setSectioned(false, null);
            }
            mAdapter.clear();
            mAdapter.insertRange(rows, false);
            // Each new category starts at the top of the grid.
            mList.scrollToPosition(0);
        }

        class SecondCategoryAdapter extends AdapterPlus<Category> {
            private static final int TYPE_SECTION = 1;
            private static final int TYPE_ITEM = 0;

            private boolean mSectioned;
            private List<Category> mSections;

            public SecondCategoryAdapter(Context context) {
                super(context);
            }

            void setSectioned(boolean sectioned, List<Category> sections) {
                mSectioned = sectioned;
                mSections = sections;
            }

            /**
             * A row is a title only in sectioned mode and only when its item is in the child list
             * by List.contains, which compares with Category's equals; the count check keeps
             * getItemObject in range.
             */
            boolean isSection(int position) {
                return mSectioned && mSections != null && position < getItemCount()
                        && mSections.contains(getItemObject(position));
            }

            @Override
            public int getItemViewType(int position) {
                return isSection(position) ? TYPE_SECTION : TYPE_ITEM;
            }

            @Override
            public ViewHolderPlus<Category> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
                // Titles and cells use different layouts; only cells respond to taps.
                if (viewType == TYPE_SECTION) {
                    return new SectionHolder(inflater.inflate(R.layout.item_second_category_header, parent, false));
                }
                return new SecondCategoryHolder(inflater.inflate(R.layout.item_second_category, parent, false));
            }
        }

        class SectionHolder extends ViewHolderPlus<Category> {
            private final TextView mTitle;

            SectionHolder(View itemView) {
                super(itemView);
                mTitle = (TextView) itemView.findViewById(R.id.item_second_category_header_title);
            }

            @Override
            public void onBinding(int position, Category data) {
                mTitle.setText(data.getTitle());
            }
        }

        class SecondCategoryHolder extends ViewHolderPlus<Category> {
            private final WebImageView mImage;
            private final TextView mTitle;

            SecondCategoryHolder(View itemView) {
                super(itemView);
                mImage = (WebImageView) itemView.findViewById(R.id.item_second_category_image);
                mTitle = (TextView) itemView.findViewById(R.id.item_second_category_title);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Category category = getItemObject();
                        // The null check skips a tap on a row with no item.
                        if (category != null) {
                            EventManager.getInstance().onEvent(getContext(), "recipe_category", "second_click");
                            // The click is logged before the search results open for this
                            // category's title, id and type.
                            RecipeHelper.jumpRecipeSearchResultActivity(getContext(), category.getTitle(),
                                    category.getId(), category.getType());
                        }
                    }
                });
            }

            @Override
            public void onBinding(int position, Category data) {
                mTitle.setText(data.getTitle());
                // The image is hidden when there is no URL and shown again otherwise, since cells
                // are reused.
                if (TextUtils.isEmpty(data.getUrl())) {
                    mImage.setVisibility(View.GONE);
                } else {
                    mImage.setVisibility(View.VISIBLE);
                    mImage.setImageUrl(data.getUrl());
                }
            }
        }
    }
}
