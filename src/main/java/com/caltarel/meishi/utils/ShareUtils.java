/*
 * Turns a Share model into a ShareBuilder preset for a text-and-image share with byClient set,
 * taking the title, content, image URL and target link from the model. The builder is returned
 * unsent, so the caller finishes it.
 */
package com.caltarel.meishi.utils;

import android.app.Activity;

import com.caltarel.meishi.platform.ShareBuilder;
import com.caltarel.meishi.platform.ShareParams;
import com.caltarel.meishi.presentation.model.general.Share;

public class ShareUtils {

    public static ShareBuilder create(Activity context , Share share){
        return new ShareBuilder()
                .from(context)
                .byClient(true)
                .title(share.getTitle())
                .content(share.getContent())
                .image(new ShareParams.ShareImage(share.getImageUrl()))
                .targetUrl(share.getUrl())
                .type(ShareParams.ShareType.TextAndImage);
    }
}
