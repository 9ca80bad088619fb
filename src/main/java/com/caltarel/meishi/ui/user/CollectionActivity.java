/*
 * Hosts three collection fragments under one container and keeps tab selection and edit mode
 * together. switchTab moves between positions and turns edit mode off when it leaves a tab.
 * setEditChecked updates the button text and broadcasts the new state on RxBus. Back first leaves
 * edit mode and only then closes the screen.
 */
package com.caltarel.meishi.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.caltarel.meishi.ui.ParentActivity;
import com.caltarel.meishi.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 * <p>
 * Tab host of the three collection lists: all collected recipes and articles, collected menus and
 * my own menus. The "编辑" button toggles edit mode in every tab through the RxBus tag
 * "collect_edit"; "搜索" opens the search over all collected items.
 */
public class CollectionActivity extends ParentActivity {

    public static final String RXBUS_TAG_EDIT = "collect_edit";
    /**
     * The order must match both the fragment list and mTabs, because all three are indexed by the
     * same position.
     */
    private static final String[] TAGS = {"collection_all", "collection_dish", "collection_my_dish"};

    private TextView[] mTabs;
    private TextView mEdit;
    private boolean mEditChecked;
    /**
     * -1 means no tab is shown yet, so the first switchTab call never returns early.
     */
    private int mPosition = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_collection);
        mEdit = (TextView) findViewById(R.id.collection_right);
        mTabs = new TextView[]{
                (TextView) findViewById(R.id.collection_tab_all),
                (TextView) findViewById(R.id.collection_tab_dish),
                (TextView) findViewById(R.id.collection_tab_my_dish)};
        findViewById(R.id.collection_back).setOnClickListener(v -> finish());
        mEdit.setOnClickListener(v -> setEditChecked(!mEditChecked));
        findViewById(R.id.collection_search).setOnClickListener(v -> {
            onEvent("search");
            startActivity(new Intent(getContext(), CollectionSearchActivity.class));
        });
        for (int i = 0; i < mTabs.length; i++) {
            // A per-iteration final copy of i for the lambda to capture.
            final int position = i;
            mTabs[i].setOnClickListener(v -> switchTab(position));
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CollectionsAllFragment.newInstance());
        fragments.add(CollectionsDishFragment.newInstance());
        fragments.add(CollectionsMyDishFragment.newInstance());
        loadContentFragment(R.id.collection_content, fragments, TAGS);
        // A caller can open a given tab by passing "position". Without it, the first tab (index 0)
        // shows.
        switchTab(getIntent().getIntExtra("position", 0));
    }

    private void switchTab(int position) {
        // Tapping the current tab again does nothing, so edit mode stays on.
        if (position == mPosition) {
            return;
        }
        // Edit mode belongs to the list being shown; leaving it turns it off everywhere.
        if (mEditChecked) {
            setEditChecked(false);
        }
        mPosition = position;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
        }
        switchContentFragment(R.id.collection_content, position);
    }

    private void setEditChecked(boolean checked) {
        mEditChecked = checked;
        mEdit.setText(checked ? "完成" : "编辑");
        // Posted on every call, even when the state has not changed. Every subscriber to
        // "collect_edit" receives the Boolean.
        RxBus.get().post(RXBUS_TAG_EDIT, Boolean.valueOf(checked));
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves edit mode. A second one closes the screen.
        if (mEditChecked) {
            setEditChecked(false);
            return;
        }
        super.onBackPressed();
    }
}
