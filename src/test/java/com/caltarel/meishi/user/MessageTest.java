/*
 * Checks the message centre and the conversation list before and after logging in. The @Before
 * clears any login so every test starts logged out, and tests that need a user log in as user 1
 * themselves. Activities are built straight from Robolectric, and server results are awaited with
 * waitFor.
 */
package com.caltarel.meishi.user;

import android.content.Intent;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.LoginActivityV2;
import com.caltarel.meishi.ui.MyNewsActivity;
import com.caltarel.meishi.ui.PrivateAndOfficialMSGListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The message centre, private and official messages, chat, comments, likes, saved messages, settings.
 */
public class MessageTest extends JobTest {

    @Before
    public void logout() {
        loggedOut();
    }

    // ---- message centre ----

    @Test
    public void messageCentreShowsUnreadCountsAndOpensTheLists() throws Exception {
        loginAsChef();
        // setup takes the activity through create, start and resume before its views are read.
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        // The private entry's badge is awaited because it fills in after the server answers, and
        // it counts both kinds of unread message together.
        TextView privateNum = news.findViewById(R.id.rl_news_private).findViewById(R.id.tv_news_entry_num);
        // user 1 has one unread private message and one unread official one
        waitFor("the unread counts", () -> privateNum.isShown() && "2".equals(privateNum.getText().toString()));

        news.findViewById(R.id.rl_news_private).performClick();
        assertEquals(PrivateAndOfficialMSGListActivity.class.getName(), started(news).getComponent().getClassName());
    }

    @Test
    public void messageCentreNeedsALogin() {
        MyNewsActivity news = Robolectric.buildActivity(MyNewsActivity.class).setup().get();
        // With no login, the centre starts the login screen and finishes itself.
        Intent next = started(news);
        assertEquals(LoginActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(news.isFinishing());
    }

    // ---- private and official messages ----

    @Test
    public void conversationListShowsTheLatestMessages() throws Exception {
        loginAsChef();
        PrivateAndOfficialMSGListActivity list = Robolectric.buildActivity(PrivateAndOfficialMSGListActivity.class).setup().get();
        // the official conversation and the one with user 3, each with its latest message
        waitFor("the conversations", () -> shows(list, "欢迎来到美食天地！") && shows(list, "谢谢，老张的方子"));
        // The official conversation is labelled with its sender name.
        assertTrue(shows(list, "美食官方"));
    }
}
