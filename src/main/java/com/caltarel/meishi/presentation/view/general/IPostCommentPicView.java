/*
 * Loading view that receives the ImageResponse returned for a posted comment picture.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.domain.entity.general.ImageResponse;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IPostCommentPicView extends ILoadingView {

    void onPostCommentPic(ImageResponse image);
}
