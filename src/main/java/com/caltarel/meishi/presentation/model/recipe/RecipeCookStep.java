/*
 * Holds one cooking step of a recipe (text, images, tips, timing and nested sub-steps) and passes
 * it between Android components as a Parcelable. Fields are filled through setters or the
 * four-argument constructor. writeToParcel flattens them in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. Nested steps and pair groups are rebuilt
 * through their own CREATOR fields. A step can hold sub-steps both as a flat list and as groups,
 * and each group in turn holds steps of this same type.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.general.Image;

import java.util.List;

public class RecipeCookStep implements Parcelable {
    private String id;          // 步骤id
    private String title;       // 标题
    private Image image;        // 图片
    private String imageUrl;    // 图片链接地址
    private List<String> imageUrlList;
    private String content;     // 描述内容
    private RecipeTips tips;    // 小技巧
    /**
     * Declared here but written last to the parcel, after position and imageSelectedPosition; the
     * parcel order, not the declaration order, is what the reader depends on.
     */
    private int duration;
    private List<RecipeCookStep> subStepList;
    private List<Image> imageList;
    private List<RecipeCookSubStepGroup> subStepGroupList; // 两两一组
    private int position; // 所属第几大步
    /**
     * Included in the parcel, so the selected index is kept when the step is passed through a
     * Parcel.
     */
    private int imageSelectedPosition; // 当前选中的图片

    public RecipeCookStep() {
    }

    /**
     * The imageList argument is a list of URL strings and lands in imageUrlList. The imageList
     * field of Image objects, id, image, imageUrl and the sub-step lists stay null, and duration,
     * position and imageSelectedPosition stay 0.
     */
    public RecipeCookStep(String title, List<String> imageList, String content, RecipeTips tips) {
        this.title = title;
        this.imageUrlList = imageList;
        this.content = content;
        this.tips = tips;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public RecipeTips getTips() {
        return tips;
    }

    public void setTips(RecipeTips tips) {
        this.tips = tips;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<RecipeCookStep> getSubStepList() {
        return subStepList;
    }

    public void setSubStepList(List<RecipeCookStep> subStepList) {
        this.subStepList = subStepList;
    }

    public List<RecipeCookSubStepGroup> getSubStepGroupList() {
        return subStepGroupList;
    }

    public void setSubStepGroupList(List<RecipeCookSubStepGroup> subStepGroupList) {
        this.subStepGroupList = subStepGroupList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public int getImageSelectedPosition() {
        return imageSelectedPosition;
    }

    public void setImageSelectedPosition(int imageSelectedPosition) {
        this.imageSelectedPosition = imageSelectedPosition;
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors, for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor must read the same types in
        // the same sequence, so a new field has to be added at matching positions in both methods.
        // Otherwise every later read picks up the wrong data.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeParcelable(this.image, flags);
        dest.writeString(this.imageUrl);
        dest.writeStringList(this.imageUrlList);
        dest.writeString(this.content);
        dest.writeParcelable(this.tips, flags);
        // Each element is written through its own writeToParcel, so nested sub-steps recurse. A
        // null list is written as a marker and comes back null from createTypedArrayList, so null
        // and empty stay distinct.
        dest.writeTypedList(this.subStepList);
        dest.writeTypedList(this.imageList);
        dest.writeTypedList(this.subStepGroupList);
        dest.writeInt(this.position);
        dest.writeInt(this.imageSelectedPosition);
        dest.writeInt(this.duration);
    }

    /**
     * Mirror of writeToParcel. Instances are meant to be built from a parcel through CREATOR
     * rather than by calling this directly.
     */
    protected RecipeCookStep(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        // readParcelable needs a class loader that can find the concrete class of the stored
        // object; Image's loader is used for the image.
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.imageUrl = in.readString();
        this.imageUrlList = in.createStringArrayList();
        this.content = in.readString();
        this.tips = in.readParcelable(RecipeTips.class.getClassLoader());
        // Each sub-step is rebuilt by CREATOR, which calls this same constructor, so the nested
        // step tree is restored recursively.
        this.subStepList = in.createTypedArrayList(RecipeCookStep.CREATOR);
        this.imageList = in.createTypedArrayList(Image.CREATOR);
        this.subStepGroupList = in.createTypedArrayList(RecipeCookSubStepGroup.CREATOR);
        this.position = in.readInt();
        this.imageSelectedPosition = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * Android's Parcelable contract looks this static field up by name. newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Creator<RecipeCookStep> CREATOR = new Creator<RecipeCookStep>() {
        @Override
        public RecipeCookStep createFromParcel(Parcel source) {
            return new RecipeCookStep(source);
        }

        @Override
        public RecipeCookStep[] newArray(int size) {
            return new RecipeCookStep[size];
        }
    };
}
