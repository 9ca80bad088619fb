package com.caltarel.meishi.widget.swipe;

/**
 * <p>
 * Swipe switch.
 */
public interface SwipeSwitch extends Openable, Closeable {
}
