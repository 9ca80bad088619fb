/*
 * Lets callers empty an adapter's data and reach its backing list.
 */
package com.caltarel.meishi.widget.recyclerview.adapter;

import java.util.List;

public interface IAdapterPlus<T> {

    void clear();

    List<T> getList();
}
