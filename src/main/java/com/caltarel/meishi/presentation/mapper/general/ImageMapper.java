/*
 * Converts image data between the domain and presentation forms. On the way to the presentation
 * form it fills empty URLs from the others, so that the thumbnail, normal and big URLs are all set
 * whenever the normal or big URL is set.
 */
package com.caltarel.meishi.presentation.mapper.general;

import android.text.TextUtils;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.ImageModel;
import com.caltarel.meishi.presentation.model.general.Image;

import javax.inject.Inject;

public class ImageMapper extends MapperImpl<Image, ImageModel> {

    @Inject
    ImageMapper() {}

    @Override
    public Image transform(ImageModel image) {
        Image imageFm = null;
        if (image == null) {
            return imageFm;
        }
        imageFm = new Image();
        imageFm.setWidth(image.getWidth());
        imageFm.setHeight(image.getHeight());
        imageFm.setThumbNailUrl(image.getThumbUrl());
        imageFm.setUrl(image.getSmallUrl());
        imageFm.setBigUrl(image.getBigUrl());

        // TextUtils.isEmpty treats null and "" alike. Example: with small URL "s" and no big URL,
        // big becomes "s" and an empty thumbnail becomes "s". With only big URL "b", the second
        // step sets the URL to "b" and the third copies it to the thumbnail. The thumbnail step
        // must come last so it can see a URL filled from the big one. An image with only a
        // thumbnail keeps its URL and big URL empty.
        if(TextUtils.isEmpty(imageFm.getBigUrl()) && !TextUtils.isEmpty(imageFm.getUrl())) {
            imageFm.setBigUrl(imageFm.getUrl());
        }

        if(TextUtils.isEmpty(imageFm.getUrl()) && !TextUtils.isEmpty(imageFm.getBigUrl())) {
            imageFm.setUrl(imageFm.getBigUrl());
        }

        if(TextUtils.isEmpty(imageFm.getThumbNailUrl()) && !TextUtils.isEmpty(imageFm.getUrl())) {
            imageFm.setThumbNailUrl(imageFm.getUrl());
        }

        return imageFm;
    }

    @Override
    public ImageModel transformTo(Image image) {
        ImageModel imageModel = null;
        if (image == null) {
            return imageModel;
        }
        // The thumbnail URL is passed as both the first and the last constructor argument, and the
        // big URL is set afterwards. Because transform fills in blanks, a round trip can carry
        // URLs that the first model did not have.
        imageModel = new ImageModel(image.getThumbNailUrl(), image.getWidth(), image.getHeight(), image.getUrl(), image.getThumbNailUrl());
        imageModel.setBigUrl(image.getBigUrl());
        return imageModel;
    }

}
