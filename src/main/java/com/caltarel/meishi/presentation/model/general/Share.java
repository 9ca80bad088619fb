/*
 * Describes content to share, a link with title, text and several image URLs, and lets Android
 * pass it as a Parcel. writeToParcel writes the seven strings in field order starting with
 * longPreImageUrl, and the Parcel constructor reads them back in exactly that order, so adding or
 * reordering a field means changing both. Target enumerates four share destinations.
 */
package com.caltarel.meishi.presentation.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class Share implements Parcelable {

    public enum Target {
        Wechat, WechatMoments, QQ, SinaWeibo
    }

    private String longPreImageUrl;
    private String longImageUrl;
    private String imageThumbnail;
    private String imageUrl;
    private String content;
    private String title;
    private String url;

    public Share() {
    }

    /**
     * Parameter order differs from both field order and Parcel order: url comes first and
     * longPreImageUrl last, and all seven are Strings, so swapped arguments still compile.
     */
    public Share(String url, String title, String content, String imageUrl, String imageThumbnail, String longImageUrl, String longPreImageUrl) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.imageThumbnail = imageThumbnail;
        this.longImageUrl = longImageUrl;
        this.longPreImageUrl = longPreImageUrl;
    }

    /**
     * The long image URLs and the thumbnail have getters only; they are set through the full
     * constructor or read from a Parcel.
     */
    public String getLongPreImageUrl() {
        return longPreImageUrl;
    }

    public String getLongImageUrl() {
        return longImageUrl;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes must match the reads in Share(Parcel); writeString accepts
        // null and readString returns it as null.
        dest.writeString(this.longPreImageUrl);
        dest.writeString(this.longImageUrl);
        dest.writeString(this.imageThumbnail);
        dest.writeString(this.imageUrl);
        dest.writeString(this.content);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    protected Share(Parcel in) {
        this.longPreImageUrl = in.readString();
        this.longImageUrl = in.readString();
        this.imageThumbnail = in.readString();
        this.imageUrl = in.readString();
        this.content = in.readString();
        this.title = in.readString();
        this.url = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild Share objects and
     * arrays from a Parcel.
     */
    public static final Creator<Share> CREATOR = new Creator<Share>() {
        @Override
        public Share createFromParcel(Parcel source) {
            return new Share(source);
        }

        @Override
        public Share[] newArray(int size) {
            return new Share[size];
        }
    };
}
