/*
 * Holds a recipe draft the user is writing and moves it between Android components as a
 * Parcelable, together with its nested Material, Step and Finished entries, each Parcelable too.
 * newInstance stamps the draft with the current time, setters fill it as the user types, isEmpty
 * tells whether anything was entered and isApplicable whether it has enough to send. writeToParcel
 * and the Parcel constructor of each type write and read fields in the same fixed order, so the
 * two must change together. Lists start null and both checks treat null as empty.
 */
package com.caltarel.meishi.domain.entity.recipe;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.caltarel.meishi.domain.entity.general.ImageUpload;

import java.util.List;

/**
 * A recipe being written or edited: title, cover, description (store), craft, taste and time
 * (ids, with their names for display), tips, main and assist materials, steps and finished
 * pictures. The creation time identifies a draft.
 */
public class RecipeUploadEditor implements Parcelable {

    /**
     * Milliseconds since the epoch when made by newInstance, or 0 from the no-argument
     * constructor; two drafts made in the same millisecond get the same value.
     */
    private long createTime;
    private String id;
    private String taskId;
    private String title;
    private String store;
    private String craft;
    private String craftName;
    private String taste;
    private String tasteName;
    private String time;
    private String timeName;
    private String tips;
    private String reasonDesc;
    /**
     * Starts as a new ImageUpload rather than null, so a fresh draft has a cover object to fill;
     * after unparcelling it is whatever was written, which can be null.
     */
    private ImageUpload coverImage = new ImageUpload();
    /**
     * The four lists start null; callers adding the first item must create the list, and isEmpty
     * and isApplicable count null as no items.
     */
    private List<Material> materialMainList;
    private List<Material> materialAssistList;
    private List<Step> stepList;
    private List<Finished> finishedList;

    public static RecipeUploadEditor newInstance() {
        return new RecipeUploadEditor(System.currentTimeMillis());
    }

    public RecipeUploadEditor() {
    }

