/*
 * Holds a comment's id, text, creation time, images and author, and can travel in an Android
 * Parcel. writeToParcel writes the five fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. Adding or moving a field therefore means changing both together.
 * CREATOR is what the platform calls to rebuild an instance.
 */
package com.caltarel.meishi.presentation.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.user.User;

import java.util.List;

public class Comments implements Parcelable {

    private String id;
    private String content;
    private String createTime;
    private List<Image> images;
    private User user;

    public Comments() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.content);
        dest.writeString(this.createTime);
        // writeTypedList writes each Image through its own writeToParcel. A null list is written
        // as a length of -1, and createTypedArrayList reads that back as null.
        dest.writeTypedList(this.images);
        // User must be Parcelable for this call; it is read back using User's class loader.
        dest.writeParcelable(this.user, flags);
    }

    protected Comments(Parcel in) {
        this.id = in.readString();
        this.content = in.readString();
        this.createTime = in.readString();
        this.images = in.createTypedArrayList(Image.CREATOR);
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<Comments> CREATOR = new Creator<Comments>() {
        @Override
        public Comments createFromParcel(Parcel source) {
            return new Comments(source);
        }

        @Override
        public Comments[] newArray(int size) {
            return new Comments[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<Image> getImages() {
        return images;
    }

    public User getUser() {
        return user;
    }
}
