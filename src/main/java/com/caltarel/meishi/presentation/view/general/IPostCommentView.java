/*
 * onPostCommentFinish passes an int result code together with the Response, besides the loading
 * and message calls.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IPostCommentView extends ILoadingView {

    void onPostCommentFinish(int resultCode, Response response);
}
