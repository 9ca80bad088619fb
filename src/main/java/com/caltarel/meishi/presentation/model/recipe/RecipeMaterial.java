/*
 * Parcelable ingredient entry with an id, title and amount text, plus a selected flag and an int
 * type that callers can change after construction. Category can only be filled by the Parcel
 * constructor. writeToParcel and the protected Parcel constructor must keep the same field order,
 * because that is how CREATOR rebuilds an equal copy.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeMaterial implements Parcelable {

    private String amount;
    private String title;
    private boolean selected;
    private int type;
    private String id;
    private String category;

    public RecipeMaterial() {
    }

    /**
     * Leaves selected false, type 0 and category null. Category has no setter, so it stays null
     * unless the object comes back through CREATOR.
     */
    public RecipeMaterial(String id, String title, String amount) {
        this.id = id;
        this.title = title;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.title);
        // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.category);
    }

    protected RecipeMaterial(Parcel in) {
        this.amount = in.readString();
        this.title = in.readString();
        this.selected = in.readByte() != 0;
        this.type = in.readInt();
        this.id = in.readString();
        this.category = in.readString();
    }

    public static final Creator<RecipeMaterial> CREATOR = new Creator<RecipeMaterial>() {
        @Override
        public RecipeMaterial createFromParcel(Parcel source) {
            return new RecipeMaterial(source);
        }

        @Override
        public RecipeMaterial[] newArray(int size) {
            return new RecipeMaterial[size];
        }
    };
}
