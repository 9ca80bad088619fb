/*
 * Mirrors ParentActivity for fragments: the injection sources, analytics, login checks, toasts and
 * the ILoadingView callbacks. Loading and hiding the keyboard go through the host when it is a
 * ParentActivity, so fragments use the host's single dialog; under any other host, showLoading and
 * hideLoading do nothing. Toasts and resource lookups are skipped once the fragment has no
 * context.
 */
package com.caltarel.meishi.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.caltarel.meishi.UILApplication;
import com.caltarel.meishi.internal.dagger.components.ApplicationComponent;
import com.caltarel.meishi.presentation.internal.dagger.modules.FragmentModule;
import com.caltarel.meishi.presentation.view.ILoadingView;
import com.caltarel.meishi.utils.eventlogs.EventManager;
import com.caltarel.meishi.utils.user.UserControlProxy;

/**
 * Base of the newer fragments: the Dagger graph (getApplicationComponent/getFragmentModule),
 * loading and messages through the hosting ParentActivity, the login check and analytics.
 */
public class ParentFragment extends Fragment implements ILoadingView {

    public ApplicationComponent getApplicationComponent() {
        return UILApplication.getAppInstance().getComponent();
    }

    public FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments, such as the ones ParentActivity.switchContentFragment hides, are not
        // reported on resume or pause.
        if (!isHidden()) {
            EventManager.getInstance().onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden()) {
            EventManager.getInstance().onPause(this);
        }
    }

    /**
     * The host activity offers the back key here first; true means the fragment used it.
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onEvent(String label, Object... ext) {
        EventManager.getInstance().onEvent(this, label, ext);
    }

    /**
     * True when a user is signed in; otherwise opens the login screen and returns false.
     */
    public void startActivity(Class<?> cls) {
        // Starts the given screen with a plain explicit intent built from this fragment's context.
        startActivity(new Intent(getContext(), cls));
    }

    public String generateReferString(String posName, String index) {
        // For example, posName "banner" and index "2" give "banner-2".
        return posName + "-" + index;
    }

    public boolean checkLogin() {
        // Passes the host activity, so the login screen opens from there.
        return UserControlProxy.checkLogin(getActivity());
    }

    public boolean isLogin() {
        return UserControlProxy.isLogin();
    }

    public boolean isLocalLogin() {
        return UserControlProxy.isLocalLogin();
    }

    public void hideInput() {
        Activity activity = getActivity();
        // Under a ParentActivity host, the host's focused view or decor view gives the token.
        // Under other hosts, this fragment's own view gives it, and nothing happens while detached
        // or without a view.
        if (activity instanceof ParentActivity) {
            ((ParentActivity) activity).hideInput();
        } else if (activity != null && getView() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    public void showToast(String msg) {
        Context context = getContext();
        // Skipped while detached (no context) or for empty text.
        if (context != null && msg != null && msg.length() > 0) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(@StringRes int resId) {
        // getString needs an attached fragment, so a detached one shows nothing.
        if (getContext() != null) {
            showToast(getString(resId));
        }
    }

    @Override
    public void showLoading() {
        Activity activity = getActivity();
        // Loading uses the host's single dialog; under any other host type nothing is shown.
        if (activity instanceof ParentActivity) {
            ((ParentActivity) activity).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        Activity activity = getActivity();
        if (activity instanceof ParentActivity) {
            ((ParentActivity) activity).hideLoading();
        }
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

    @Override
    public void onError(Class clazz) {
        // Both error forms end in onError().
        onError();
    }

    @Override
    public void onFinish() {
        // Closes the host's dialog when the request ends.
        hideLoading();
    }
}
