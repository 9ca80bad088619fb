// Stand-in for the ViewPagerIndicator library's ScrollBar (shizhefei.view.indicator.slidebar.ScrollBar, a package
// without "com."), which no registry serves: the bar an indicator draws under its selected tab, and where.
package shizhefei.view.indicator.slidebar;

public interface ScrollBar {

    /** Where the bar sits in a tab; CENTENT_BACKGROUND (spelled so by the library): centred, behind the tab. */
    enum Gravity {
        CENTENT_BACKGROUND
    }

    Gravity getGravity();

    int getColor();

    /** Bar height for a tab of the given height. */
    int getHeight(int tabHeight);

    /** Bar width for a tab of the given width. */
    int getWidth(int tabWidth);
}
