/*
 * Shows a recommended dish in the feed: its title, recipe count, visit and collection counts, and
 * up to three images in a nested three-column grid. onBinding first lets the base class fill the
 * author header from getUser, which reads the dish's user. It then sets the counts, hides any
 * count that is zero or less, and moves the divider when both are hidden. Tapping the row root or
 * any grid image logs the item-click event and opens the dish detail, while avatar and name taps
 * go to the base class's onClick.
 */
package com.caltarel.meishi.ui.main.plus.recommend;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltarel.meishi.presentation.model.general.DRecommend;
import com.caltarel.meishi.presentation.model.recipe.Dish;
import com.caltarel.meishi.presentation.model.user.User;
import com.caltarel.meishi.ui.ItemClickListener;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.ui.user.plus.UserHelper;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.recyclerview.decoration.GridItemDecoration;

public class RecommendDishViewHolder extends RecommendBaseViewHolder implements View.OnClickListener
{

    @BindView(R.id.discover_grey_line)
    protected View         mLine;
    @BindView(R.id.recommend_recycler_view)
    RecyclerView           mRecyclerView;
    @BindView(R.id.recommend_dish_title)
    TextView               mTitle;
    @BindView(R.id.recommend_recipe_num)
    TextView               mNum;
    @BindView(R.id.recommend_dish_root)
    LinearLayout           mRoot;
    @BindView(R.id.recommend_visit_num)
    TextView               mVisitNum;
    @BindView(R.id.recommend_collection_num)
    TextView               mCollectionNum;
    @BindView(R.id.recommend_visit_num_image)
    ImageView              mVisitNumImage;
    @BindView(R.id.recommend_collection_num_image)
    ImageView              mCollectionNumImage;
    @BindView(R.id.recommend_visit_collection_root)
    LinearLayout           mVCRoot;
    private   IamgeAdapter mAdapter;
    private   GridItemDecoration mItemDecoration;


    public RecommendDishViewHolder(View itemView)
    {
        // super() runs ButterKnife.bind, which for this class uses
        // RecommendDishViewHolder_ViewBinding, so mRoot and mRecyclerView are already set here.
        super(itemView);
        mRoot.setOnClickListener(this);
        // Keeps the inner grid out of nested scrolling with the outer list.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onBinding(int position, DRecommend item)
    {
        super.onBinding(position, item);
        final Dish dish = item.getDish();
        // Without a dish, only the base header is bound.
        if (dish != null)
        {
            mTitle.setText(dish.getTitle());
            mNum.setText(getContext().getResources().getString(R.string.discover_recommend_recipe_num, dish.getAmount()));

            // getVisitNum is a string, and Integer.parseInt throws NumberFormatException for null,
            // empty or non-numeric text. A value such as "0" or "-1" hides both the count and its
            // icon.
            if (Integer.parseInt(dish.getVisitNum()) <= 0)
            {
                mVisitNum.setVisibility(View.GONE);
                mVisitNumImage.setVisibility(View.GONE);
            } else
            {
                mVisitNum.setVisibility(View.VISIBLE);
                mVisitNumImage.setVisibility(View.VISIBLE);
                mVisitNum.setText(dish.getVisitNum());
            }

            if (Integer.parseInt(dish.getCollectionNum()) <= 0)
            {
                mCollectionNumImage.setVisibility(View.GONE);
                mCollectionNum.setVisibility(View.GONE);
            } else
            {
                mCollectionNumImage.setVisibility(View.VISIBLE);
                mCollectionNum.setVisibility(View.VISIBLE);
                mCollectionNum.setText(dish.getCollectionNum());
            }

            LinearLayout.LayoutParams mLineLayoutParams = (LinearLayout.LayoutParams) mLine.getLayoutParams();
            // Example: visit "0" and collection "0" hide the whole row and set the divider's top
            // margin to size_33. If either count is positive, the row stays and the margin is
            // size_20.
            if (Integer.parseInt(dish.getVisitNum()) <= 0 && Integer.parseInt(dish.getCollectionNum()) <= 0)
            {
                mVCRoot.setVisibility(View.GONE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_33);
            } else
            {
                mVCRoot.setVisibility(View.VISIBLE);
                mLineLayoutParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.size_20);
            }
            // Setting the params again requests a layout, so the new margin takes effect.
            mLine.setLayoutParams(mLineLayoutParams);

            // A new three-column GridLayoutManager is set on every bind.
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The spacing decoration is added once per holder. Adding it on every bind would stack
            // another spacing each time a recycled row is rebound.
            if(mItemDecoration == null){
               mItemDecoration = new GridItemDecoration(3, (int) getContext().getResources().getDimension(R.dimen.size_13));
                mRecyclerView.addItemDecoration(mItemDecoration);
            }

            // A new adapter is built for each bind, so the grid holds only this item's images.
            mRecyclerView.setAdapter(mAdapter = new IamgeAdapter(getContext()));
            // Caps the grid at three images, using subList(0, 3) for the first three entries.
            // getImgs must not be null, since size() is called on it.
            mAdapter.insertRange(dish.getImgs().size() > 3 ? dish.getImgs().subList(0, 3) : dish.getImgs(), false);
            // Every image tap does the same thing, whichever image was tapped: it logs the event
            // and opens the dish captured in this bind.
            mAdapter.setOnItemClickListener(new ItemClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onItemClick();
                    UserHelper.jumpDishDetailActivity(getContext(), dish, UserHelper.DishType.COLLECTION_DISH);
                }
            });
        }
    }

    @Override
    public User getUser()
    {
        // Returns null when the item has no dish. The base class's onBinding and onClick both
        // handle that case.
        return  getItemObject().getDish() == null ? null : getItemObject().getDish().getUser();
    }

    @Override
    public void onClick(View v)
    {
        // The base class handles avatar and name clicks. The root id is not one of its cases, so
        // only one of the two switches acts on any click.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.recommend_dish_root:
                onItemClick();
                // Reads the current item's dish at click time, unlike the grid listener, which
                // holds the dish from bind time.
                UserHelper.jumpDishDetailActivity(getContext(), getItemObject().getDish(), UserHelper.DishType.COLLECTION_DISH);
                break;
            default:
                break;
        }
    }

    /**
     * Adapter for the grid's image URLs. All its cells share mListener, which onBinding sets after
     * insertRange. That order works because cells read the listener only when clicked.
     */
    class IamgeAdapter extends AdapterPlus<String>
    {
        private ItemClickListener mListener;

        public IamgeAdapter(Context context)
        {
            super(context);
        }

        @Override
        public ViewHolderPlus<String> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater)
        {

            return new ItemViewHolder(inflater.inflate(R.layout.item_recipe_image, parent, false));
        }

        public void setOnItemClickListener(ItemClickListener listener)
        {
            this.mListener = listener;
        }

        class ItemViewHolder extends ViewHolderPlus<String>
        {
            @BindView(R.id.recipe_image)
            WebImageView mImage;

            public ItemViewHolder(final View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Clicks that arrive before a listener is set are ignored. The listener
                        // receives the cell's root view.
                        if (mListener != null)
                            mListener.onClick(itemView);
                    }
                });
            }
            @Override
            public void onBinding(int position, String item)
            {
                // Each item is an image URL, which is loaded into the cell.
                mImage.setImageUrl(item);
            }
        }
    }
}
