/*
 * Renders each IFlexTag item as a FlexTagView, reusing the convertView when one is given.
 * Subclasses can style each view through wrapTagView before its text and selection are applied.
 */
package com.caltarel.meishi.widget.flexbox;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述：flexbox的适配器
 */

public class FlexTagAdapter<T extends IFlexTag> extends FlexboxAdapter<T> {


    public FlexTagAdapter(List<T> mItems) {
        super(mItems);
    }

    /**
     * Empty hook, called on every getView before the item's data is bound.
     */
    protected void wrapTagView(FlexTagView tagView) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView== null){
            convertView = new FlexTagView(parent.getContext());
        }
        FlexTagView mTagView = (FlexTagView) convertView;
        wrapTagView(mTagView);
        IFlexTag mTag = (IFlexTag) getItem(position);
        mTagView.setText(mTag.getTag());
        mTagView.setSelected(mTag.isSelected());
        return convertView;
    }

}
