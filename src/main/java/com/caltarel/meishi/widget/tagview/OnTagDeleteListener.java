/*
 * Callback for deleting a tag, given its position and the Tag.
 */
package com.caltarel.meishi.widget.tagview;

/**
 * 标签删除事件监听
 */
public interface OnTagDeleteListener {

    public void onTagDeleted(int position, Tag tag);

}
