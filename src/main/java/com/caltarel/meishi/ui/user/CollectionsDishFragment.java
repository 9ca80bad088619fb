/*
 * Shows the user's collected dishes as a paged list that mixes normal and official dish rows, with
 * optional delete buttons. onViewCreated injects the presenter, gives it this fragment as its view
 * and a page list over the recycler, and starts the first load. The presenter calls back onGet to
 * replace rows and onMore to append them. Refresh and load-more gestures re-run the presenter on
 * the same DishListable. A "collect_edit" bus event switches the adapter's delete mode, and the
 * inner adapter picks a row layout per item type and logs clicks.
 */
package com.caltarel.meishi.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.caltarel.meishi.domain.entity.general.DeleteEditor;
import com.caltarel.meishi.domain.entity.recipe.DishListable;
import com.caltarel.meishi.internal.dagger.components.DaggerRecipeFragmentComponent;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.presenter.recipe.DishListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingOffsetPageListView;
import com.caltarel.meishi.ui.ParentFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.recipe.plus.DishListAdapter;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.widget.image.AvatarImageView;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.plus.df.PlusRecyclerView;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收集-》菜单
 */

public class CollectionsDishFragment extends ParentFragment implements ILoadingOffsetPageListView {

    public static CollectionsDishFragment newInstance() {
        return new CollectionsDishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; views are looked up and wired in onViewCreated once the
        // hierarchy exists.
        return inflater.inflate(R.layout.fragment_plus_recycler_default, container, false);
    }

    PlusRecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (PlusRecyclerView) view.findViewById(R.id.plus_recycler);
        // Injection must come before the mPresenter calls below, because mPresenter is filled only
        // by inject.
        DaggerRecipeFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build().inject(this);
        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecyclerView));
        // The service type set here selects the collected-dish listing. Both listeners below
        // capture this same local object, so refresh and load-more call refresh() and more() on
        // one instance.
        DishListable dishListable = new DishListable();
        dishListable.setServiceType(DishListable.ServiceType.COLLECTION_DISH);
        mPresenter.initialize(dishListable);
        mRecyclerView.initDefault();
        mRecyclerView.setOnPlusLoadMoreListener(() -> mPresenter.initialize(dishListable.more()));
        mRecyclerView.setOnPlusRefreshListener(() -> mPresenter.initialize(dishListable.refresh()));
        mRecyclerView.setAdapter(mAdapter = new CollectionDishAdapter(getContext()));
        mAdapter.setDishType(UserHelper.DishType.COLLECTION_DISH);

        // This is registered last, so a bus event can only reach onEditChecked after mAdapter
        // exists.
        RxBus.get().register(this);
    }


    @Override
    public void onGet(List itemList, Object... params) {
        // A full result replaces the rows; clearing first keeps a refresh from stacking new items
        // under old ones.
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    @Override
    public void onMore(List itemList) {
        // A next page is appended to the current rows without clearing them.
        mAdapter.insertRange(itemList, false);
    }

    @Inject
    DishListPresenter mPresenter;

    private CollectionDishAdapter mAdapter;

    @Subscribe(
            tags = {@Tag("collect_edit")},
            thread = EventThread.MAIN_THREAD
    )
    public void onEditChecked(Boolean editChecked) {
        // notifyDataSetChanged rebinds every visible row, so each row reads the new delete setting
        // when it is bound again.
        mAdapter.setShowDelete(editChecked);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering to this fragment once it is destroyed.
        RxBus.get().unregister(this);
    }

    public class CollectionDishAdapter extends DishListAdapter {
        public CollectionDishAdapter(Context context) {
            super(context);
        }

        /**
         * Adds a "collection_dish" event log entry on top of the base click handling.
         */
        @Override
        protected void onItemClick() {
            super.onItemClick();
            EventManager.getInstance().onEvent(getContext(), "collection_dish", "item_click");
        }

        @Override
        protected void onDeleteClick() {
            super.onDeleteClick();
            EventManager.getInstance().onEvent(getContext(), "collection_dish", "delete");
        }

        private static final int DISH = 0;
        private static final int DISH_OFFICIAL = 1;

        /**
         * For example, an item of type "1" gets DISH_OFFICIAL. A type of "0", any other string, or
         * null gets DISH, because equals is called on the literal.
         */
        @Override
        public int getItemViewType(int position) {
            // type "1" is an official dish, anything else a normal one
            String type = getList().get(position).getType();
            if ("0".equals(type)) {
                return DISH;
            }
            if ("1".equals(type)) {
                return DISH_OFFICIAL;
            }
            return DISH;
        }

        @Override
        public ViewHolderPlus<Dish> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            ViewHolderPlus<Dish> holder;
            // Only official rows get a layout here; DISH and any other view type fall through to
            // the base adapter's holder.
            switch (viewType) {
                case DISH:
                    holder = super.onCreateViewHolder(parent, viewType, inflater);
                    break;
                case DISH_OFFICIAL:
                    holder = new OfficialDishViewHolder(inflater.inflate(R.layout.li_recipe_official_dish, parent, false));
                    break;
                default:
                    holder = super.onCreateViewHolder(parent, viewType, inflater);
                    break;
            }
            return holder;
        }

        /**
         * Row holder for official dishes; ButterKnife binds its fields to li_recipe_official_dish
         * views in the constructor.
         */
        public class OfficialDishViewHolder extends ViewHolderPlus<Dish> {
            @BindView(R.id.li_recipe_dish2_image)
            WebImageView mImage;
            @BindView(R.id.li_recipe_dish2_title)
            TextView mTitle;
            @BindView(R.id.li_recipe_dish2_avatar)
            AvatarImageView mAvatar;
            @BindView(R.id.li_recipe_dish2_user_name)
            TextView mName;
            @BindView(R.id.li_recipe_dish2_praise_image)
            ImageView mPraiseImage;
            @BindView(R.id.li_recipe_dish2_praise_num)
            TextView mPraiseNum;
            @BindView(R.id.li_recipe_dish2_delete)
            ImageView mDelete;

            public OfficialDishViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // The listener is set once per holder and calls getItemObject when clicked, rather
                // than capturing a dish at construction.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserHelper.jumpSubjectActivity(getContext(), getItemObject());
                        EventManager.getInstance().onEvent(getContext(), "item_click");
                    }
                });
            }


            @Override
            public void onBinding(int position, Dish data) {
                mImage.setImageUrl(data.getPhotoUrl());
                mTitle.setText(data.getTitle());
                // data.getUser() must be non-null here, since its avatar and nickname are read
                // without a check.
                mAvatar.setImageUrl(data.getUser().getAvatar());
                mName.setText(data.getUser().getNickname());
                mPraiseNum.setText(data.getCollectionNum());
                // Visibility follows mShowDelete; GONE is used rather than INVISIBLE, so the
                // hidden button takes no layout space.
                mDelete.setVisibility(mShowDelete ? View.VISIBLE : View.GONE);
                // The icon's word shows and hides with it.
                itemView.findViewById(R.id.li_recipe_dish2_delete_text).setVisibility(mDelete.getVisibility());
                // Every bind replaces the listener with one that captures this bind's position and
                // dish id. These go into the DeleteEditor handed to mDeletePresenter for a
                // collected-dish delete. The listener logs the delete itself rather than going
                // through onDeleteClick.
                mDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventManager.getInstance().onEvent(getContext(), "collection_dish", "delete");
                        DeleteEditor editor = new DeleteEditor();
                        editor.setPosition(position);
                        editor.setId(data.getId());
                        editor.setServiceType(DeleteEditor.ServiceType.COLLECTION_DISH);
                        editor.setType("2");
                        mDeletePresenter.initialize(editor);
                    }
                });
            }
        }

    }
}
