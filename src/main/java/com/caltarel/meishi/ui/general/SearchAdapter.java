/*
 * Shows a list of Search objects as rows built from the item_store_goods_search layout, with the
 * name view showing each item's title. Tapping a row passes that title, not the Search object, to
 * the registered OnSearchItemClickListener. The listener is read only when tapped, so it can be
 * set at any time.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.presentation.model.general.Search;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class SearchAdapter extends AdapterPlus<Search> {

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<Search> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new SearchAdapter.ItemViewHolder(inflater.inflate(R.layout.item_store_goods_search, parent, false));
    }

    /**
     * Shared by all holders; while it is null, taps on rows do nothing.
     */
    private OnSearchItemClickListener mListener;

    class ItemViewHolder extends ViewHolderPlus<Search> {
        protected TextView mTvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onBinding(int position, final Search search) {
            mTvName.setText(search.getTitle());
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // getTitle is called again here at tap time, so the listener gets whatever
                        // the Search returns then, not the text shown at bind.
                        mListener.onclick(search.getTitle());
                    }
                }
            });

        }
    }

    public void setOnSearchItemClickListener(OnSearchItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnSearchItemClickListener {
        void onclick(String name);
    }
}
