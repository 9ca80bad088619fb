package com.caltarel.meishi.ui;

import com.caltarel.meishi.presentation.view.IPageList;
import com.caltarel.meishi.widget.plus.IPlusFrame;
import com.caltarel.meishi.widget.plus.LoadingType;

/**
 * Passes a list presenter's loading types and page states on to a Plus list view: loading shows
 * the loading view, and a page state ends the refresh or load-more with success, no more, empty
 * or error.
 */
public class PlusRecyclerPageList implements IPageList {

    private final IPlusFrame mFrame;

    /**
     * Instances come only from newInstance.
     */
    private PlusRecyclerPageList(IPlusFrame frame) {
        mFrame = frame;
    }

    public static PlusRecyclerPageList newInstance(IPlusFrame frame) {
        return new PlusRecyclerPageList(frame);
    }

    @Override
    public void onPageStateChanged(int pageState) {
        // Empty, no more and error have their own calls; loading, none and any unknown state all
        // end the load as success.
        switch (pageState) {
            case STATE_EMPTY:
                mFrame.notifyEmpty();
                break;
            case STATE_NOMORE:
                mFrame.notifyFinish();
                break;
            case STATE_ERROR:
                mFrame.notifyError();
                break;
            case STATE_LOADING:
            case STATE_NONE:
            default:
                mFrame.notifySuccess();
                break;
        }
    }

    @Override
    public void onLoading(int type) {
        // More maps to More and refresh to Refresh; any other type counts as a first load.
        mFrame.notifyLoading(type == LOADING_TYPE_MORE ? LoadingType.More
                : type == LOADING_TYPE_REFRESH ? LoadingType.Refresh : LoadingType.Get);
    }
}
