/*
 * Opens MainActivity on its discover tab and checks that each page of the discover pager is filled
 * from the stub server's lists. It also checks that the server can hide tabs while their pages
 * stay in the pager, and that rows open the right screens or play in place. The helpers work on
 * the pager's fragments. page gets a fragment's view through the adapter, list finds the outermost
 * RecyclerView in it, scrollTo steps through that list until some row shows a text, and tapped
 * climbs from that text to the view that takes the click. Pages whose tabs are hidden are reached
 * by setting the pager's item.
 */
package com.caltarel.meishi.discover;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.stub.Store;
import com.caltarel.meishi.stub.StubServer;
import com.caltarel.meishi.ui.MyWebView;
import com.caltarel.meishi.ui.TradeCompanyActivity;
import com.caltarel.meishi.ui.VideoAlbumActivity;
import com.caltarel.meishi.ui.main.DiscoverFragment;
import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.widget.CustomVideoPlayer;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The discover tab and its pages (recommend, experts, activities, articles, videos, menus, subjects,
 * ingredients), each filled from its own list on the server.
 */
public class DiscoverTest extends JobTest {

    /** The view of the discover page at position, once the pager has made it. */
    private static View page(MainActivity main, int position) {
        // The adapter is asked for the fragment at position instead of the current item, so pages
        // other than the shown one can be read. getView stays null until that fragment has made
        // its view, and the callers' waits cover that.
        ViewPager pager = main.findViewById(R.id.discover_view_pager);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return f.getView();
    }

    private static void showPage(MainActivity main, int position, String text) throws Exception {
        SmartTabLayout tabs = main.findViewById(R.id.discover_smart_tab_layout);
        // A tab the server hid is GONE and a user can't tap it, so the pager is moved there
        // directly without a smooth scroll.
        if (tabs.getTabAt(position).getVisibility() == View.VISIBLE) {
            tabs.getTabAt(position).performClick();
        } else {
            ((ViewPager) main.findViewById(R.id.discover_view_pager)).setCurrentItem(position, false);
        }
        // Matches by substring over every text in the page, so a longer row text that holds text
        // also counts.
        waitFor("page " + position + " to show " + text, () -> {
            View v = page(main, position);
            List<String> t = texts(v);
            return t.stream().anyMatch(s -> s.contains(text));
        });
    }