    public RecipeUploadEditor(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one and not
     * the other, or at another position, shifts every later read.
     */
    protected RecipeUploadEditor(Parcel in) {
        this.createTime = in.readLong();
        this.id = in.readString();
        this.taskId = in.readString();
        this.title = in.readString();
        this.store = in.readString();
        this.craft = in.readString();
        this.craftName = in.readString();
        this.taste = in.readString();
        this.tasteName = in.readString();
        this.time = in.readString();
        this.timeName = in.readString();
        this.tips = in.readString();
        this.reasonDesc = in.readString();
        // The class loader of ImageUpload lets the parcel rebuild that type; a null cover written
        // earlier comes back null.
        this.coverImage = in.readParcelable(ImageUpload.class.getClassLoader());
        // createTypedArrayList returns null for a list written as null, so null lists survive the
        // round trip and empty ones come back empty.
        this.materialMainList = in.createTypedArrayList(Material.CREATOR);
        this.materialAssistList = in.createTypedArrayList(Material.CREATOR);
        this.stepList = in.createTypedArrayList(Step.CREATOR);
        this.finishedList = in.createTypedArrayList(Finished.CREATOR);
    }

    /**
     * True when nothing was entered yet: no title, no cover, no material, step or picture.
     */
    public boolean isEmpty() {
        // TextUtils.isEmpty counts null and the empty string alike, but not spaces: a title of " "
        // with nothing else set makes this false, while a null title, null cover and null lists
        // make it true.
        return TextUtils.isEmpty(title)
                && (coverImage == null || coverImage.isEmpty())
                && (materialMainList == null || materialMainList.isEmpty())
                && (materialAssistList == null || materialAssistList.isEmpty())
                && (stepList == null || stepList.isEmpty())
                && (finishedList == null || finishedList.isEmpty());
    }

    /**
     * True when the recipe can be sent: a title, a cover, at least one main material and one step.
     */
    public boolean isApplicable() {
        // Tips, craft, taste, time, store, assist materials and finished pictures are not checked,
        // and only list sizes count, so a main material with no name passes. Example: title
        // "Soup", a filled cover, one main material and no steps gives false. A draft can be
        // neither empty nor ready to send.
        return !TextUtils.isEmpty(title)
                && coverImage != null && !coverImage.isEmpty()
                && materialMainList != null && !materialMainList.isEmpty()
                && stepList != null && !stepList.isEmpty();
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getCraft() {
        return craft;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public String getCraftName() {
        return craftName;
    }

    public void setCraftName(String craftName) {
        this.craftName = craftName;
    }

    public String getTaste() {
        return taste;
    }

    public void setTaste(String taste) {
        this.taste = taste;
    }

    public String getTasteName() {
        return tasteName;
    }

    public void setTasteName(String tasteName) {
        this.tasteName = tasteName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeName() {
        return timeName;
    }

    public void setTimeName(String timeName) {
        this.timeName = timeName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public ImageUpload getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(ImageUpload coverImage) {
        this.coverImage = coverImage;
    }

    public List<Material> getMaterialMainList() {
        return materialMainList;
    }

    public void setMaterialMainList(List<Material> materialMainList) {
        this.materialMainList = materialMainList;
    }

    public List<Material> getMaterialAssistList() {
        return materialAssistList;
    }

    public void setMaterialAssistList(List<Material> materialAssistList) {
        this.materialAssistList = materialAssistList;
    }

    public List<Step> getStepList() {
        return stepList;
    }

    public void setStepList(List<Step> stepList) {
        this.stepList = stepList;
    }

    public List<Finished> getFinishedList() {
        return finishedList;
    }

    public void setFinishedList(List<Finished> finishedList) {
        this.finishedList = finishedList;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First comes the long createTime, then twelve strings from id to reasonDesc, then the
        // cover and the four typed lists, the same sequence the Parcel constructor reads.
        dest.writeLong(this.createTime);
        dest.writeString(this.id);
        dest.writeString(this.taskId);
        dest.writeString(this.title);
        dest.writeString(this.store);
        dest.writeString(this.craft);
        dest.writeString(this.craftName);
        dest.writeString(this.taste);
        dest.writeString(this.tasteName);
        dest.writeString(this.time);
        dest.writeString(this.timeName);
        dest.writeString(this.tips);
        dest.writeString(this.reasonDesc);
        // Passes flags on so the cover is written under the same parcelling mode.
        dest.writeParcelable(this.coverImage, flags);
        // writeTypedList accepts null and marks it so the reader gets null back.
        dest.writeTypedList(this.materialMainList);
        dest.writeTypedList(this.materialAssistList);
        dest.writeTypedList(this.stepList);
        dest.writeTypedList(this.finishedList);
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<RecipeUploadEditor> CREATOR = new Parcelable.Creator<RecipeUploadEditor>() {
        @Override
        public RecipeUploadEditor createFromParcel(Parcel source) {
            return new RecipeUploadEditor(source);
        }

        @Override
        public RecipeUploadEditor[] newArray(int size) {
            return new RecipeUploadEditor[size];
        }
    };

    /**
     * A material and its amount (usage).
     */
    public static class Material implements Parcelable {
        /**
         * Both name and usage are free text with no checks; a material counts toward isApplicable
         * whatever they hold.
         */
        private String name;
        private String usage;

        /**
         * Simply calls the no-argument constructor, leaving name and usage null.
         */
        public static Material newInstance() {
            return new Material();
        }

        public Material() {
        }

        /**
         * Reads name then usage, matching writeToParcel; swapping either side exchanges the two
         * values.
         */
        protected Material(Parcel in) {
            this.name = in.readString();
            this.usage = in.readString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.usage);
        }

        public static final Parcelable.Creator<Material> CREATOR = new Parcelable.Creator<Material>() {
            @Override
            public Material createFromParcel(Parcel source) {
                return new Material(source);
            }

            @Override
            public Material[] newArray(int size) {
                return new Material[size];
            }
        };
    }

    /**
     * One cooking step: title, text, picture, the materials it uses and its time.
     */
    public static class Step implements Parcelable {
        private String title;
        private String content;
        /**
         * Starts as a new ImageUpload so a fresh step has a picture slot; the parcel constructor
         * replaces it with what was written, possibly null.
         */
        private ImageUpload image = new ImageUpload();
        private String materialText;
        /**
         * Step time is free text, unlike the int duration of RecipeCookStepModel.
         */
        private String time;

        /**
         * Same as new Step(): all text fields null and a new picture object.
         */
        public static Step newInstance() {
            return new Step();
        }

        public Step() {
        }

        /**
         * Reads title, content, image, material text and time in the order writeToParcel writes
         * them.
         */
        protected Step(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
            this.image = in.readParcelable(ImageUpload.class.getClassLoader());
            this.materialText = in.readString();
            this.time = in.readString();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public ImageUpload getImage() {
            return image;
        }

        public void setImage(ImageUpload image) {
            this.image = image;
        }

        public String getMaterialText() {
            return materialText;
        }

        public void setMaterialText(String materialText) {
            this.materialText = materialText;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
            dest.writeParcelable(this.image, flags);
            dest.writeString(this.materialText);
            dest.writeString(this.time);
        }

        public static final Parcelable.Creator<Step> CREATOR = new Parcelable.Creator<Step>() {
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

    /**
     * A picture of the finished dish.
     */
    public static class Finished implements Parcelable {
        /**
         * Starts as a new ImageUpload; isEmpty looks only at how many Finished entries exist, not
         * at their pictures.
         */
        private ImageUpload image = new ImageUpload();

        public static Finished newInstance() {
            return new Finished();
        }

        public Finished() {
        }

        /**
         * Reads the single image written by writeToParcel, using the ImageUpload class loader.
         */
        protected Finished(Parcel in) {
            this.image = in.readParcelable(ImageUpload.class.getClassLoader());
        }

        public ImageUpload getImage() {
            return image;
        }

        public void setImage(ImageUpload image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.image, flags);
        }

        public static final Parcelable.Creator<Finished> CREATOR = new Parcelable.Creator<Finished>() {
            @Override
            public Finished createFromParcel(Parcel source) {
                return new Finished(source);
            }

            @Override
            public Finished[] newArray(int size) {
                return new Finished[size];
            }
        };
    }
}
