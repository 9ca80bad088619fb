package com.caltarel.meishi;

import android.content.Intent;
import android.view.ViewGroup;

import com.caltarel.meishi.ui.main.MainActivity;
import com.caltarel.meishi.ui.main.SplashActivity;
import com.caltarel.meishi.ui.user.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Jobs A1-A3: the app starts (UILApplication), the splash hands over to MainActivity, whose five tabs switch
 * and whose home feed comes from the server. Run alone, it prints what the launched screen shows.
 */
public class AppStartTest extends JobTest {

    @Test
    public void splashOpensMainActivityWithItsTabsAndHomeFeed() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        waitFor("the splash to open the main screen", () -> (next[0] = started(splash)) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        MainActivity main = open(MainActivity.class, next[0]);
        ViewGroup tabs = main.findViewById(R.id.main_tab);
        List<String> names = texts(tabs);
        System.out.println("Tabs: " + names);
        assertEquals(5, tabs.getChildCount());
        assertEquals("首页", names.get(0));
        waitFor("the home feed", () -> shows(main, "红烧肉"));
        System.out.println("Screen: " + texts(main));

        tabs.getChildAt(4).performClick();
        waitFor("the mine tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible()));
        assertTrue(tabs.getChildAt(4).isSelected());
    }
}
