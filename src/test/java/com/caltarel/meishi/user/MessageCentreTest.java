/*
 * Covers the message screens as seen by user 1 or user 3 of the stub server's seed: the
 * conversation list with delete by long press, the private chat with sending and paging, the
 * comments, likes and saves a user received, and the push notification switches. Before every test
 * the static singletons of DataBaseHelper, UserControl and UserStatus are nulled so they are
 * rebuilt against this test's application. The tests then check what the app wrote by reading the
 * store behind StubServer, mostly through deletedBy and Store.s. The static helpers rowOf and
 * clickDialog are shared with other test classes in this package.
 */
package com.caltarel.meishi.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.UserStatus;
import com.caltarel.meishi.data.utils.UserControl;
import com.caltarel.meishi.db.DataBaseHelper;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.CollectionActivity;
import com.caltarel.meishi.ui.CommentActivity;
import com.caltarel.meishi.ui.MessageNotifySettingActivity;
import com.caltarel.meishi.ui.PraiseActivity;
import com.caltarel.meishi.ui.PrivateAndOfficialMSGListActivity;
import com.caltarel.meishi.ui.PrivateMessageActivity;
import com.caltarel.meishi.ui.TopicDetailActivity;
import com.caltarel.meishi.view.WiperSwitch;
import com.caltarel.meishi.zzz.NewVersionProxy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Private and official messages (delete), private chat, comments, likes and saves received,
 * notification settings.
 */
public class MessageCentreTest extends JobTest {

