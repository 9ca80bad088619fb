// Stand-in for ConvenientBanner's page click listener (com.bigkoo.convenientbanner.listener.OnItemClickListener,
// library not served by any registry): told the index of the tapped page in the data list.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
