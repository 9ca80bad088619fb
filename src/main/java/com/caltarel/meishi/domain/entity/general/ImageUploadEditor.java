package com.caltarel.meishi.domain.entity.general;

import java.util.Map;

/**
 * Upload of one local image file (path) to an upload address with extra form parameters.
 */
public class ImageUploadEditor {
    private String url;
    private String path;
    /**
     * params has no setter here, so a new editor holds null.
     */
    private Map<String, String> params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
