/*
 * Shows one tab of a user's personal centre as a paged list of recommendation items. newInstance
 * stores a user id and a tab position in the arguments. onViewCreated sets up the recycler,
 * injects the presenter, builds a DRecommendListable from those arguments and starts the first
 * load. The presenter reports back through onGet, which replaces the list, and onMore, which
 * appends to it. The adapter chooses a holder layout from each item's numeric type.
 */
package com.caltarel.meishi.ui.user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltarel.meishi.domain.entity.general.DRecommendListable;
import com.caltarel.meishi.internal.dagger.components.DaggerGeneralFragmentComponent;
import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.presenter.general.DRecommendListPresenter;
import com.caltarel.meishi.presentation.view.ILoadingPageListView;
import com.caltarel.meishi.ui.PlusRecyclerFragment;
import com.caltarel.meishi.ui.PlusRecyclerPageList;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.main.plus.recommend.RecommendBaseViewHolder;
import com.caltarel.meishi.ui.user.plus.PersonalCenterArticleViewHolder;
import com.caltarel.meishi.ui.user.plus.PersonalCenterDishViewHolder;
import com.caltarel.meishi.ui.user.plus.PersonalCenterRecipeViewHolder;
import com.caltarel.meishi.ui.user.plus.PersonalCenterTopicViewHolder;
import com.caltarel.meishi.ui.user.plus.PersonalCenterWorksViewHolder;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.List;

import javax.inject.Inject;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends PlusRecyclerFragment implements ILoadingPageListView {

    /**
     * Assigned by the Dagger component in onViewCreated and null before that.
     */
    @Inject
    DRecommendListPresenter mPresenter;
    private PersonalCenterAdapter mAdapter;
    /**
     * A single request object shared by the first load, the load-more callback and the error-retry
     * callback.
     */
    private DRecommendListable mListable;

    /**
     * onViewCreated reads both values back from the arguments, so a fragment not built here has
     * null arguments and fails there.
     */
    public static PersonalCenterFragment newInstance(String id, int position) {

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("position", position);
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With refresh disabled, the only full reloads are the initial one and the error retry.
        mRecycler.setRefreshEnable(false);
        // The lambda reads mListable only when it fires, so assigning it further down is enough.
        // The value of more() is cast and sent to the same initialize entry point.
        mRecycler.setOnPlusLoadMoreListener(() -> mPresenter.initialize((DRecommendListable) mListable.more()));
        mRecycler.setAdapter(mAdapter = new PersonalCenterAdapter(getContext()));

        mRecycler.setOnPlusErrorClickListener(() -> mPresenter.initialize((DRecommendListable) mListable.get()));

        // Injection has to come before setView below, because this is what assigns mPresenter.
        DaggerGeneralFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);

        mPresenter.setView(this);
        mPresenter.setPageList(PlusRecyclerPageList.newInstance(mRecycler));
        mListable = new DRecommendListable();
        mListable.setId(getArguments().getString("id"));


        // Positions 0 to 4 select all, recipe, article, works and topic; any other position leaves
        // the service type unset.
        switch (getArguments().getInt("position")) {
            case 0:
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_all);
                break;
            case 1:
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Recipe);
                break;
            case 2:
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Article);
                break;
            case 3:
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Works);
                break;
            case 4:
                mListable.setServiceType(DRecommendListable.ServiceType.Personal_Center_Topic);
                break;
            default:
                break;
        }
        mPresenter.initialize(mListable);

    }

    /**
     * Clearing first keeps an earlier result from remaining in front of the new one.
     */
    @Override
    public void onGet(List itemList, Object... params) {
        mAdapter.clear();
        mAdapter.insertRange(itemList, false);
    }

    /**
     * Appends the next page after the items already shown.
     */
    @Override
    public void onMore(List itemList) {
        mAdapter.insertRange(itemList, false);

    }

    class PersonalCenterAdapter extends AdapterPlus<DRecommend> {

        public PersonalCenterAdapter(Context context) {
            super(context);
        }

        /**
         * Parses each item's type string into the view type; for example, "3" gives 3 and a topic
         * holder. A non-numeric type makes parseInt throw NumberFormatException.
         */
        @Override
        public int getItemViewType(int position) {

            return Integer.parseInt(getList().get(position).getType());
        }

        @Override
        public ViewHolderPlus<DRecommend> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            RecommendBaseViewHolder holder = null;
            // Codes map to layouts as 0 article, 1 recipe, 3 topic, 4 works and 5 dish.
            switch (viewType) {

                case 0:
                    holder = new PersonalCenterArticleViewHolder(inflater.inflate(R.layout.item_discover_recommend_expert_image, parent, false));
                    break;

                case 1:
                    holder = new PersonalCenterRecipeViewHolder(inflater.inflate(R.layout.item_discover_recommend_expert_recipe, parent, false));
                    break;

                case 3:
                    holder = new PersonalCenterTopicViewHolder(inflater.inflate(R.layout.item_discover_recommend_topic, parent, false));
                    break;


                case 4:
                    holder = new PersonalCenterWorksViewHolder(inflater.inflate(R.layout.item_discover_recommend_works, parent, false));
                    break;

                case 5:
                    holder = new PersonalCenterDishViewHolder(inflater.inflate(R.layout.item_discover_recommend_dish, parent, false));
                    break;


            }
            return holder;
        }
    }


}
