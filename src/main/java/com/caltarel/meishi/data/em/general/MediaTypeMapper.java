/*
 * Translates between the string codes used on the data side and the MediaType enum, in both
 * directions. The three constants serve as the shared table, so each direction undoes the other
 * for Image, Video and Text.
 */
package com.caltarel.meishi.data.em.general;

import com.caltarel.meishi.common.utils.MapperImpl;
import com.caltarel.meishi.domain.entity.general.MediaType;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaTypeMapper extends MapperImpl<String, MediaType> {

    /**
     * The string switch in transformTo compares these exactly and case-sensitively, so an input
     * such as "IMG" maps to null.
     */
    private static final String TYPE_IMAGE = "img";
    private static final String TYPE_VIDEO = "video";
    private static final String TYPE_TEXT = "text";

    @Inject MediaTypeMapper() {
        super();
    }

    /**
     * The null check avoids the NullPointerException that a switch on a null enum would throw.
     * Constants other than Image, Video and Text fall to default and return null.
     */
    @Override public String transform(MediaType mediaType) {
        String s = null;
        if (mediaType != null) {
            switch (mediaType) {
                case Image:
                    s = TYPE_IMAGE;
                    break;
                case Video:
                    s = TYPE_VIDEO;
                    break;
                case Text:
                    s = TYPE_TEXT;
                    break;
                default:
                    break;
            }
        }
        return s;
    }

    /**
     * Switching on a null String throws a NullPointerException, hence the guard. Unknown codes
     * fall to default and return null.
     */
    @Override public MediaType transformTo(String s) {
        MediaType mediaType = null;
        if (s != null) {
            switch (s) {
                case TYPE_IMAGE:
                    mediaType = MediaType.Image;
                    break;
                case TYPE_VIDEO:
                    mediaType = MediaType.Video;
                    break;
                case TYPE_TEXT:
                    mediaType = MediaType.Text;
                    break;
                default:
                    break;
            }
        }
        return mediaType;
    }
}
