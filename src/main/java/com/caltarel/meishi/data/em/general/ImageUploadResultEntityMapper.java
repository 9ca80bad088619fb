/*
 * Turns an upload-result entity into its domain model, in one direction only. The outer mapper
 * creates the model and hands the nested upload info to UploadInfoMapper, which copies id and src.
 * A null at either level yields null there, so a result with no upload info maps to a model whose
 * upload info is null.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.recipe.ImageUploadResultEntity;
import com.caltarel.meishi.domain.entity.general.ImageUploadResultModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ImageUploadResultEntityMapper extends MapperImpl<ImageUploadResultEntity,ImageUploadResultModel> {

    /**
     * Injected nested mapper that does the field copying for the upload info.
     */
    private UploadInfoMapper mapper;

    @Inject
    ImageUploadResultEntityMapper(UploadInfoMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ImageUploadResultModel transformTo(ImageUploadResultEntity entity){
        ImageUploadResultModel m = null;
        if(entity != null) {
            m = new ImageUploadResultModel();
            m.setUploadInfo(mapper.transformTo(entity.getUploadInfo()));
        }
        return m;
    }

    /**
     * Package-private nested mapper, supplied to the outer class through its own factory.
     */
    @Singleton
    static class UploadInfoMapper extends MapperImpl<ImageUploadResultEntity.UploadInfo,ImageUploadResultModel.UploadInfo>{

        @Inject UploadInfoMapper(){}

        @Override
        public ImageUploadResultModel.UploadInfo transformTo(ImageUploadResultEntity.UploadInfo imageUploadResultEntity){
            ImageUploadResultModel.UploadInfo m = null;
            if(imageUploadResultEntity != null) {
                m = new ImageUploadResultModel.UploadInfo();
                m.setId(imageUploadResultEntity.getId());
                m.setSrc(imageUploadResultEntity.getSrc());
            }
            return m;
        }
    }
}
