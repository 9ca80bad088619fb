/*
 * Edits the logged-in user's profile in UserSettings and checks both the stub store and the mine
 * tab. The main test reaches the screen from the mine tab's header and changes the name, the
 * signature, the birthday wheel and the region wheel. It saves and checks the user row and the
 * broadcast of the user-name action, then checks the header after a pause and resume. Other tests
 * cover picking and uploading an avatar, refusing a blank nickname, and a logged-out open that
 * hands off to another screen.
 */
package com.caltarel.meishi.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.Consts;
import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.ImgSelectActivity;
import com.caltarel.meishi.ui.UserSettings;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.widget.dialog.PlaceSelectDialog;
import com.caltarel.meishi.widget.wheelview.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit my profile (UserSettings, opened from the mine tab's header).
 */
public class ProfileEditTest extends JobTest {

    private static JsonObject chef() {
        // Reads user row 1 anew on each call, so the checks see the values the save wrote.
        return StubServer.store().get("users", "1");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags the wheel up by the given number of rows, as a finger does, and lets go. */
    private static void drag(WheelView wheel, int rows) {
        float y = 200;
        // The target point is rows times the height of the wheel's first child above the start;
        // for example, 22 rows of 50 px move the finger from 200 to -900.
        float to = y - rows * wheel.getChildAt(0).getLayoutParams().height;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        // The second move repeats the end point 900 ms later, so the finger is still at the end
        // when it lifts at 1100 ms.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 10, to, 0));
    }

    @Test
    public void editProfileFromMineTabIsStoredAndShown() throws Exception {
        loginAsChef();
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = mainCtl.get();
        ((ViewGroup) main.findViewById(R.id.main_tab)).getChildAt(4).performClick();
        waitFor("the mine tab", () -> main.findViewById(R.id.main_mine_login_user_avatar_root) != null
                && main.findViewById(R.id.main_mine_login_user_avatar_root).isShown());
        main.findViewById(R.id.main_mine_login_user_avatar_root).performClick();
        // The header tap only records the start of UserSettings, so the screen is built from the
        // recorded intent.
        Intent next = started(main);
        assertEquals(UserSettings.class.getName(), next.getComponent().getClassName());
        UserSettings settings = Robolectric.buildActivity(UserSettings.class, next).setup().get();
        assertEquals("小厨娘", text(settings, R.id.tv_user_name));

        ((TextView) settings.findViewById(R.id.tv_user_name)).setText("周末厨神");
        ((TextView) settings.findViewById(R.id.tv_user_signature)).setText("周末烘焙爱好者");
        settings.findViewById(R.id.rl_user_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        WheelView year = birthday.findViewById(R.id.wheel_view1);
        // Moving the year wheel 5 items on gives the birthday that is checked below.
        year.setCurrentItem(year.getCurrentItem() + 5);
        birthday.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("1985-05-01", text(settings, R.id.tv_user_birthday));
        settings.findViewById(R.id.rl_user_region).performClick();
        Dialog region = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof PlaceSelectDialog).reduce((a, b) -> b).get();
        WheelView districts = region.findViewById(R.id.wheel_view3);
        waitFor("the region list", () -> districts.getViewAdapter().getItemsCount() > 0);
        // The province wheel is dragged 22 rows; the label then shows the province and city that
        // the wheels stopped on.
        drag(region.findViewById(R.id.wheel_view1), 22);
        region.findViewById(R.id.dialog_confirm).performClick();
        assertEquals("四川省 成都市", text(settings, R.id.tv_user_region));

        settings.findViewById(R.id.tv_title_save).performClick();
        waitFor("the answer", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("周末厨神", Store.s(chef(), "nickname"));
        assertEquals("周末烘焙爱好者", Store.s(chef(), "signature"));
        assertEquals("1985-05-01", Store.s(chef(), "birthday"));
        assertEquals("四川省", Store.s(chef(), "province"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> Consts.ACTION_UPDATE_USER_NAME.equals(i.getAction())));

        // Pausing and resuming the main screen makes it show the saved name and signature in the
        // header.
        mainCtl.pause().resume();
        assertEquals("周末厨神", text(main, R.id.main_mine_login_user_name));
        assertEquals("周末烘焙爱好者", text(main, R.id.main_mine_login_user_desc));
    }

    @Test
    public void pickedAvatarIsUploadedAndKept() throws Exception {
        loginAsChef();
        UserSettings settings = open(UserSettings.class, new Intent(RuntimeEnvironment.getApplication(), UserSettings.class));
        settings.findViewById(R.id.rl_user_avatar).performClick();
        Intent pick = started(settings);
        assertEquals(ImgSelectActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        ArrayList<String> files = new ArrayList<>();
        files.add(photo.getAbsolutePath());
        // The picker is answered with a list of file paths under the "fileInfo" extra, holding the
        // one temp photo.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("fileInfo", files));
        // The stored avatar leaves "1" once the upload has been saved for the user.
        waitFor("the stored avatar", () -> !"1".equals(Store.s(chef(), "avatar")));
        waitFor("the kept photo", () -> com.caltarel.meishi.UserStatus.getUserStatus().user.photo.contains("avatar_"));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        loginAsChef();
        UserSettings settings = open(UserSettings.class, new Intent(RuntimeEnvironment.getApplication(), UserSettings.class));
        ((TextView) settings.findViewById(R.id.tv_user_name)).setText("  ");
        settings.findViewById(R.id.tv_title_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("小厨娘", Store.s(chef(), "nickname"));
    }

    @Test
    public void loggedOutOpensTheLogin() throws Exception {
        // With nobody logged in, the screen finishes at once and starts another activity.
        UserSettings settings = open(UserSettings.class, new Intent(RuntimeEnvironment.getApplication(), UserSettings.class));
        assertTrue(settings.isFinishing());
        assertNotEquals(null, started(settings));
    }
}
