// Stand-in for the forked canrefresh library's marker (com.canyinghao.canrefresh.NoLoginType), which no registry
// serves: marks a header shown to signed-out users; CanToTopRefreshLayout treats such a header like any other.
package com.canyinghao.canrefresh;

public interface NoLoginType {
}
