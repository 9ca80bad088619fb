/*
 * Callback for a tap on a tag, given its position and the Tag.
 */
package com.caltarel.meishi.widget.tagview;

/**
 * 标签点击事件监听
 */
public interface OnTagClickListener {

    public void onTagClick(int position, Tag tag);

}
