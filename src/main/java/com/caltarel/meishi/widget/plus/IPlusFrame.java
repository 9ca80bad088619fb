/*
 * Callbacks a page frame receives to show loading, finished, empty, success or error states.
 */
package com.caltarel.meishi.widget.plus;

/**
 * 空、错误和正在加载页面
 */
public interface IPlusFrame {

    /**
     * 通知加载中
     */
    public void notifyLoading(LoadingType loadingType);

    /**
     * 通知加载结束
     */
    void notifyFinish();

    void notifyEmpty();

    void notifySuccess();

    void notifyError();
}
