/*
 * Adds nothing to ShopModel; both constructors pass straight to the superclass, so all state and
 * behaviour come from ShopModel.
 */
package com.caltarel.meishi.presentation.model.store;

import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.domain.entity.store.ShopModel;

public class Shop extends ShopModel {

    public Shop() {
    }

    public Shop(String id, String name, ImageModel imageModel, String title, String desc) {
        super(id, name, imageModel, title, desc);
    }
}
