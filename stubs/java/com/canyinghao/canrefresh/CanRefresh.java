// Stand-in for the (forked) canrefresh library's header/footer contract (com.canyinghao.canrefresh.CanRefresh),
// which no registry serves: CanToTopRefreshLayout tells a header or footer view that implements it how far it is
// pulled and where the refresh stands.
package com.canyinghao.canrefresh;

public interface CanRefresh {

    /** Back at rest after a pull or a refresh. */
    void onReset();

    /** A pull starts. */
    void onPrepare();

    /** Released far enough: refreshing (or loading more) now. */
    void onRelease();

    /** The refresh finished. */
    void onComplete();

    /** Pulled distance as a fraction of the view's height (past 1 when pulled beyond it). */
    void onPositionChange(float currentPercent);

    void setIsHeaderOrFooter(boolean isHeader);
}
