/*
 * Wraps one UploadInfo, an id and src pair, set through setUploadInfo; the outer field is null
 * until then.
 */
package com.caltarel.meishi.domain.entity.general;


/**
 * Domain model of ImageUploadResultEntity.
 */
public class ImageUploadResultModel {
    private UploadInfo uploadInfo;

    public void setUploadInfo(UploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    /**
     * A static nested class, so it can be created and filled without an outer instance.
     */
    public static class UploadInfo {
        private String id;
        private String src;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
