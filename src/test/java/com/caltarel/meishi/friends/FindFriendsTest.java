/*
 * Checks the find-friends flow on a tall screen. It covers the community tab's search-users
 * button, the recommended list that leaves out users already followed, and nickname search with a
 * follow that the stub store records. It also covers the Weibo binding prompt and matching phone
 * contacts to users. Every test logs in as user 1 except the logged-out one. tapSearchUsers hosts
 * a real TopicFragment in a bare FragmentActivity so the button is tapped as in the app. click
 * finds a dialog button by its label, and Contacts answers the contacts query with two fixed rows.
 */
package com.caltarel.meishi.friends;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.platform.sina.SinaWeiboEntryActivity;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.AddFriendsActivity;
import com.caltarel.meishi.ui.AddFriendsListActivity;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.SearchAddFocusActivity;
import com.caltarel.meishi.ui.main.TopicFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find friends to follow (recommended users, search by nickname, phone contacts, Weibo).
 */
@Config(qualifiers = "w400dp-h4000dp")
public class FindFriendsTest extends JobTest {

    /** The community tab's "search users" button, as the user taps it; returns the screen it started. */
    static Intent tapSearchUsers() {
        // A bare host activity, so only TopicFragment's own views are present.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its button can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TopicFragment()).commitNow();
        host.findViewById(R.id.action_search_user).performClick();
        // The Intent the tap launched: AddFriendsActivity when logged in, the login screen when
        // not.
        return started(host);
    }

    static int follows(String follower, String followee) {
        // Counts follow rows for the pair; 0 or 1 is expected, and 2 would mean a duplicate
        // follow.
        return StubServer.store().count("follows", "follower_id", follower, "followee_id", followee);
    }

    @Test
    public void recommendsUnfollowedUsersAndFollowsOneFoundByNickname() throws Exception {
        loginAsChef();
        Intent add = tapSearchUsers();
        assertEquals(AddFriendsActivity.class.getName(), add.getComponent().getClassName());
        // The Intent from the tap is opened unchanged, so the screen starts as the app would start
        // it.
        AddFriendsActivity friends = open(AddFriendsActivity.class, add);
        waitShows(friends, "大伟爱烘焙");
        // user 1 already follows 兰兰的厨房 and 老张下厨
        assertFalse(shows(friends, "兰兰的厨房"));

        // The search bar opens SearchAddFocusActivity, which is then opened from the started
        // Intent.
        friends.findViewById(R.id.ll_search).performClick();
        SearchAddFocusActivity search = open(SearchAddFocusActivity.class, started(friends));
        ((EditText) search.findViewById(R.id.et_search_keywords)).setText("大伟");
        search.findViewById(R.id.tv_search).performClick();
        waitShows(search, "大伟爱烘焙");
        // The search filters by nickname, so another followed user must not appear.
        assertFalse(shows(search, "老张下厨"));

        ListView list = search.findViewById(R.id.lv_search_result);
        // The first result row comes after any header views, which getChildAt counts.
        ImageView follow = list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.iv_follow);
        follow.performClick();
        // User 1 now follows user 2.
        waitFor("the follow", () -> follows("1", "2") == 1);
        // 大伟爱烘焙 follows user 1 already, so the row turns to "following each other"
        waitFor("the row's new icon", () -> shadowOf(((ImageView) list.getChildAt(list.getHeaderViewsCount())
                .findViewById(R.id.iv_follow)).getDrawable()).getCreatedFromResId() == R.drawable.huxiang_icon);
    }

    @Test
    public void searchWithoutAWordAsksForOne() throws Exception {
        loginAsChef();
        // An empty intent is enough, since the keyword check happens before any request.
        SearchAddFocusActivity search = open(SearchAddFocusActivity.class, new Intent());
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请先输入要搜索的关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchUsersWhenLoggedOutOpensTheLogin() throws Exception {
        // Clearing the user directly logs out, so the same tap has to launch the login screen.
        UserStatus.getUserStatus().user = null;
        assertEquals(LoginActivityV2.class.getName(), tapSearchUsers().getComponent().getClassName());
    }

    @Test
    public void weiboFriendsAfterConfirmAskWeiboWhichCancels() throws Exception {
        loginAsChef();
        AddFriendsActivity friends = open(AddFriendsActivity.class, new Intent());
        waitShows(friends, "大伟爱烘焙");
        // Tapping the Weibo row asks for confirmation first instead of opening Weibo at once.
        friends.findViewById(R.id.v_addsina).performClick();
        // user 1 has no Weibo bound yet (is_sina 0): the app asks first
        Dialog ask = ShadowDialog.getLatestDialog();
        // Reads all texts in the dialog's decor view to find the prompt message.
        assertTrue(texts(ask.getWindow().getDecorView()).contains("添加微博后可以关注微博好友"));
        // Presses the confirm button by its label.
        click(ask.getWindow().getDecorView(), "确定");
        Intent weibo = started(friends);
        assertEquals(SinaWeiboEntryActivity.class.getName(), weibo.getComponent().getClassName());
        // Opening the Weibo entry screen has to end in the cancelled-authorisation toast.
        open(SinaWeiboEntryActivity.class, weibo);
        waitFor("the cancel", () -> "授权已取消".equals(ShadowToast.getTextOfLatestToast()));
    }

    static boolean click(View v, String text) {
        // contentEquals compares the text exactly. Only views with a click listener count, so a
        // plain label with the same text is passed over.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.hasOnClickListeners()) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Depth first; stops at the first view that took the click and returns false when
                // none matched.
                if (click(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The phone's contacts, as the contacts provider answers AddFriendsListActivity's query. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() {
            // Nothing to set up; returning true marks the provider as loaded.
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The caller's projection becomes the columns, so each row's seven values must line up
            // with the query's columns. A projection of any other length makes addRow throw.
            MatrixCursor c = new MatrixCursor(projection);
            // The first contact is expected to show as the matching user; the second is not
            // checked.
            c.addRow(new Object[] {1, "大伟", "+86 138-0000-0002", "dawei", 1, 0, "k1"});
            c.addRow(new Object[] {2, "快递", "95555000000", "kuaidi", 2, 0, "k2"});
            return c;
        }

        public String getType(Uri uri) {
            // Read-only provider: type lookups and writes below return null or 0 and change
            // nothing.
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void phoneContactsShowTheMatchingUsers() throws Exception {
        loginAsChef();
        // Registered under the contacts authority so the contacts screen's query reaches Contacts.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        AddFriendsActivity friends = open(AddFriendsActivity.class, new Intent());
        // The phone row starts AddFriendsListActivity, which is opened from the started Intent.
        friends.findViewById(R.id.v_addphone).performClick();
        AddFriendsListActivity contacts = open(AddFriendsListActivity.class, started(friends));
        // The matched user's nickname shows in place of the contact's name.
        waitShows(contacts, "大伟爱烘焙");
    }
}
