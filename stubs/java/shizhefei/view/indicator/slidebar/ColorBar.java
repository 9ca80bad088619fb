// Stand-in for the ViewPagerIndicator library's ColorBar (shizhefei.view.indicator.slidebar.ColorBar), which no
// registry serves: a plain colour bar as wide as the tab; a height of 0 makes it as tall as the tab.
package shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar implements ScrollBar {

    private final int mColor;
    private final int mHeight;
    private final Gravity mGravity;

    public ColorBar(Context context, int color, int height, Gravity gravity) {
        mColor = color;
        mHeight = height;
        mGravity = gravity;
    }

    @Override
    public Gravity getGravity() {
        return mGravity;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    @Override
    public int getHeight(int tabHeight) {
        return mHeight > 0 ? mHeight : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }
}