    /** A fresh start: the login stores made again for this test's application. */
    @Before
    public void freshStart() throws Exception {
        // Each of these classes keeps its instance in a static field of its own type. That field
        // is found by reflection, made accessible and set to null, so the next getter builds a
        // fresh instance instead of reusing one bound to an earlier test's application.
        for (Class<?> c : new Class<?>[]{DataBaseHelper.class, UserControl.class, UserStatus.class}) {
            for (Field f : c.getDeclaredFields()) {
                // The static check skips instance fields, which set(null, ...) could not write.
                // The type check leaves constants and other static fields untouched.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // NewVersionProxy is touched once after the reset, and its result is not kept.
        NewVersionProxy.getInstance();
    }

    /** User 3, to whom user 1 commented on and liked a post. */
    static void loginLanlan() {
        // Logs in as user 3 by id, name, email and password through the inherited login helper.
        login("3", "兰兰的厨房", "lanlan@example.com", "lan888");
    }

    /** The row part with the given id holding the text text. */
    static View rowOf(Activity a, String text, int id) {
        // Finds the view showing text anywhere in the window, then climbs parents until one has
        // the given id, giving the clickable row part that holds the text. The loop has no other
        // stop, so the id must belong to an ancestor.
        View v = withText(a.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\"", v);
        while (v.getId() != id) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Presses the view with the given text in the latest dialog, failing if there is no dialog or
     * no such view.
     */
    static void clickDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", d);
        TextView button = withText(d.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", button);
        button.performClick();
        // an AlertDialog's buttons answer through the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tells whether uid is listed in the deleted_by array of stored message messageId. Deleting
     * marks a message for one user instead of removing it, so each side of a conversation keeps
     * its own copy.
     */
    static boolean deletedBy(String messageId, String uid) {
        JsonArray by = StubServer.store().get("messages", messageId).getAsJsonArray("deleted_by");
        for (int i = 0; i < by.size(); i++) {
            // Ids are compared as strings, so they must be stored as strings such as "1".
            if (uid.equals(by.get(i).getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- private and official messages ----

    @Test
    public void deletingAConversationRemovesItForTheUser() throws Exception {
        loginAsChef();
        PrivateAndOfficialMSGListActivity list = open(PrivateAndOfficialMSGListActivity.class,
                intent(PrivateAndOfficialMSGListActivity.class));
        waitFor("the conversations", () -> shows(list, "谢谢，老张的方子"));

        // A long press on the row part with id front raises the delete confirmation.
        rowOf(list, "谢谢，老张的方子", R.id.front).performLongClick();
        clickDialog("确认");
        waitFor("the row to go", () -> !shows(list, "谢谢，老张的方子"));

        // Deleting the conversation with user 3 marks both message 1 and message 2 as deleted by
        // user 1. User 3 keeps message 2, and the official conversation stays listed.
        assertTrue(deletedBy("1", "1") && deletedBy("2", "1"));
        assertFalse(deletedBy("2", "3"));
        assertTrue(shows(list, "欢迎来到美食天地！"));
    }

    @Test
    public void theOfficialConversationCannotBeDeleted() throws Exception {
        loginAsChef();
        PrivateAndOfficialMSGListActivity list = open(PrivateAndOfficialMSGListActivity.class,
                intent(PrivateAndOfficialMSGListActivity.class));
        waitFor("the conversations", () -> shows(list, "欢迎来到美食天地！"));

        rowOf(list, "欢迎来到美食天地！", R.id.front).performLongClick();
        clickDialog("确认");
        // The official conversation answers the same confirmation with a refusal toast and leaves
        // message 3 unmarked.
        assertEquals("该消息不能删除", ShadowToast.getTextOfLatestToast());
        assertFalse(deletedBy("3", "1"));
    }

    // ---- private chat ----

    @Test
    public void aConversationOpensTheChatWhereAReplyIsSentAndShown() throws Exception {
        loginAsChef();
        PrivateAndOfficialMSGListActivity list = open(PrivateAndOfficialMSGListActivity.class,
                intent(PrivateAndOfficialMSGListActivity.class));
        waitFor("the conversations", () -> shows(list, "谢谢，老张的方子"));
        rowOf(list, "谢谢，老张的方子", R.id.front).performClick();
        Intent next = started(list);
        assertEquals(PrivateMessageActivity.class.getName(), next.getComponent().getClassName());

        PrivateMessageActivity chat = open(PrivateMessageActivity.class, next);
        waitFor("the thread", () -> shows(chat, "你的红烧肉做得真好") && shows(chat, "谢谢，老张的方子"));
        assertTrue(shows(chat, "兰兰的厨房"));
        // Opening the thread marks message 1 as read in the store, stored as the string "1".
        assertEquals("1", Store.s(StubServer.store().get("messages", "1"), "read"));

        EditText content = chat.findViewById(R.id.et_content);
        content.setText("明天见");
        chat.findViewById(R.id.btn_send).performClick();
        // The input box being emptied shows the send finished, not just that the text was echoed
        // on screen.
        waitFor("the sent message", () -> shows(chat, "明天见") && content.getText().length() == 0);

        // where returns every message with that content. The seed has none with this text, so the
        // first match is the one just sent, and it must go from user 1 to user 3.
        JsonObject sent = StubServer.store().where("messages", "content", "明天见").get(0);
        assertEquals("1", Store.s(sent, "from_user"));
        assertEquals("3", Store.s(sent, "to_user"));
    }

    @Test
    public void scrollingToTheTopOfALongChatShowsTheOlderMessages() throws Exception {
        // Adds ten read, undeleted private messages from user 3 to user 1 with increasing times.
        // This makes the thread long enough to need a second page.
        for (int i = 1; i <= 10; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("to_user", "1");
            m.addProperty("from_user", "3");
            m.addProperty("kind", "private");
            m.addProperty("content", "第" + i + "条");
            m.addProperty("read", "1");
            m.add("deleted_by", new JsonArray());
            m.addProperty("created_at", "2024-03-03 10:" + (10 + i) + ":00");
            StubServer.store().add("messages", m);
        }
        loginAsChef();
        // user_id "3" with msg_type "4" opens the private thread with user 3 directly, without
        // going through the list.
        PrivateMessageActivity chat = open(PrivateMessageActivity.class,
                intent(PrivateMessageActivity.class).putExtra("user_id", "3").putExtra("msg_type", "4"));
        ListView list = chat.findViewById(R.id.xlv_private_message);
        // The first page holds 8 rows of the 12 in the thread: the 10 added here plus the seed's
        // two.
        waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 8);

        // Selecting position 0 and idling the looper brings the top row into view. The scroll
        // listener is then called directly with SCROLL_STATE_IDLE, because no real fling takes
        // place.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getFirstVisiblePosition());
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // The next page adds the 4 older rows: 8 + 4 = 12.
        assertEquals(12, list.getAdapter().getCount());
    }

    @Test
    public void anEmptyMessageIsNotSentAndOfficialMessagesTakeNoReply() throws Exception {
        loginAsChef();
        Intent toLanlan = intent(PrivateMessageActivity.class).putExtra("user_id", "3").putExtra("msg_type", "4");
        PrivateMessageActivity chat = open(PrivateMessageActivity.class, toLanlan);
        // With the box empty, nothing is sent and a toast asks for content.
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals("请先输入要发送的内容!", ShadowToast.getTextOfLatestToast());

        // user_id "0" with msg_type "1" opens the official thread, which hides the reply bar but
        // still loads its message.
        Intent official = intent(PrivateMessageActivity.class).putExtra("user_id", "0").putExtra("msg_type", "1");
        PrivateMessageActivity news = open(PrivateMessageActivity.class, official);
        assertFalse(news.findViewById(R.id.ll_reply).isShown());
        waitFor("the official message", () -> shows(news, "欢迎来到美食天地！"));
    }

    // ---- comments received ----

    @Test
    public void commentsReceivedShowWhoCommentedWhat() throws Exception {
        loginLanlan();
        CommentActivity comments = open(CommentActivity.class, intent(CommentActivity.class));
        waitFor("the comment", () -> shows(comments, "好漂亮的蛋糕"));
        assertTrue(shows(comments, "小厨娘"));
        // Opening the list marks message 4, the received comment, as read.
        assertEquals("1", Store.s(StubServer.store().get("messages", "4"), "read"));

        // Here the comment text itself takes the long press, not an enclosing row.
        withText(comments.getWindow().getDecorView(), "好漂亮的蛋糕").performLongClick();
        clickDialog("确认");
        waitFor("the comment to go", () -> !shows(comments, "好漂亮的蛋糕"));
        assertTrue(deletedBy("4", "3"));
    }

    // ---- likes received ----

    @Test
    public void likesReceivedShowWhoLikedWhichPost() throws Exception {
        loginLanlan();
        PraiseActivity likes = open(PraiseActivity.class, intent(PraiseActivity.class));
        waitFor("the like", () -> shows(likes, "小厨娘"));
        assertTrue(shows(likes, "第一次做戚风蛋糕成功了！"));

        // Tapping the row part ll_praise_region opens the liked post, passing its id "2" as the
        // tid extra.
        rowOf(likes, "第一次做戚风蛋糕成功了！", R.id.ll_praise_region).performClick();
        Intent topic = started(likes);
        assertEquals(TopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("2", topic.getStringExtra("tid"));
    }

    // ---- saved messages ----

    @Test
    public void savesReceivedShowWhoSavedWhichRecipe() throws Exception {
        // Adds an unread save of post 2 by user 4, sent to user 3, with empty content. The list is
        // then checked for the saver's name and the post's title instead.
        JsonObject m = new JsonObject();
        m.addProperty("to_user", "3");
        m.addProperty("from_user", "4");
        m.addProperty("kind", "collect");
        m.addProperty("ref_kind", "post");
        m.addProperty("ref_id", "2");
        m.addProperty("content", "");
        m.addProperty("read", "0");
        m.add("deleted_by", new JsonArray());
        m.addProperty("created_at", "2024-03-23 09:00:00");
        StubServer.store().add("messages", m);

        loginLanlan();
        CollectionActivity saves = open(CollectionActivity.class, intent(CollectionActivity.class));
        waitFor("the save", () -> shows(saves, "老张下厨"));
        assertTrue(shows(saves, "第一次做戚风蛋糕成功了！"));
    }

    // ---- notification settings ----

    @Test
    public void turningPrivateMessageNotificationsOffIsSentAndKept() throws Exception {
        loginAsChef();
        // the push SDK's registration stores the device token there
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("umeng_push_device_token", "token-1").commit();
        // The screen is opened only after the device token is in place, since each switch change
        // is sent along with it.
        MessageNotifySettingActivity settings = open(MessageNotifySettingActivity.class,
                intent(MessageNotifySettingActivity.class));
        assertTrue(shows(settings, "私信通知"));
        // Every switch row holds its toggle under the same id ws_toggle, so the toggle is looked
        // up inside its row.
        WiperSwitch privateMsg = settings.findViewById(R.id.msg_private_notify).findViewById(R.id.ws_toggle);
        assertTrue(privateMsg.isChecked());

        // On success the switch stays off, access_push_private_msg becomes "0", and user 1's push
        // record gets msg "0" while news stays "1".
        privateMsg.performClick();
        waitFor("the answer", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(privateMsg.isChecked());
        assertEquals("0", settings.getSharedPreferences("config", Context.MODE_PRIVATE)
                .getString("access_push_private_msg", null));
        JsonObject push = StubServer.store().get("users", "1").getAsJsonObject("push");
        assertEquals("0", Store.s(push, "msg"));
        assertEquals("1", Store.s(push, "news"));
    }

    @Test
    public void withoutANetworkASwitchTurnsBack() throws Exception {
        loginAsChef();
        // as the app's network watcher stores a lost connection
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("umeng_push_device_token", "token-1").putString("current_net_state", "-1").commit();
        // A stored net state of "-1" makes the screen refuse changes.
        MessageNotifySettingActivity settings = open(MessageNotifySettingActivity.class,
                intent(MessageNotifySettingActivity.class));
        WiperSwitch article = settings.findViewById(R.id.msg_article_push).findViewById(R.id.ws_toggle);
        // The refusal comes at once as a toast, the switch goes back on, and no device_token event
        // reaches the server.
        article.performClick();

        assertEquals("请连接网络之后再进行操作", ShadowToast.getTextOfLatestToast());
        assertTrue(article.isChecked());
        assertEquals(0, StubServer.store().where("events", "kind", "device_token").size());
    }
}
