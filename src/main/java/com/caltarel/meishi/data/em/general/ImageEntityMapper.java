/*
 * Converts image data both ways between ImageEntity and ImageModel. The three URLs are copied
 * unchanged, while width and height go through the parse helpers inherited from MapperImpl; a null
 * input on either side gives null.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.ImageEntity;
import com.caltarel.meishi.domain.entity.general.ImageModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageEntityMapper extends MapperImpl<ImageEntity, ImageModel> {

    @Inject ImageEntityMapper() { }

    /**
     * Domain to data direction: width and height go through parseString, and the thumb, big and
     * small URLs pass straight through in constructor order.
     */
    @Override
    public ImageEntity transform(ImageModel imageModel) {
        ImageEntity e = null;
        if(imageModel != null) {
            e = new ImageEntity(imageModel.getThumbUrl(),parseString(imageModel.getWidth()),parseString(imageModel.getHeight()),imageModel.getBigUrl(),imageModel.getSmallUrl());
        }
        return e;
    }

    /**
     * Data to domain direction, the mirror of transform, with parseInteger applied to width and
     * height.
     */
    @Override
    public ImageModel transformTo(ImageEntity entity) {
        ImageModel m = null;
        if(entity != null) {
            m = new ImageModel(entity.getThumbUrl(),parseInteger(entity.getWidth()),parseInteger(entity.getHeight()),entity.getBigUrl(),entity.getSmallUrl());
        }
        return m;
    }
}
