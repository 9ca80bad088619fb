/*
 * Turns a domain ShopModel into a presentation Shop. The reverse direction returns the Shop
 * itself, which compiles because Shop is a ShopModel subtype.
 */
package com.caltarel.meishi.presentation.mapper.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.store.ShopModel;
import com.caltarel.meishi.presentation.model.store.Shop;

import javax.inject.Inject;

public class ShopMapper extends MapperImpl<Shop, ShopModel> {

    @Inject
    ShopMapper() {
    }

    @Override
    public Shop transform(ShopModel model) {
        if(model == null) {
            return null;
        }
        // The constructor takes id, name, image model, title and description, and the logo is set
        // afterwards.
        Shop shop = new Shop(model.getId(), model.getName(), model.getImageModel(), model.getTitle(),
                model.getDesc());
        shop.setLogo(model.getLogo());
        return shop;
    }

    @Override
    public ShopModel transformTo(Shop shop) {
        // No copy is made: the caller gets the same object, so later changes to it are seen
        // through both references.
        return shop;
    }
}
