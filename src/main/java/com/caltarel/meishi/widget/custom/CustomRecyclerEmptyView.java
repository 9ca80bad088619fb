/*
 * Shows a placeholder list made of one header row inside a FrameLayout. The constructor reads the
 * title and button text from the CustomRecyclerEmptyView attributes and adds an inflated layout
 * that fills the frame. initView then gives that layout's RecyclerView a vertical
 * LinearLayoutManager and an EmptyViewAdapter holding an empty item list. The header binds the
 * stored texts and reports clicks anywhere on it to the listener set through
 * setOnEmptyViewClickListener.
 */
package com.caltarel.meishi.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jelkjh.meishi.R;
import com.caltarel.meishi.widget.recyclerview.adapter.HeaderAdapter;
import com.caltarel.meishi.widget.recyclerview.adapter.ViewHolderPlus;

import java.util.ArrayList;

public class CustomRecyclerEmptyView extends FrameLayout {

    /**
     * Field initializers run after the FrameLayout constructor, so getContext() already holds the
     * context passed in.
     */
    private final View mView = View.inflate(getContext(), R.layout.plus_recycler_view, null);

    private RecyclerView mRecyclerView;

    private EmptyViewAdapter mAdapter;


    private String mTitleText;
    private String mButtonText;

    public CustomRecyclerEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.caltarel.meishi.ui.R.styleable.CustomRecyclerEmptyView);

        // Attribute index 0 is the title and index 1 the button text; either is null when not set
        // in XML.
        mTitleText = typedArray.getString(0);
        mButtonText = typedArray.getString(1);

        addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.can_content_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter = new EmptyViewAdapter(getContext()));
        mAdapter.insertRange(new ArrayList<String>(), false);
    }

    /**
     * 空的头部
     */
    class EmptyViewAdapter extends HeaderAdapter<String> {


        public EmptyViewAdapter(Context context) {
            super(context);
        }

        @Override
        public boolean isHasHeader() {
            // Always reports a header, so onCreateHeaderHolder supplies that row.
            return true;
        }

        @Override
        public ViewHolderPlus<String> onCreateItemViewHolder(ViewGroup parent, int viewType, LayoutInflater inflater) {
            return new ItemHolder(createView(R.layout.li_main_recommend_empty, parent));
        }

        @Override
        public ViewHolderPlus<String> onCreateHeaderHolder(ViewGroup parent, LayoutInflater inflater) {
            return new HeaderHolder(createView(R.layout.header_empty_view, parent));
        }

        class HeaderHolder extends ViewHolderPlus<String> {

            @BindView(R.id.plus_refresh_empty_view_title)
            TextView mTitle;

            @BindView(R.id.plus_refresh_empty_view_button)
            TextView mButton;

            public HeaderHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @Override
            public void onBinding(int position, String s) {

                // The listener field is read when the click happens, so a listener set after
                // binding still receives it; with none set, clicks are ignored.
                itemView.setOnClickListener(v -> {
                    if (mEmptyViewClickListener != null) {
                        mEmptyViewClickListener.onClick();
                    }
                });


                // The texts come from the outer view's attributes, so every bind shows the same
                // values.
                mTitle.setText(mTitleText);
                mButton.setText(mButtonText);

            }
        }

        class ItemHolder extends ViewHolderPlus<String> {

            ItemHolder(View itemView) {
                super(itemView);
            }

            /**
             * Item rows carry no data to display.
             */
            @Override
            public void onBinding(int position, String s) {

            }
        }

    }

    private OnEmptyViewClickListener mEmptyViewClickListener;

    /**
     * Replaces any earlier listener; null turns header clicks into no-ops.
     */
    public void setOnEmptyViewClickListener(OnEmptyViewClickListener emptyViewClickListener) {
        mEmptyViewClickListener = emptyViewClickListener;
    }

    public interface OnEmptyViewClickListener {

        void onClick();
    }
}
