/*
 * Maps image items between the domain and data layers. It copies the top-level id, title, URL and
 * type itself and hands the nested image to the shared ImageEntityMapper.
 */
package com.caltarel.meishi.data.em.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.ImageItemEntity;
import com.caltarel.meishi.domain.entity.general.ImageItemModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageItemEntityMapper extends MapperImpl<ImageItemEntity, ImageItemModel> {
    private ImageEntityMapper iMapper;

    @Inject
    public ImageItemEntityMapper(ImageEntityMapper iMapper) {
        this.iMapper = iMapper;
    }

    /**
     * The model's getImageUrl fills two constructor slots. A null model is dereferenced and throws
     * NullPointerException rather than returning null.
     */
    @Override
    public ImageItemEntity transform(ImageItemModel imageItemModel) {
        return new ImageItemEntity(imageItemModel.getId(),imageItemModel.getTitle(),imageItemModel.getImageUrl(),imageItemModel.getImageUrl(),imageItemModel.getType(),iMapper.transform(imageItemModel.getImage()));
    }

    /**
     * TextUtils.isEmpty treats null and empty alike. For example, an entity whose imageUrl is
     * empty and whose mergeToImageUrl is a.jpg yields a model whose URL is a.jpg.
     */
    @Override
    public ImageItemModel transformTo(ImageItemEntity entity) {
        return new ImageItemModel(entity.getId(),entity.getTitle(),TextUtils.isEmpty(entity.getImageUrl()) ? entity.getMergeToImageUrl() : entity.getImageUrl(),entity.getType(),iMapper.transformTo(entity.getImage()));
    }
}
