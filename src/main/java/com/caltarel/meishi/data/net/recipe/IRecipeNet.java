/*
 * Combines INet and IRecipeDataStore into one type and adds no methods.
 */
package com.caltarel.meishi.data.net.recipe;

import com.caltarel.meishi.data.net.INet;
import com.caltarel.meishi.data.store.recipe.IRecipeDataStore;

public interface IRecipeNet extends INet, IRecipeDataStore {
}
