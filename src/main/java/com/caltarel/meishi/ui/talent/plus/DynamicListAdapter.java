/*
 * Turns each Dynamic's type string into a view type and creates a matching row holder, article for
 * 1 and recipe for 2. Each holder gets the adapter's list so that it can find the last row.
 */
package com.caltarel.meishi.ui.talent.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caltarel.meishi.presentation.model.general.Dynamic;
import com.caltarel.meishi.ui.R;
import com.caltarel.meishi.widget.recyclerview.adapter.AdapterPlus;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

/**
 * 动态列表 adapter，类型 1 为文章，2 为菜谱
 */
public class DynamicListAdapter extends AdapterPlus<Dynamic> {

    public DynamicListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The type string must parse as an integer: "2" gives view type 2, and a non-numeric
        // string throws NumberFormatException.
        return Integer.parseInt(getList().get(position).getType());
    }

    @Override
    public ViewHolderPlus<Dynamic> onCreateViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
        ViewHolderPlus<Dynamic> holderPlus = null;
        // Only view types 1 and 2 create a holder; any other value returns null.
        switch (viewType) {
            case 1:
                holderPlus = new DynamicArticleViewHolder(inflater.inflate(R.layout.item_dynamic_article_list, parent, false), getList());
                break;
            case 2:
                holderPlus = new DynamicRecipeViewHolder(inflater.inflate(R.layout.item_dynamic_recipe_list, parent, false), getList());
                break;
        }
        return holderPlus;
    }
}
