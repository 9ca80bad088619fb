/*
 * Contract for a tag's label and selected flag, which FlexTagAdapter reads to fill each tag view.
 */
package com.caltarel.meishi.widget.flexbox;

/**
 * 描述：flexbox tag interface
 */

public interface IFlexTag {
    String getTag();
    boolean isSelected();
    void selected(boolean selected);

}
