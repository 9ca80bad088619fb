// Stand-in for the ViewPagerIndicator library's tab listener (shizhefei.view.tab.OnSelectorChangedListener), which
// no registry serves: told the position of the tab the user selected, and the tab group.
package shizhefei.view.tab;

public interface OnSelectorChangedListener<V> {

    void OnSelectorChanged(int position, V view);
}
