/*
 * States a loading view can be in, including no more data.
 */
package com.caltarel.meishi.widget.plus;

public enum LoadingState {
    None,NoMore,
    Error, Loading, Empty,
}
