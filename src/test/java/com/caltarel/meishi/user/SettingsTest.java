/*
 * Checks the settings screen's log out row, with every test starting logged out through the
 * @Before. clickInDialog presses a view by its text in the latest dialog. Unlike
 * MessageCentreTest.clickDialog, it does not idle the main looper.
 */
package com.caltarel.meishi.user;

import android.app.Dialog;
import android.view.View;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.ui.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * App settings, log out, about us, feedback, recommended apps.
 */
public class SettingsTest extends JobTest {

    @Before
    public void logout() {
        loggedOut();
    }

    /** Clicks the view of the latest dialog whose text is text. */
    static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View v = withText(dialog.getWindow().getDecorView(), text);
        // Fails with the missing text in the message rather than a NullPointerException on the
        // click.
        assertTrue("no \"" + text + "\" in the dialog", v != null);
        v.performClick();
    }

    // ---- log out ----

    @Test
    public void logoutAfterConfirmingForgetsTheUser() throws Exception {
        loginAsChef();
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        View logout = settings.findViewById(R.id.tv_logout);
        assertTrue(logout.isShown());
        logout.performClick();
        // Confirming logs the user out. That shows a toast, UserStatus stops reporting a login,
        // the config user entry is emptied, and the log out row is hidden.
        clickInDialog("是");

        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserStatus.getUserStatus().isLogin());
        // The user entry is kept as an empty string, not removed, so a missing key would return
        // null and fail this check.
        assertEquals("", settings.getSharedPreferences("config", Context.MODE_PRIVATE).getString("user", null));
        assertFalse(logout.isShown());
    }

    @Test
    public void logoutIsOfferedOnlyWhenLoggedIn() {
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        // Logged out, the row is hidden and UserStatus holds no user.
        assertFalse(settings.findViewById(R.id.tv_logout).isShown());
        assertNull(UserStatus.getUserStatus().user);
    }
}
