package com.caltarel.meishi.domain.entity.general;

/**
 * Answer of an image post: the address of the stored image.
 */
public class ImageResponse {
    /**
     * imageUrl is null until set.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
