package com.caltarel.meishi.ui.store.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caltarel.meishi.presentation.model.store.Goods;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

/**
 * Goods rows. Subclasses pick the row through onCreateGoodsHolder (the plain row of
 * item_store_goods by default); a listener set with setOnGoodsItemClickListener is given to every
 * row created after it, otherwise each row keeps GoodsHolder's own click (the goods detail).
 */
public class GoodsAdapter extends AdapterPlus<Goods> {

    /**
     * Null means rows keep GoodsHolder's own click, the goods detail.
     */
    private OnGoodsItemClickListener mOnGoodsItemClickListener;

    public GoodsAdapter(Context context) {
        super(context);
    }

    public void setOnGoodsItemClickListener(OnGoodsItemClickListener listener) {
        this.mOnGoodsItemClickListener = listener;
        // Holders already created keep what they were given in onCreateViewHolder. The rebind only
        // refreshes their data.
        notifyDataSetChanged();
    }

    /**
     * Creates the row holder of one goods item.
     */
    protected GoodsHolder onCreateGoodsHolder(ViewGroup parent) {
        // Override this to use another row. onCreateViewHolder still applies the listener to
        // whatever is returned.
        return new GoodsHolder(createView(R.layout.item_store_goods, parent));
    }

    @Override
    public ViewHolderPlus<Goods> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        GoodsHolder holder = onCreateGoodsHolder(parent);
        if (mOnGoodsItemClickListener != null) {
            holder.setOnGoodsItemClickListener(mOnGoodsItemClickListener);
        }
        return holder;
    }
}
