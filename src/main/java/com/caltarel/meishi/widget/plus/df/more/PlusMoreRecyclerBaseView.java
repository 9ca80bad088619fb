/*
 * Recycler frame with load-more at the end of the list that takes the classic style and the
 * default text header and footer from PlusFrameBaseView.useDefaults.
 */
package com.caltarel.meishi.widget.plus.df.more;

import android.content.Context;
import android.util.AttributeSet;

import com.caltarel.meishi.widget.plus.backToTop.PlusRecyclerToTopBaseView;
import com.caltarel.meishi.widget.plus.df.PlusFrameBaseView;

/**
 * PlusRecyclerToTopBaseView with the df look (PlusFrameBaseView's style, header and footer).
 */
public class PlusMoreRecyclerBaseView extends PlusRecyclerToTopBaseView {

    public PlusMoreRecyclerBaseView(Context context) {
        this(context, null);
    }

    public PlusMoreRecyclerBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusMoreRecyclerBaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The same static setup as PlusFrameBaseView, so both look alike without sharing a parent
        // class.
        PlusFrameBaseView.useDefaults(this);
    }
}
