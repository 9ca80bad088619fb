/*
 * Copies share data between the presentation Share and the domain ShareModel. Both directions pass
 * all seven values to a constructor, in the same order.
 */
package com.caltarel.meishi.presentation.mapper.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.ShareModel;
import com.caltarel.meishi.presentation.model.general.Share;

import javax.inject.Inject;

public class ShareMapper extends MapperImpl<Share, ShareModel> {

    @Inject
    public ShareMapper() {
    }

    @Override
    public Share transform(ShareModel shareModel) {
        // A null model gives null. The argument order must match the Share constructor, because
        // passing the fields in the wrong order would swap URLs silently.
        return shareModel == null ? null : new Share(shareModel.getUrl(), shareModel.getTitle(),
                shareModel.getContent(), shareModel.getImageUrl(), shareModel.getImgThumbnail(),
                shareModel.getLongImageUrl(), shareModel.getLongPreImageUrl());
    }

    @Override
    public ShareModel transformTo(Share share) {
        return share == null ? null : new ShareModel(share.getUrl(), share.getTitle(), share.getContent(),
                share.getImageUrl(), share.getImageThumbnail(), share.getLongImageUrl(), share.getLongPreImageUrl());
    }
}
