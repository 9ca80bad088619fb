/*
 * Pairs two cooking steps into one unit, so a step's sub-steps can be held two at a time, and
 * carries the pair through a Parcel. The two steps are written first then second, and read back in
 * that same order.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

public class RecipeCookSubStepGroup implements Parcelable {
    /**
     * Either step may be null; writeParcelable records the null and readParcelable returns it, so
     * a group with only one filled step still round-trips.
     */
    private RecipeCookStep firstCookStep;
    private RecipeCookStep secondCookStep;

    public RecipeCookSubStepGroup() {
    }

    public RecipeCookStep getFirstCookStep() {
        return firstCookStep;
    }

    public void setFirstCookStep(RecipeCookStep firstCookStep) {
        this.firstCookStep = firstCookStep;
    }

    public RecipeCookStep getSecondCookStep() {
        return secondCookStep;
    }

    public void setSecondCookStep(RecipeCookStep secondCookStep) {
        this.secondCookStep = secondCookStep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.firstCookStep, flags);
        dest.writeParcelable(this.secondCookStep, flags);
    }

    protected RecipeCookSubStepGroup(Parcel in) {
        // Uses RecipeCookStep's class loader so readParcelable can locate that class and its
        // CREATOR.
        this.firstCookStep = in.readParcelable(RecipeCookStep.class.getClassLoader());
        this.secondCookStep = in.readParcelable(RecipeCookStep.class.getClassLoader());
    }

    public static final Creator<RecipeCookSubStepGroup> CREATOR = new Creator<RecipeCookSubStepGroup>() {
        @Override
        public RecipeCookSubStepGroup createFromParcel(Parcel source) {
            return new RecipeCookSubStepGroup(source);
        }

        @Override
        public RecipeCookSubStepGroup[] newArray(int size) {
            return new RecipeCookSubStepGroup[size];
        }
    };
}
