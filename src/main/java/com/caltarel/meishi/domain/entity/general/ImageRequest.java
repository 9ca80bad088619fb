package com.caltarel.meishi.domain.entity.general;

import java.io.File;

/**
 * An image to post with a comment; the type picks the upload endpoint.
 */
public class ImageRequest {
    private File imageFile;
    private PostImgType postImgType;

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public PostImgType getPostImgType() {
        return postImgType;
    }

    public void setPostImgType(PostImgType postImgType) {
        this.postImgType = postImgType;
    }

    /**
     * STORE or RECIPE picks the upload endpoint; postImgType is null until set.
     */
    public enum PostImgType {
        STORE, RECIPE
    }
}
