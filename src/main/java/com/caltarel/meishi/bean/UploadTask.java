/*
 * Holds one upload-queue or draft entry as plain fields with getters and setters, and moves it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same seven fields in the same order. CREATOR lets Android rebuild an entry from a parcel.
 */
package com.caltarel.meishi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.domain.entity.general.ImageUpload;

/**
 * One entry of the upload queue / draft box: what is uploaded (type: 1 article, 2 recipe, and the
 * old-store codes 22 recipe, 33 topic, 44 work), its list title, description and cover, and the
 * editor itself as JSON in data. time (creation time in ms) is the key of the stored entry.
 */
public class UploadTask implements Parcelable {

    private String id;
    private long time;
    private int type;
    private String title;
    private String desc;
    private ImageUpload coverImage;
    private String data;

    /**
     * Use this for a new entry: it stamps time with the current clock in ms, while the public
     * constructor leaves time at 0.
     */
    public static UploadTask newInstance() {
        UploadTask task = new UploadTask();
        task.time = System.currentTimeMillis();
        return task;
    }

    public UploadTask() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected UploadTask(Parcel in) {
        this.id = in.readString();
        this.time = in.readLong();
        this.type = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        // ImageUpload's class loader is passed so the cover can be rebuilt; a cover written as
        // null reads back as null.
        this.coverImage = in.readParcelable(ImageUpload.class.getClassLoader());
        this.data = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ImageUpload getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageUpload coverImage) {
        this.coverImage = coverImage;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeLong(this.time);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeParcelable(this.coverImage, flags);
        dest.writeString(this.data);
    }

    /**
     * Android looks up this static field by name to unparcel the class; newArray makes typed
     * arrays for parcelled lists.
     */
    public static final Parcelable.Creator<UploadTask> CREATOR = new Parcelable.Creator<UploadTask>() {
        @Override
        public UploadTask createFromParcel(Parcel source) {
            return new UploadTask(source);
        }

        @Override
        public UploadTask[] newArray(int size) {
            return new UploadTask[size];
        }
    };
}
