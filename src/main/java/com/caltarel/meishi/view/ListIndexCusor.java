/*
 * Presents an adapter as a read-only cursor with one string column, so cursor-based code such as
 * an alphabet indexer can read each row's sort key. The cursor position kept by the AbstractCursor
 * base class picks the adapter item. getString and isNull look that item up on each call, so the
 * cursor reads the adapter's current contents rather than a copy taken at construction.
 */
package com.caltarel.meishi.view;

import android.database.AbstractCursor;
import android.widget.Adapter;

import com.caltarel.meishi.mode.MCity;

/**
 * A one-column cursor over an adapter's items, for an AlphabetIndexer: each row's string is the
 * item's pinyin (a city) or its text.
 */
public class ListIndexCusor extends AbstractCursor {

    private static final String[] COLUMNS = {"index"};

    private final Adapter mAdapter;

    public ListIndexCusor(Adapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getCount() {
        // A null adapter yields zero rows, so the base class has no position to move the cursor
        // to.
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    @Override
    public String[] getColumnNames() {
        return COLUMNS;
    }

    @Override
    public String getString(int column) {
        // The column argument is ignored because there is only one column; the row comes from the
        // base class's current position.
        Object item = mAdapter.getItem(getPosition());
        if (item instanceof MCity) {
            String pinyin = ((MCity) item).pinyin;
            // A city with no pinyin yields an empty string instead of null.
            return pinyin == null ? "" : pinyin;
        }
        return item == null ? "" : item.toString();
    }

    @Override
    public short getShort(int column) {
        return 0;
    }

    @Override
    public int getInt(int column) {
        return 0;
    }

    @Override
    public long getLong(int column) {
        return 0;
    }

    @Override
    public float getFloat(int column) {
        return 0;
    }

    @Override
    public double getDouble(int column) {
        return 0;
    }

    @Override
    public boolean isNull(int column) {
        return mAdapter.getItem(getPosition()) == null;
    }
}
