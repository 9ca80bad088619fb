// Stand-in for the ViewPagerIndicator library's LazyFragment (shizhefei.fragment.LazyFragment), which no registry
// serves: a support Fragment whose real view is made only when the user first sees it. onCreateView returns an
// empty frame; onCreateViewLazy runs once the fragment is visible to the user (at once when it already is, else at
// setUserVisibleHint(true), as a FragmentPagerAdapter calls it) and fills the frame with setContentView;
// onDestroyViewLazy runs when that view goes.
package shizhefei.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends Fragment {

    protected LayoutInflater inflater;

    private FrameLayout mLayout;
    private Bundle mSavedInstanceState;
    private boolean mInit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        mSavedInstanceState = savedInstanceState;
        mLayout = new FrameLayout(inflater.getContext());
        mLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (getUserVisibleHint() && !mInit) {
            mInit = true;
            onCreateViewLazy(savedInstanceState);
        }
        return mLayout;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !mInit && mLayout != null) {
            mInit = true;
            onCreateViewLazy(mSavedInstanceState);
        }
    }

    /** Shows the given view as this fragment's content. */
    public void setContentView(View view) {
        if (mLayout == null) {
            return;
        }
        mLayout.removeAllViews();
        mLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onDestroyViewLazy() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mInit) {
            mInit = false;
            onDestroyViewLazy();
        }
        mLayout = null;
    }
}
