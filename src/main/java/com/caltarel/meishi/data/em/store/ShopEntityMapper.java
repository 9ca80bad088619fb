/*
 * Converts shop data between the domain model and the data entity, and hands the nested image to
 * ImageEntityMapper in the matching direction. Field names differ across the two sides: id becomes
 * shopId, name becomes shopName, desc becomes shopDes and the image model becomes shopPic. The
 * mapping therefore relies on constructor argument position, plus a separate logo setter. Null
 * maps to null.
 */
package com.caltarel.meishi.data.em.store;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.em.general.ImageEntityMapper;
import com.caltarel.meishi.data.entity.store.ShopEntity;
import com.caltarel.meishi.domain.entity.store.ShopModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShopEntityMapper extends MapperImpl<ShopEntity,ShopModel>{

    /**
     * The image mapper is used by both directions and is set once by injection.
     */
    private ImageEntityMapper iMapper;

    @Inject
    ShopEntityMapper(ImageEntityMapper iMapper){
        this.iMapper = iMapper;
    }

    @Override
    public ShopEntity transform(ShopModel shopModel) {
        if (shopModel == null){
            return null;
        }else {
            // The argument order must match the ShopEntity constructor: id, name, image, title,
            // description.
            ShopEntity se = new ShopEntity(shopModel.getId(),shopModel.getName(),
                    iMapper.transform(shopModel.getImageModel()),
                    shopModel.getTitle(),
                    shopModel.getDesc());
            se.setShopLogo(shopModel.getLogo());
            return se;
        }
    }

    @Override
    public ShopModel transformTo(ShopEntity shopEntity) {
        if (shopEntity == null){
            return null;
        }else {
            ShopModel sm = new ShopModel(shopEntity.getShopId(),shopEntity.getShopName(),
                    iMapper.transformTo(shopEntity.getShopPic()),shopEntity.getShopTitle(),
                    shopEntity.getShopDes());
            sm.setLogo(shopEntity.getShopLogo());
            return sm;
        }
    }
}
