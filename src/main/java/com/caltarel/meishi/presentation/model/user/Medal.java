/*
 * A medal with a name and a finished flag that can be passed between Android components as a
 * Parcelable. It has no setters, so its values come only from the two-argument constructor or from
 * a parcel. writeToParcel writes the name first and then the flag as one byte (1 or 0). The Parcel
 * constructor reads them in the same order and treats any nonzero byte as true.
 */
package com.caltarel.meishi.presentation.model.user;

import android.os.Parcel;
import android.os.Parcelable;

public class Medal implements Parcelable {

    private String name;
    private boolean finished;

    public Medal() {
    }

    /**
     * The flag comes before the name here, the reverse of the parcel order.
     */
    public Medal(boolean finished, String name) {
        this.finished = finished;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
    }

    protected Medal(Parcel in) {
        this.name = in.readString();
        this.finished = in.readByte() != 0;
    }

    public static final Creator<Medal> CREATOR = new Creator<Medal>() {
        @Override
        public Medal createFromParcel(Parcel source) {
            return new Medal(source);
        }

        @Override
        public Medal[] newArray(int size) {
            return new Medal[size];
        }
    };
}
