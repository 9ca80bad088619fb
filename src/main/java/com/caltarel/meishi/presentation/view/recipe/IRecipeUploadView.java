/*
 * Loading view that receives the Response of an upload through onUpload.
 */
package com.caltarel.meishi.presentation.view.recipe;

import com.caltarel.meishi.domain.entity.general.Response;
import com.caltarel.meishi.presentation.view.ILoadingView;

public interface IRecipeUploadView extends ILoadingView {

    void onUpload(Response response);

}
