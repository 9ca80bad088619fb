/*
 * Gives the newer screens shared plumbing. onPostCreate calls the onCreated hook after the
 * subclass's onCreate has finished, and that hook is where injection from getApplicationComponent
 * and getActivityModule belongs. The class also keeps one loading dialog, built on first use and
 * shared by the ILoadingView and ILoadingDialogView methods, and reports resume and pause to
 * EventManager. Login checks go to UserControlProxy. A list of content fragments shows one at a
 * time; loadContentFragment must run before switchContentFragment, which otherwise finds an empty
 * list and does nothing.
 */
package com.caltarel.meishi.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.caltarel.meishi.R;
import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.internal.dagger.components.ApplicationComponent;
import com.caltarel.meishi.presentation.internal.dagger.modules.ActivityModule;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.ui.loading.ILoadingDialogView;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.user.UserControlProxy;
import com.caltarel.meishi.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the newer screens: the Dagger graph (getApplicationComponent/getActivityModule, injected
 * by subclasses in onCreated), a loading dialog, messages, the login check, analytics and
 * switching of content fragments kept in one container.
 */
public class ParentActivity extends AppCompatActivity implements ILoadingView, ILoadingDialogView {

    /**
     * Built by the first showLoading and reused after that; hideLoading accepts it still being
     * null.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Fragments from the last loadContentFragment, indexed by position for switchContentFragment.
     */
    private final List<Fragment> mContentFragments = new ArrayList<>();
    /**
     * Tag names by position; tagOf falls back to content_N for positions past the end.
     */
    private String[] mContentTags;
    /**
     * Position of the fragment now shown; -1 before the first switch and after each new load.
     */
    private int mCurrentContent = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Calling the hook here rather than in onCreate lets it run after the subclass's whole
        // onCreate, including setContentView.
        onCreated(savedInstanceState);
    }

    /**
     * Runs once after onCreate (and after the subclass has set its content view); subclasses
     * inject their presenters here.
     */
    protected void onCreated(Bundle savedInstanceState) {
    }

    public ApplicationComponent getApplicationComponent() {
        return UILApplication.getAppInstance().getComponent();
    }

    public ActivityModule getActivityModule() {
        // A new module on each call, holding this activity.
        return new ActivityModule(this);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Whether a back swipe may close the screen; only a flag here.
     */
    protected boolean supportSwipeBack() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause report, so the event manager sees each visit of this screen.
        EventManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventManager.getInstance().onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog that is still showing before the window goes away.
        hideLoading();
        super.onDestroy();
    }

    public void onEvent(String label, Object... ext) {
        EventManager.getInstance().onEvent(this, label, ext);
    }

    /**
     * Adds the fragments to the container hidden, tagged with the given names; switchContentFragment
     * shows one of them. Fragments already restored by the manager under those tags are reused.
     */
    public void loadContentFragment(int containerId, List<? extends Fragment> fragments, String[] tags) {
        // Resets the state first so the next switch starts with nothing shown; otherwise the old
        // position would point into the previous list.
        mContentFragments.clear();
        mContentTags = tags;
        mCurrentContent = -1;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            String tag = tagOf(i);
            // A fragment the manager already holds under this tag is removed in the same
            // transaction.
            Fragment existing = fm.findFragmentByTag(tag);
            if (existing != null) {
                ft.remove(existing);
            }
            Fragment fragment = fragments.get(i);
            mContentFragments.add(fragment);
        }
        // Commits at once even after state is saved, so the removals are done before any switch
        // adds new fragments under the same tags.
        ft.commitNowAllowingStateLoss();
    }

    /**
     * Shows the fragment at position in the container and hides the one shown before; a fragment
     * is added the first time it is shown.
     */
    public void switchContentFragment(int containerId, int position) {
        // Ignores positions out of range and the one already shown; with 3 fragments, position 3
        // or -1 does nothing.
        if (position < 0 || position >= mContentFragments.size() || position == mCurrentContent) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (mCurrentContent >= 0) {
            Fragment current = mContentFragments.get(mCurrentContent);
            // Only a fragment that is added gets hidden, so a fragment that was never shown is
            // left alone.
            if (current.isAdded()) {
                ft.hide(current);
            }
        }
        Fragment next = mContentFragments.get(position);
        // The first showing adds the fragment under its tag; later showings only unhide it, and
        // its view and state are kept.
        if (next.isAdded()) {
            ft.show(next);
        } else {
            ft.add(containerId, next, tagOf(position));
        }
        mCurrentContent = position;
        ft.commitAllowingStateLoss();
        // Runs the commit now, so the new fragment is in place when this method returns.
        fm.executePendingTransactions();
    }

    private String tagOf(int position) {
        // For example, tags {"a","b"} give "a" and "b" for positions 0 and 1, and "content_2" for
        // position 2.
        return mContentTags != null && position < mContentTags.length
                ? mContentTags[position] : "content_" + position;
    }

    /**
     * True when a user is signed in; otherwise opens the login screen and returns false.
     */
    public boolean checkLogin() {
        return UserControlProxy.checkLogin(this);
    }

    public boolean isLogin() {
        return UserControlProxy.isLogin();
    }

    public boolean isLocalLogin() {
        return UserControlProxy.isLocalLogin();
    }

    public void hideInput() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Falls back to the decor view when nothing has focus, so there is still a window
            // token to pass.
            View target = focus != null ? focus : getWindow().getDecorView();
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    public void showToast(String msg) {
        // Null or empty text shows no toast.
        if (msg != null && msg.length() > 0) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showLoading() {
        // A finishing activity gets no dialog, since its window may already be gone.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, R.style.mydialog);
            mLoadingDialog.setCancelable(true);
        }
        // Repeated calls while the dialog shows do nothing, and the calls are not counted, so one
        // hideLoading closes it.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            // dismiss can throw if the window is already detached; the error is only printed.
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoading();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showToast(resId);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    /**
     * The class argument is dropped, so a subclass that overrides onError() receives both error
     * forms.
     */
    @Override
    public void onError(Class clazz) {
        onError();
    }

    @Override
    public void onFinish() {
        // The end of a request closes the loading dialog, whether it succeeded or failed.
        hideLoading();
    }
}
