/*
 * Converts share payloads (URL, title, content and several image URLs) between ShareEntity and
 * ShareModel through their all-argument constructors, and passes null through unchanged in both
 * directions.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.data.entity.general.ShareEntity;
import com.caltarel.meishi.domain.entity.general.ShareModel;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShareEntityMapper extends MapperImpl<ShareEntity, ShareModel> {

    @Inject
    public ShareEntityMapper() {
    }

    @Override
    public ShareEntity transform(ShareModel shareModel) {
        // A null input yields null rather than an empty object, so callers must null-check the
        // result.
        if (shareModel == null) {
            return null;
        }
        return new ShareEntity(
                shareModel.getUrl(),
                shareModel.getTitle(),
                shareModel.getContent(),
                shareModel.getImgThumbnail(),
                shareModel.getImageUrl(),
                shareModel.getLongImageUrl(),
                shareModel.getLongPreImageUrl());
    }

    @Override
    public ShareModel transformTo(ShareEntity shareEntity) {
        if (shareEntity == null) {
            return null;
        }
        // The constructors are positional. ShareModel takes the image URL before the thumbnail,
        // while ShareEntity takes the thumbnail first, so swapping these arguments would swap the
        // two fields.
        return new ShareModel(
                shareEntity.getUrl(),
                shareEntity.getTitle(),
                shareEntity.getContent(),
                shareEntity.getImageUrl(),
                shareEntity.getImgThumbnail(),
                shareEntity.getLongImageUrl(),
                shareEntity.getLongPreImageUrl());
    }

}