    /** The first list under view (depth first), or null. */
    private static RecyclerView list(View view) {
        // Goes depth first into a ViewGroup's children but never inside a RecyclerView. The
        // outermost list is therefore returned even when its rows hold lists of their own, and a
        // leaf that is not a list gives null.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) view).getChildAt(i));
            if (rv != null) {
                return rv;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }

    /** Scrolls the page's list through its rows, as the user does, until a row shows text; that text's view. */
    private static TextView scrollTo(MainActivity main, int position, String text) throws Exception {
        // A one-element array lets the lambda pass the found view back out of the wait.
        TextView[] found = new TextView[1];
        waitFor("page " + position + " to list " + text, () -> {
            RecyclerView rv = list(page(main, position));
            // A null rv, when the page is not made yet, skips the loop so the wait tries again.
            // The loop also stops at the first match.
            for (int i = 0; rv != null && found[0] == null && i < rv.getAdapter().getItemCount(); i++) {
                // Only rows near the scroll position are bound. Each step therefore scrolls and
                // idles the main looper so the new rows are laid out before they are searched.
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                found[0] = withText(rv, text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view itself or its nearest parent that takes clicks, as the user's tap reaches it. */
    private static View tapped(View v) {
        // v must have an ancestor with a click listener, because the walk has no stop at the root.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void discoverPagesShowTheServersLists() throws Exception {
        // the server hides the menus tab too
        Store.obj(StubServer.store().get("categories", "503"), "payload").addProperty("hidden", "1");
        // Extra position 1 opens MainActivity on the discover tab.
        MainActivity main = open(MainActivity.class, new Intent().putExtra("position", 1));
        SmartTabLayout tabs = main.findViewById(R.id.discover_smart_tab_layout);
        assertEquals("推荐", ((android.widget.TextView) tabs.getTabAt(0)).getText().toString());

        // The server hides the articles and menus tabs (faxian_tab.php); the pages stay reachable in the pager.
        waitFor("the server's tab settings", () -> tabs.getTabAt(DiscoverFragment.POSITION_ARTICLE).getVisibility() == View.GONE
                && tabs.getTabAt(DiscoverFragment.POSITION_DISH).getVisibility() == View.GONE);
        // Tabs the server left alone stay visible.
        assertEquals(View.VISIBLE, tabs.getTabAt(DiscoverFragment.POSITION_VIDEO).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(DiscoverFragment.POSITION_ACTIVITY).getVisibility());

        // Every page is checked, hidden ones included; showPage reaches those through the pager.
        showPage(main, DiscoverFragment.POSITION_RECOMMEND, "第一次做戚风蛋糕成功了！");
        showPage(main, DiscoverFragment.POSITION_EXPERT, "小厨娘");
        showPage(main, DiscoverFragment.POSITION_ACTIVITY, "晒出你的年夜饭");
        showPage(main, DiscoverFragment.POSITION_ARTICLE, "川菜的七滋八味");
        showPage(main, DiscoverFragment.POSITION_VIDEO, "可乐鸡翅");
        showPage(main, DiscoverFragment.POSITION_DISH, "一周家常菜");
        showPage(main, DiscoverFragment.POSITION_SUBJECT, "下饭神菜合集");
        showPage(main, DiscoverFragment.POSITION_FOOD_MATERIAL, "西兰花");
    }

    // A recipe card shows the recipe's story over the recipes it holds; a menu card shows its pictures
    @Test
    public void recommendCardsShowTheirRecipesAndMenus() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("position", 1));
        // Climbs from the matched text to the direct child of the outer list, which is the whole
        // card.
        View card = scrollTo(main, DiscoverFragment.POSITION_RECOMMEND, "孩子最爱");
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        // The card's inner list holds exactly one recipe.
        assertEquals(1, ((RecyclerView) card.findViewById(R.id.recommend_recycler_view)).getAdapter().getItemCount());
        // A second card further down; each scrollTo call starts again from row 0.
        scrollTo(main, DiscoverFragment.POSITION_RECOMMEND, "暖胃早餐");
    }

    // An activity's row opens its page
    @Test
    public void activityRowOpensTheActivitysPage() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("position", 1));
        ((ViewPager) main.findViewById(R.id.discover_view_pager)).setCurrentItem(DiscoverFragment.POSITION_ACTIVITY, false);
        // The tap goes to the nearest clickable ancestor of the activity's text, where a user's
        // tap would land.
        tapped(scrollTo(main, DiscoverFragment.POSITION_ACTIVITY, "晒出你的年夜饭")).performClick();
        Intent web = started(main);
        assertEquals(TradeCompanyActivity.class.getName(), web.getComponent().getClassName());
        // The url extra carries the page of the activity the row names.
        assertEquals("http://m.recipes.example/huodong/rules.php?hid=4", web.getStringExtra("url"));
    }

    /**
     * A video of an album (show type 1) names the album, which its name opens, and plays as a web page; a video of
     * no album (show type 3) plays in place. A tall screen, so the album lays out its video below its header.
     */
    @Test
    @Config(qualifiers = "w400dp-h4000dp")
    public void videoRowsOpenTheirAlbumOrPlayInPlace() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("position", 1));
        ((ViewPager) main.findViewById(R.id.discover_view_pager)).setCurrentItem(DiscoverFragment.POSITION_VIDEO, false);
        // Two parents up from the album name is the row that holds the play area and the player.
        View name = scrollTo(main, DiscoverFragment.POSITION_VIDEO, "家常肉菜视频");
        View row = (View) name.getParent().getParent();
        // An album video plays through MyWebView rather than in the row.
        row.findViewById(R.id.video_list_play_root).performClick();
        assertEquals(MyWebView.class.getName(), started(main).getComponent().getClassName());
        name.performClick();
        // The album name starts VideoAlbumActivity, and that Intent is opened to check the album's
        // header and video.
        VideoAlbumActivity album = open(VideoAlbumActivity.class, started(main));
        waitShows(album, "家常肉菜视频", "肥而不腻的家常红烧肉");

        row = (View) scrollTo(main, DiscoverFragment.POSITION_VIDEO, "可乐鸡翅").getParent().getParent();
        row.findViewById(R.id.video_list_play_root).performClick();
        // No started activity means the video without an album played in the row; its player's url
        // is then checked.
        assertNull(started(main));
        assertEquals("http://static.recipes.example/video/hongshaorou.mp4",
                ((CustomVideoPlayer) row.findViewById(R.id.video_list_video_player)).url);
    }
}
