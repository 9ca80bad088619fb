package com.caltarel.meishi.domain.entity.general;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * An image of an upload: a local file (path) until it is uploaded, then the server's id and
 * address (url) with the upload flag set.
 */
public class ImageUpload implements Parcelable {
    private String id;
    private String url;
    private String path;
    private boolean upload;

    public ImageUpload() {
    }

    /**
     * An address starting with "http" is an image already on the server; anything else is a
     * local file still to upload.
     */
    public ImageUpload(String url) {
        if (url != null && url.startsWith("http")) {
            this.url = url;
            this.upload = true;
        } else {
            this.path = url;
        }
    }

    /**
     * An image already on the server, with its id and address.
     */
    public ImageUpload(String id, String url) {
        // The id is set only here or by setId; the single-argument form leaves it null.
        this.id = id;
        this.url = url;
        this.upload = true;
    }

    /**
     * Fields are read in the order writeToParcel writes them: id, url, path, then upload as a
     * byte. The two must change together.
     */
    protected ImageUpload(Parcel in) {
        this.id = in.readString();
        this.url = in.readString();
        this.path = in.readString();
        this.upload = in.readByte() != 0;
    }

    /**
     * True when there is neither a local file nor a server address.
     */
    public boolean isEmpty() {
        // A path or url that is "" counts as missing, the same as null.
        return TextUtils.isEmpty(path) && TextUtils.isEmpty(url);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeString(this.path);
        // upload is written as the byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.upload ? (byte) 1 : (byte) 0);
    }

    public static final Parcelable.Creator<ImageUpload> CREATOR = new Parcelable.Creator<ImageUpload>() {
        @Override
        public ImageUpload createFromParcel(Parcel source) {
            return new ImageUpload(source);
        }

        @Override
        public ImageUpload[] newArray(int size) {
            return new ImageUpload[size];
        }
    };
}
