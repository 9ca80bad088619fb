/*
 * Parcelable cooking tip with a title, text content, one image URL, an Image object and a list of
 * image URLs, plus an index and a hasImage flag that are set separately after construction.
 * writeToParcel and the protected Parcel constructor handle the seven fields in one fixed order,
 * so a new field has to go into the same position in both.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.general.Image;

import java.util.List;

public class RecipeTips implements Parcelable {

    private String title;
    private int index;
    private Image image;
    private List<String> imageList;
    private String imageUrl;
    private String content;
    private boolean hasImage;

    public RecipeTips() {
    }

    /**
     * Index stays 0 and hasImage stays false until setIndex and setHasImage are called.
     */
    public RecipeTips(String title, String content, String imageUrl, Image image, List<String> imageList) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.image = image;
        this.imageList = imageList;
    }

    public String getTitle() {
        return title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Image getImage() {
        return image;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }

    /**
     * hasImage has no getter in this class; its value is only carried through the parcel.
     */
    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.index);
        dest.writeParcelable(this.image, flags);
        // A null imageList is written as a length marker and comes back as null, not as an empty
        // list.
        dest.writeStringList(this.imageList);
        dest.writeString(this.imageUrl);
        dest.writeString(this.content);
        dest.writeByte(this.hasImage ? (byte) 1 : (byte) 0);
    }

    protected RecipeTips(Parcel in) {
        this.title = in.readString();
        this.index = in.readInt();
        // The nested Image is read with its own class loader so the class named in the parcel can
        // be resolved.
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.imageList = in.createStringArrayList();
        this.imageUrl = in.readString();
        this.content = in.readString();
        this.hasImage = in.readByte() != 0;
    }

    public static final Creator<RecipeTips> CREATOR = new Creator<RecipeTips>() {
        @Override
        public RecipeTips createFromParcel(Parcel source) {
            return new RecipeTips(source);
        }

        @Override
        public RecipeTips[] newArray(int size) {
            return new RecipeTips[size];
        }
    };

    public int getIndex() {
        return index;
    }
}
