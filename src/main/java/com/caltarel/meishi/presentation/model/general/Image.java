/*
 * Holds one image's width and height and three address strings, thumbNailUrl, url and bigUrl, and
 * can travel in an Android Parcel. writeToParcel and the Parcel constructor must handle the fields
 * in the same order. Comments rebuilds its image lists through CREATOR.
 */
package com.caltarel.meishi.presentation.model.general;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Parcelable {

    /**
     * Sizes are ints that default to 0; nothing checks that they are positive.
     */
    private int width;
    private int height;
    private String thumbNailUrl;
    private String url;
    private String bigUrl;

    public Image() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getThumbNailUrl() {
        return thumbNailUrl;
    }

    public void setThumbNailUrl(String thumbNailUrl) {
        this.thumbNailUrl = thumbNailUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public void setBigUrl(String bigUrl) {
        this.bigUrl = bigUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is two ints, then three strings: width, height, thumbNailUrl, url, bigUrl. A
        // mismatch with the reading constructor would shift every later value into the wrong
        // field.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbNailUrl);
        dest.writeString(this.url);
        dest.writeString(this.bigUrl);
    }

    protected Image(Parcel in) {
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbNailUrl = in.readString();
        this.url = in.readString();
        this.bigUrl = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
