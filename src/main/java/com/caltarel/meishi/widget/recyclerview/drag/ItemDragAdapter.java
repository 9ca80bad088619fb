/*
 * Adapter whose rows can be reordered by dragging. onItemMoved takes the item out at fromPosition,
 * reinserts it at toPosition in the backing list and notifies the move. Holders dim to 0.8 alpha
 * during a drag and return to full opacity afterwards.
 */
package com.caltarel.meishi.widget.recyclerview.drag;

import android.content.Context;
import android.view.View;

import com.caltarel.meishi.widget.recyclerview.OnDragVHListener;
import com.caltarel.meishi.widget.recyclerview.OnItemMoveListener;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

public abstract class ItemDragAdapter<T> extends AdapterPlus<T> implements OnItemMoveListener {

    public ItemDragAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moving 0 to 2 in [A, B, C, D] removes A to give [B, C, D], then inserts it to give [B,
        // C, A, D].
        T remove = getList().get(fromPosition);
        getList().remove(fromPosition);
        getList().add(toPosition, remove);
        notifyItemMoved(fromPosition, toPosition);
    }


    abstract public static class ItemDragHolder<T> extends ViewHolderPlus<T> implements OnDragVHListener {

        public ItemDragHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onItemMoveStart() {
            itemView.setAlpha(0.8f);
        }

        @Override
        public void onItemMoveFinish() {
            itemView.setAlpha(1f);
        }
    }

}
