/*
 * Loading view that receives the loaded categories as a list of Category items.
 */
package com.caltarel.meishi.presentation.view.general;

import com.caltarel.meishi.presentation.model.general.Category;
import com.caltarel.meishi.presentation.view.ILoadingView;

import java.util.List;

public interface ICategoryView extends ILoadingView {

    void onGetCategoryData(List<Category> categories);
}
