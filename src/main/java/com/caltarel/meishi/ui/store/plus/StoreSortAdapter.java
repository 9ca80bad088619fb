/*
 * Shows goods categories as a list where each row is one first-level sort: a cover image plus its
 * second-level sorts drawn as clickable tags. Tapping the image or a tag opens the item's
 * JumpObject through NewVersionProxy when one is set. Otherwise it falls back to the goods list
 * for that sort id via StoreHelper.jumpGoodsSort. Each tap also adds a referer log and analytics
 * events, and the tag taps include the event id given through setEventId.
 */
package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.general.JumpObject;
import com.caltarel.meishi.presentation.model.store.GoodsSort;
import com.caltarel.meishi.presentation.model.store.GoodsSortSecond;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.ApiRefererManager;
import com.caltarel.meishi.utils.eventlogs.refererlog.RefererConstant;
import com.caltarel.meishi.widget.image.WebImageView;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;
import com.caltarel.meishi.widget.tagview.Tag;
import com.caltarel.meishi.widget.tagview.TagView;
import com.caltarel.meishi.zzz.NewVersionProxy;

import java.util.List;

public class StoreSortAdapter extends HeaderAdapter<GoodsSort> {

    /**
     * Read only by the second-level tag clicks; it stays null until setEventId is called.
     */
    private String mEventId;

    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }

    public StoreSortAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<GoodsSort> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_fragment_store_sort, parent, false));
    }

    class ItemViewHolder extends ViewHolderPlus<GoodsSort> {

        WebImageView mIvFirstSortImg;
        TextView mTvFirstSortTitle;
        TagView mTagView;

        public ItemViewHolder(View inflate) {
            super(inflate);
            mIvFirstSortImg = (WebImageView) inflate.findViewById(R.id.iv_first_sort_img);
            mTvFirstSortTitle = (TextView) inflate.findViewById(R.id.tv_first_sort_title);
            mTagView = (TagView) inflate.findViewById(R.id.tagview);
            // The first-level title is hidden on every row, although onBinding still sets its
            // text.
            mTvFirstSortTitle.setVisibility(View.GONE);
        }

        @Override
        public  void onBinding(int position,GoodsSort firstItem) {
            // With no cover image the URL update is skipped, so the image view's current content
            // is left as it is.
            if (firstItem.getCoverImg() != null) {
                mIvFirstSortImg.setImageUrl(firstItem.getCoverImg().getUrl());
            }
            mTvFirstSortTitle.setText(firstItem.getSortTitleFirst());

            mIvFirstSortImg.setOnClickListener(view -> {
                if (firstItem.getJump() != null) {
                    NewVersionProxy.getInstance().startUniversalJump(getContext(),firstItem.getJump());
                } else {
                    StoreHelper.jumpGoodsSort(getContext(), firstItem.getSortIdFirst(), "");
                }
                ApiRefererManager.addLog(RefererConstant.PAGE_NAME_CATEGORY, RefererConstant.POS_NAME_CATEGORY_FIRST, firstItem.getSortIdFirst());
                EventManager.getInstance().onEvent(getContext(), "first_sort");
                EventManager.getInstance().onEvent(getContext(), "first_sort_format",firstItem.getSortIdFirst());
            });

            List<GoodsSortSecond> item = firstItem.getSecondSortItems();
            // Holders are reused across rows, so old tags are cleared first; without this, tags
            // from an earlier row would pile up on this one.
            mTagView.removeAllTags();

            // A null second-level list leaves the tag view empty.
            if (item != null){
                for (int i = 0; i < item.size(); i++) {
                    Tag tag = new Tag(item.get(i).getSortTitleSecond());
                    tag.tagTextSize = 15f;
                    tag.tagTextColor = Color.parseColor("#333333");
                    tag.layoutColor = Color.WHITE;
                    tag.layoutBorderColor = Color.parseColor("#dadada");
                    tag.layoutBorderSize = 1f;

                    mTagView.addTag(tag);
                }
            }


            // The tag position indexes the same getSecondSortItems list the tags were built from,
            // in the same order, so each click maps to its matching second-level sort.
            mTagView.setOnTagClickListener((position1, text) -> {
                JumpObject jump = firstItem.getSecondSortItems().get(position1).getJump();
                if (jump != null) {
                    NewVersionProxy.getInstance().startUniversalJump(getContext(),jump);
                } else {
                    StoreHelper.jumpGoodsSort(getContext(), firstItem.getSecondSortItems().get(position1).getSortIdSecond(), "");
                }
                ApiRefererManager.addLog(RefererConstant.PAGE_NAME_CATEGORY, RefererConstant.POS_NAME_CATEGORY_SECOND, firstItem.getSecondSortItems().get(position1).getSortIdSecond());
                EventManager.getInstance().onEvent(getContext(), mEventId, "second_sort");
                EventManager.getInstance().onEvent(getContext(),mEventId,"first_sort_format",getItemObject().getSecondSortItems().get(position1).getSortIdSecond());
            });
        }
    }

}
