package com.caltarel.meishi.discover;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.caltarel.meishi.JobTest;
import com.caltarel.meishi.R;
import com.caltarel.meishi.ui.main.DiscoverFragment;
import com.caltarel.meishi.ui.main.MainActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Jobs E1-E8: the discover tab and its pages (recommend, experts, activities, articles, videos, menus, subjects,
 * ingredients), each filled from its own list on the server.
 */
public class DiscoverTest extends JobTest {

    /** The view of the discover page at position, once the pager has made it. */
    private static View page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.discover_view_pager);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        return f.getView();
    }

    private static void showPage(MainActivity main, int position, String text) throws Exception {
        SmartTabLayout tabs = main.findViewById(R.id.discover_smart_tab_layout);
        if (tabs.getTabAt(position).getVisibility() == View.VISIBLE) {
            tabs.getTabAt(position).performClick();
        } else {
            ((ViewPager) main.findViewById(R.id.discover_view_pager)).setCurrentItem(position, false);
        }
        waitFor("page " + position + " to show " + text, () -> {
            View v = page(main, position);
            List<String> t = texts(v);
            return t.stream().anyMatch(s -> s.contains(text));
        });
    }

    @Test
    public void discoverPagesShowTheServersLists() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("position", 1));
        SmartTabLayout tabs = main.findViewById(R.id.discover_smart_tab_layout);
        assertEquals("推荐", ((android.widget.TextView) tabs.getTabAt(0)).getText().toString());

        // The server hides the articles tab (faxian_tab.php); the page stays reachable in the pager.
        waitFor("the server's tab settings", () -> tabs.getTabAt(DiscoverFragment.POSITION_ARTICLE).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tabs.getTabAt(DiscoverFragment.POSITION_VIDEO).getVisibility());

        showPage(main, DiscoverFragment.POSITION_RECOMMEND, "第一次做戚风蛋糕成功了！");
        showPage(main, DiscoverFragment.POSITION_EXPERT, "小厨娘");
        showPage(main, DiscoverFragment.POSITION_ACTIVITY, "晒出你的年夜饭");
        showPage(main, DiscoverFragment.POSITION_ARTICLE, "川菜的七滋八味");
        showPage(main, DiscoverFragment.POSITION_VIDEO, "可乐鸡翅");
        showPage(main, DiscoverFragment.POSITION_DISH, "一周家常菜");
        showPage(main, DiscoverFragment.POSITION_SUBJECT, "下饭神菜合集");
        showPage(main, DiscoverFragment.POSITION_FOOD_MATERIAL, "西兰花");
    }
}
