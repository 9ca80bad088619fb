/*
 * Robolectric tests of the top pop-up ad. Each test opens a screen and polls with waitFor until a
 * dialog holding the R.id.fl_adv view is showing. It then taps the dialog or closes it, and checks
 * the intent that was started or the events recorded in the StubServer store. The view events for
 * target top_ground:10 or top_ground:27 are how the tests count the pop-ups the server offered,
 * and adDialogs counts the ones on screen. Every test first resets the static TopGroundAD.IS_SHOW
 * and the RxBus instance, so it starts as a new process would and does not depend on the order the
 * tests run in.
 */
package com.caltarel.meishi.web;

import android.app.Dialog;
import android.content.Intent;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.HuodongDetailActivity;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.main.MainActivity;

import android.support.v4.app.FragmentActivity;

import com.caltarel.meishi.TopGroundAD;
import com.caltarel.meishi.ui.main.TopicFragment;
import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The page pop-up (TopGroundAD). The main screen shows it once the ad config (show.php) has loaded and its
 * home feed answered code 11 (RxBus "show_bangbangtang" and "top_ad"); the server offers it once per device.
 */
public class PopupTest extends JobTest {

    /**
     * Counts only dialogs that are still showing and contain R.id.fl_adv. ShadowDialog's list
     * keeps every dialog shown so far, so without these filters a pop-up that was already closed,
     * or any other dialog, would be counted too.
     */
    private static long adDialogs() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.fl_adv) != null).count();
    }

    /**
     * A new process may show one pop-up; the first one shown clears IS_SHOW for the rest of it. Its event bus has
     * none of the earlier tests' screens on it, which would otherwise take the pop-up.
     */
    @Before
    public void newProcess() throws Exception {
        // IS_SHOW is static and survives between tests, so a pop-up shown by an earlier test would
        // otherwise keep this one from appearing.
        TopGroundAD.IS_SHOW = true;
        clearStatic(RxBus.class, "sBus");
    }

    @Test
    public void mainScreenShowsThePopUpOncePerDevice() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = open(MainActivity.class, intent);
        waitFor("the pop-up ad", () -> adDialogs() > 0);
        // The dialog is found by its fl_adv view and kept in a variable, because the later steps
        // must click its close view and poll the same dialog's isShowing.
        Dialog ad = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.fl_adv) != null)
                .findFirst().get();
        // Exactly one offer of placement 10 after the first start. The same count after the
        // restart below is what proves the second start was not offered it.
        assertEquals(1, StubServer.store().where("events", "kind", "view", "target", "top_ground:10").size());

        // closing slides it away; a second start of the main screen gets no pop-up from the server
        ad.findViewById(R.id.tv_close_adv).performClick();
        // Waits until the dialog is really gone before finishing the screen, so the adDialogs
        // check at the end cannot count a leftover.
        waitFor("the pop-up to close", () -> !ad.isShowing());
        // The first main screen is finished before a new one opens, so only the new screen could
        // put up a pop-up.
        main.finish();
        MainActivity again = open(MainActivity.class, intent);
        // Waiting for a dish of the home feed makes sure the second screen has reached the point
        // where the first one showed its pop-up, so a missing pop-up is not just a slow one.
        waitFor("the home feed", () -> shows(again, "红烧肉"));
        // The first pop-up already cleared IS_SHOW for this process, so the zero dialogs on the
        // next line could not appear anyway. This unchanged event count is what shows the server
        // made no second offer.
        assertEquals(1, StubServer.store().where("events", "kind", "view", "target", "top_ground:10").size());
        assertEquals(0, adDialogs());
    }

    /** Opens the main screen and taps its pop-up; what the tap started. */
    private static Intent tapPopUp() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the pop-up ad", () -> adDialogs() > 0);
        // The click goes to the fl_adv view inside the dialog, not to the dialog itself.
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.fl_adv) != null).findFirst().get()
                .findViewById(R.id.fl_adv).performClick();
        // started(main) gives back the intent the click asked the main screen to start.
        return started(main);
    }

    @Test
    public void popUpOpensTheActivityItNames() throws Exception {
        Intent next = tapPopUp();
        assertEquals(HuodongDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opening the intent it named checks that the target screen accepts what the pop-up
        // passed: it shows the activity's title and does not finish itself.
        HuodongDetailActivity activity = open(HuodongDetailActivity.class, next);
        waitShows(activity, "晒出你的年夜饭");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void popUpWithOnlyAWebAddressOpensIt() throws Exception {
        // Placement 10 is changed before any screen opens, so the pop-up that tapPopUp fetches
        // carries a url and no jump.
        JsonObject popUp = Store.payload(StubServer.store().get("placements", "10"));
        popUp.remove("jump");
        popUp.addProperty("url", "http://m.recipes.example/huodong/rules.php?hid=4");
        Intent next = tapPopUp();
        // With no jump, the tap falls back to the url: it opens MyWebView and passes the address
        // under the "url" extra.
        assertEquals(MyWebView.class.getName(), next.getComponent().getClassName());
        assertEquals("http://m.recipes.example/huodong/rules.php?hid=4", next.getStringExtra("url"));
    }

    @Test
    public void communityHomeShowsThePopUpWhenItsTabComesBack() throws Exception {
        // only the community's placement: the ad config carries it and the home feed offers none
        StubServer.store().remove("placements", "id", "10");
        // The main screen is opened only so the TopGroundAD singleton loads the ad config. The
        // wait below ends once getShowPage is set.
        open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitFor("the ad config", () -> TopGroundAD.getInstance().getShowPage() != null);

        // TopicFragment is hosted in a plain FragmentActivity rather than the main screen, so only
        // the community's own placement can show. commitNow attaches it synchronously.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TopicFragment topic = new TopicFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, topic).commitNow();
        // mInfo is private and is read by reflection. The wait ends once the community home's
        // answer has set it.
        java.lang.reflect.Field info = TopicFragment.class.getDeclaredField("mInfo");
        info.setAccessible(true);
        waitFor("the community home (code 11)", () -> info.get(topic) != null);
        // Placement 27 was offered once, but no dialog is up yet. The pop-up is expected only
        // after the fragment is hidden and shown again.
        assertEquals(1, StubServer.store().where("events", "kind", "view", "target", "top_ground:27").size());
        assertEquals(0, adDialogs());

        // Hide and then show, each committed at once, stand for leaving the tab and coming back to
        // it. The pop-up must appear only after this round trip.
        host.getSupportFragmentManager().beginTransaction().hide(topic).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(topic).commitNow();
        waitFor("the pop-up ad", () -> adDialogs() > 0);
    }
}
