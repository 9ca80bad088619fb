/*
 * Adapter base for ModulesLayout. Besides the usual list adapter duties, a subclass gets
 * onMeasureModule after each child is measured, with the equal width and height given to it and
 * its index.
 */
package com.caltarel.meishi.widget.iconmodules;

import android.content.Context;
import android.view.View;

import com.caltarel.meishi.widget.ListAdapterPlus;

import java.util.List;

/**
 * 布局等宽分布的横向排列的图标模块布局
 */

public abstract  class ModuleAdapter<T> extends ListAdapterPlus<T> {


    public ModuleAdapter(Context context, List<T> itemList) {
        super(context, itemList);
    }

    /**
     * 测量完成后的回调
     * @param width
     * @param height
     */
    protected abstract void onMeasureModule(View child, int width, int height, int position);

}
