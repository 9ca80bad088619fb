/*
 * Holds a draft article while it is edited before upload: a title, a cover image, an ordered list
 * of Step items, a task id and name, and a record id. newInstance stamps the draft with the
 * current time. isEmpty tells whether the user has entered anything, and isApplicable gates upload
 * by checking the title, cover and steps. The draft and each Step are Parcelable, so they can be
 * passed between Android components, and clone gives a copy whose step list can be changed without
 * touching the original list.
 */
package com.caltarel.meishi.domain.entity.recipe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.general.ImageUpload;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Upload Article Editor.
 */
public class ArticleUploadEditor implements Parcelable, Cloneable {

    /**
     * Milliseconds since the epoch when made by newInstance; stays zero with the no-argument
     * constructor unless set later.
     */
    private long createTime;
    private String id;

    private String taskId;
    private String taskName;

    private String title;
    /**
     * Starts as a fresh ImageUpload so a new draft has a non-null cover; setCoverImage can still
     * replace it with null, which isEmpty and isApplicable both allow for.
     */
    private ImageUpload coverImage = new ImageUpload();
    private List<Step> stepList;

    public static ArticleUploadEditor newInstance() {
        return new ArticleUploadEditor(System.currentTimeMillis());
    }

    public ArticleUploadEditor() {
    }

    public ArticleUploadEditor(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (createTime, title, coverImage,
     * stepList, taskId, taskName, id), which differs from declaration order; adding or moving a
     * field means changing both methods together, or every later field is read from the wrong
     * slot.
     */
    protected ArticleUploadEditor(Parcel in) {
        this.createTime = in.readLong();
        this.title = in.readString();
        this.coverImage = in.readParcelable(ImageUpload.class.getClassLoader());
        // Steps are rebuilt through Step.CREATOR, so each keeps its parceled id and still equals
        // the step it came from.
        this.stepList = in.createTypedArrayList(Step.CREATOR);
        this.taskId = in.readString();
        this.taskName = in.readString();
        this.id = in.readString();
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public List<Step> getStepList() {
        return stepList;
    }

    public void setStepList(List<Step> stepList) {
        this.stepList = stepList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public ImageUpload getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageUpload coverImage) {
        this.coverImage = coverImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * @return whether this model is empty in UI
     */
    public boolean isEmpty() {
        // Only title, cover and steps count here; a draft holding just a task id, task name or
        // record id still reads as empty.
        return TextUtils.isEmpty(title)
                && (coverImage == null || coverImage.isEmpty())
                && (stepList == null || stepList.size() == 0);
    }

    /**
     * Whether this model is ok to upload
     */
    public boolean isApplicable() {
        if (TextUtils.isEmpty(getTitle())) {
            return false;
        }
        if (getCoverImage() == null || getCoverImage().isEmpty()) {
            return false;
        }
        if (getStepList() == null || getStepList().size() == 0) {
            return false;
        }
        // A lone step must be text (3) or image (5): a draft whose only step is a subtitle (4), or
        // a Step made with the no-argument constructor and so of type 0, is rejected even if it
        // has content.
        if (getStepList().size() == 1) {
            Step step = getStepList().get(0);
            if (step.type != Step.TYPE_TEXT && step.type != Step.TYPE_IMAGE) {
                return false;
            }
        }
        // every step must have content
        for (Step step : getStepList()) {
            // Example: with title and cover set, steps [text "Boil water", image ""] pass the size
            // checks but fail here on the empty image content.
            if (TextUtils.isEmpty(step.getContent())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected ArticleUploadEditor clone() throws CloneNotSupportedException {
        super.clone();
        ArticleUploadEditor editor = new ArticleUploadEditor();
        editor.setCreateTime(this.createTime);
        editor.setTaskId(this.taskId);
        editor.setTaskName(this.taskName);

        editor.setTitle(this.title);
        // The cover image is shared, not copied, so changes made inside it show in both drafts.
        editor.setCoverImage(this.coverImage);
        // Only the list is new; the Step objects in it are the same ones, so reordering or
        // removing steps on the copy leaves the original list intact, but setContent on a step
        // changes both. A null step list stays null on the copy.
        if (stepList != null) {
            List<Step> stepList = new ArrayList<>();
            stepList.addAll(this.stepList);
            editor.setStepList(stepList);
        }

        return editor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.createTime);
        dest.writeString(this.title);
        dest.writeParcelable(this.coverImage, flags);
        dest.writeTypedList(this.stepList);
        dest.writeString(this.taskId);
        dest.writeString(this.taskName);
        dest.writeString(this.id);
    }

    public static final Parcelable.Creator<ArticleUploadEditor> CREATOR = new Parcelable.Creator<ArticleUploadEditor>() {
        @Override
        public ArticleUploadEditor createFromParcel(Parcel source) {
            return new ArticleUploadEditor(source);
        }

        @Override
        public ArticleUploadEditor[] newArray(int size) {
            return new ArticleUploadEditor[size];
        }
    };

    // ================ Step ========================

    /**
     * Item of steps
     */
    public static class Step implements Parcelable {
        /**
         * Type codes stored in Step.type; a step made without a type holds 0, which matches none
         * of them.
         */
        public static final int TYPE_SUB_TITLE = 4;
        public static final int TYPE_TEXT = 3;
        public static final int TYPE_IMAGE = 5;
        private boolean flag = false; // extra marked flag
        /**
         * Identity of the step: equals and hashCode use only this value, so two steps with the
         * same type and content are still different entries.
         */
        private long id;

        private int type;
        private String content;

        public Step() {
            // The id is the creation time in milliseconds plus a random offset from 0 to 9999,
            // e.g. a time of 1000000 and an offset of 42 give 1000042.
            this.id = System.currentTimeMillis() + new Random().nextInt(10000);
        }

        protected Step(Parcel in) {
            this.id = in.readLong();
            this.type = in.readInt();
            this.content = in.readString();
            this.flag = in.readByte() != 0;
        }

        public Step(int type) {
            // Chains to the no-argument constructor first so a typed step still gets a generated
            // id.
            this();
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isImage() {
            return type == TYPE_IMAGE;
        }

        /**
         * Whether model is empty in UI
         */
        public boolean isEmpty() {
            return TextUtils.isEmpty(content);
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Step step = (Step) o;

            return id == step.id;

        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR of its high and low 32 bits, the same result
            // as Long.hashCode, so it agrees with equals.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.content);
            dest.writeByte(this.flag ? (byte) 1 : (byte) 0);
        }

        public static final Creator<Step> CREATOR = new Creator<Step>() {
            @Override
            public Step createFromParcel(Parcel source) {
                return new Step(source);
            }

            @Override
            public Step[] newArray(int size) {
                return new Step[size];
            }
        };
    }
}
