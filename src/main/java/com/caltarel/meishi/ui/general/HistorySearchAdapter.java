/*
 * Turns a list of plain keyword strings into rows built from the item_store_goods_search layout,
 * with each row's name view showing its keyword. Tapping the name passes that keyword to the one
 * registered OnSearchItemClickListener. The handler reads mListener only when tapped, so
 * setOnSearchItemClickListener works whether it is called before or after rows are bound.
 */
package com.caltarel.meishi.ui.general;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public class HistorySearchAdapter extends AdapterPlus<String> {

    public HistorySearchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolderPlus<String> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        return new HistorySearchAdapter.ItemViewHolder(inflater.inflate(R.layout.item_store_goods_search, parent, false));
    }

    private OnSearchItemClickListener mListener;

    class ItemViewHolder extends ViewHolderPlus<String> {
        protected TextView mTvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onBinding(int position, final String keyword) {
            mTvName.setText(keyword);
            mTvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the tap do nothing, and a listener replaced later is
                    // used by rows that are already bound.
                    if (mListener != null) {
                        mListener.onclick(keyword);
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
