/*
 * Converts image items in both directions. The id, title, image URL and type go straight into the
 * target constructor, and ImageMapper converts the nested image.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.ImageItemModel;
import com.caltarel.meishi.presentation.model.general.ImageItem;

import javax.inject.Inject;

public class ImageItemMapper  extends MapperImpl<ImageItem,ImageItemModel>{
    private ImageMapper iMapper;

    @Inject
    public ImageItemMapper(ImageMapper iMapper) {
        this.iMapper = iMapper;
    }

    @Override
    public ImageItem transform(ImageItemModel im) {
        // The item itself must be non-null, because its getters are called without a guard. A null
        // nested image is fine, because ImageMapper returns null for it.
        return new ImageItem(im.getId(),im.getTitle(),im.getImageUrl(),im.getType(), iMapper.transform(im.getImage()));
    }

    @Override
    public ImageItemModel transformTo(ImageItem ie) {
        return new ImageItemModel(ie.getId(),ie.getTitle(),ie.getImageUrl(),ie.getType(), iMapper.transformTo(ie.getImage()));
    }
}
