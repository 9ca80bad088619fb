/*
 * Feeds a dish detail list with a header and with recipe and article rows. The header shows the
 * dish name, count and description, or editable name and description fields. Callers store header
 * values with setHeaderDatas and setAvatarUrl, and the header holder reads them each time it
 * binds. Edited text is read back through getEditName and getEditDesc. The edit mode flag and the
 * select-all flag are shared by all holders, and per-row taps are recorded in mToggled. A row
 * counts as checked when exactly one of select-all and its own toggle is set.
 */
package com.caltarel.meishi.ui.user.plus;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.recipe.Recipe;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.RecipeCommonAdapter;
import com.caltarel.meishi.ui.recipe.plus.RecipeHelper;
import com.caltarel.meishi.ui.recipe.plus.RecipeListBaseAdapter;
import com.caltarel.meishi.ui.talent.TalentHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.CircleImageView;
import com.caltarel.meishi.widget.listener.SimpleJumpClickListener;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class DishDetailAdapter extends RecipeListBaseAdapter {
    /**
     * Edit mode: shows the selection icons, makes row taps toggle selection instead of navigating,
     * and switches the header to its edit fields when mCanEdit is "1".
     */
    private boolean mChecked = false;
    private boolean mSelectedAll = false;
    /**
     * Items are matched by reference, not equals, and the set holds the items whose selection
     * differs from mSelectedAll. Example: with select-all true, tapping one row adds it, and its
     * state becomes true != true, which is unchecked.
     */
    private final Set<Recipe> mToggled = Collections.newSetFromMap(new IdentityHashMap<Recipe, Boolean>());
    /**
     * Only the value "1" lets the header show its edit fields.
     */
    private String mCanEdit;
    private String mTotalNum;
    private String mTitle;
    private String mDesc;
    private String mUrl;
    /**
     * Set when the header holder is created and null before that, so getEditName and getEditDesc
     * dereference null if called earlier.
     */
    private HeaderViewHolder mHeaderViewHolder;

    public DishDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isHasHeader() {
        return true;
    }

    @Override
    public ViewHolderPlus<Recipe> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
        // The reference is kept so the typed name and description can be read back later.
        mHeaderViewHolder = new HeaderViewHolder(inflater.inflate(R.layout.item_dish_detail_header, parent, false));
        return mHeaderViewHolder;
    }

    @Override
    public View getLayoutView(ViewGroup parent) {
        return createView(R.layout.item_dish_detail_recipe, parent);
    }

    @Override
    @NonNull
    protected ViewHolderPlus getRecipeViewHolder(ViewGroup parent) {
        // Recipe rows use the layout from getLayoutView.
        return new DishDetailRecipeViewHolder(getLayoutView(parent));
    }

    @Override
    @NonNull
    protected ViewHolderPlus getArticleViewHolder(ViewGroup parent, LayoutInflater inflater) {
        return new DishDetailArticleViewHolder(createView(R.layout.item_dish_detail_article, parent));
    }

    /**
     * Notifying rebinds the rows and the header, so the icon visibility and the header's edit and
     * complete roots follow the new mode.
     */
    public void setEditState(boolean checked) {
        mChecked = checked;
        notifyDataSetChanged();
    }

    /**
     * Rebinding pushes the select-all value into every bound row and its item, discarding any
     * per-row toggles made before this call.
     */
    public void setSelectState(boolean selectAll) {
        mSelectedAll = selectAll;
        // Dropping earlier toggles lets the new select-all value apply to every row alike.
        mToggled.clear();
        notifyDataSetChanged();
    }

    /**
     * The arguments are read by position: 0 is the edit flag, 1 the total count, 3 the title and 4
     * the description, and index 2 is skipped. There must be at least five, and each one read must
     * be a String or null, otherwise the cast or the index throws. Views are not refreshed here.
     */
    public void setHeaderDatas(Object...objects) {
        mCanEdit = (String) objects[0];
        mTotalNum = (String) objects[1];
        mTitle = (String) objects[3];
        mDesc = (String) objects[4];
    }

    public void setAvatarUrl(String url) {
        mUrl = url;
    }

    public String getEditName() {
        return mHeaderViewHolder.getEditName();
    }

    public String getEditDesc() {
        return mHeaderViewHolder.getEditDesc();
    }

    public void notifyHeaderChanged() {
        changeHeader();


    }

    public class DishDetailRecipeViewHolder extends RecipeCommonAdapter.RecipeCommonHolder {
        protected ImageView mIvSelect;
        protected DishDetailRecipeViewHolder(View itemView) {
            super(itemView);
            mIvSelect = (ImageView) itemView.findViewById(R.id.recipe_item_select);
            // Outside edit mode a tap logs an event and navigates: to the item's jump target when
            // it has a non-empty class name, otherwise to recipe detail by id.
            itemView.setOnClickListener(view -> {
                if (mChecked) {
                    EventManager.getInstance().onEvent(getContext(), "item_select");
                    mIvSelect.setSelected(!mIvSelect.isSelected());
                    getItemObject().setCheck(mIvSelect.isSelected());
                    // remove returns false when the item is absent, and then it is added, so every
                    // tap flips membership and a second tap restores the select-all state.
                    if (!mToggled.remove(getItemObject())) { mToggled.add(getItemObject()); }
                } else {
                    EventManager.getInstance().onEvent(getContext(), "item_click");
                    if(getItemObject().getJump() != null && !TextUtils.isEmpty(getItemObject().getJump().getClassName())) {
                        new SimpleJumpClickListener(getContext(), getItemObject().getJump()).onClick(view);
                    } else {
                        RecipeHelper.jumpRecipeDetail(getContext(), getItemObject().getId());
                    }
                }
            });
        }

        @Override
        public void onBinding(int position, Recipe object) {
            super.onBinding(position, object);
            // Binding applies the select-all flag together with any individual toggle made
            // since it was set.
            mIvSelect.setVisibility(mChecked ? View.VISIBLE : View.GONE);
            mIvSelect.setSelected(mSelectedAll != mToggled.contains(object));
            // This keeps the item's check flag equal to the icon state after a rebind.
            object.setCheck(mSelectedAll != mToggled.contains(object));
        }
    }

    public class DishDetailArticleViewHolder extends RecipeListBaseAdapter.ArticleItemViewHolder {
        protected ImageView mIvSelect;
        public DishDetailArticleViewHolder(View itemView) {
            super(itemView);
            mIvSelect = (ImageView) itemView.findViewById(R.id.article_item_select);
            // Same selection toggling as recipe rows but with no event logged. Outside edit mode,
            // item type "2" logs and opens article detail by id and title, and any other type
            // opens the talent article by url and id.
            itemView.setOnClickListener(view -> {
                if (mChecked) {
                    mIvSelect.setSelected(!mIvSelect.isSelected());
                    getItemObject().setCheck(mIvSelect.isSelected());
                    if (!mToggled.remove(getItemObject())) { mToggled.add(getItemObject()); }
                } else {
                    if ("2".equals(getItemObject().getItemType())) {
                        EventManager.getInstance().onEvent(getContext(), "item_click");
                        RecipeHelper.jumpArticleDetailActivity(getContext(), getItemObject().getId(), getItemObject().getTitle());
                    } else {
                        TalentHelper.jumpTalentArticleDetail(getContext(), getItemObject().getUrl(), getItemObject().getId());
                    }
                }

            });
        }

        @Override
        public void onBinding(int position, Recipe object) {
            super.onBinding(position, object);
            mIvSelect.setVisibility(mChecked ? View.VISIBLE : View.GONE);
            // Same rule as recipe rows: the selection flag is flipped for toggled items.
            mIvSelect.setSelected(mSelectedAll != mToggled.contains(object));
            object.setCheck(mSelectedAll != mToggled.contains(object));
        }
    }

    /**
     * Its fields are filled by ButterKnife through the generated binding class.
     */
    class HeaderViewHolder extends ViewHolderPlus<Recipe>{
        @BindView(R.id.dish_detail_avatar)
        CircleImageView mAvatar;
        @BindView(R.id.dish_edit_name)
        EditText mEditName;
        @BindView(R.id.dish_edit_desc)
        EditText mEditDesc;
        @BindView(R.id.dish_detail_header_edit_root)
        LinearLayout mEditRoot;
        @BindView(R.id.dish_complete_name)
        TextView mCompleteName;
        @BindView(R.id.dish_complete_number)
        TextView mCompleteNumber;
        @BindView(R.id.dish_complete_desc)
        TextView mCompleteDesc;
        @BindView(R.id.dish_detail_header_complete_root)
        LinearLayout mCompleteRoot;



        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBinding(int position, Recipe object) {
            // The two roots are always opposite: the edit root shows only when mCanEdit is "1" and
            // edit mode is on, and in every other case the complete root shows.
            mEditRoot.setVisibility("1".equals(mCanEdit) ? mChecked ? View.VISIBLE : View.GONE : View.GONE);
            mCompleteRoot.setVisibility("1".equals(mCanEdit) ? mChecked ? View.GONE : View.VISIBLE : View.VISIBLE);

            mAvatar.setVisibility(TextUtils.isEmpty(mUrl) ? View.GONE : View.VISIBLE);
            mAvatar.setImageUrl(mUrl);
            mCompleteName.setText(mTitle);
            mCompleteNumber.setVisibility(TextUtils.isEmpty(mTotalNum) ? View.GONE : View.VISIBLE);
            // The formatted count is set even when the view is hidden for an empty mTotalNum.
            mCompleteNumber.setText(getContext().getResources().getString(R.string.recipe_number, mTotalNum));
            mCompleteDesc.setVisibility(!TextUtils.isEmpty(mDesc) ? View.VISIBLE : View.GONE);
            mCompleteDesc.setText(mDesc);

            // Every header bind overwrites any text typed since with the stored mTitle and mDesc.
            mEditName.setText(mTitle);
            mEditDesc.setText(mDesc);

        }

        public String getEditName() {
            // Trimmed, so a field of only spaces returns an empty string.
            return mEditName.getText().toString().trim();
        }

        public String getEditDesc() {
            return mEditDesc.getText().toString().trim();
        }
    }
}
