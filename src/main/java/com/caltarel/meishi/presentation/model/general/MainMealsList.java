/*
 * Holds a titled, typed list of Recipe objects and lets Android pass it between components as a
 * Parcel. writeToParcel writes title, then type, then the recipe list. The Parcel constructor
 * reads them back in that same order through CREATOR, so adding or reordering a field means
 * changing both methods together.
 */
package com.caltarel.meishi.presentation.model.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.recipe.Recipe;

import java.util.List;

public class MainMealsList implements Parcelable {

    private String title;
    private String type;
    private List<Recipe> mealsList;

    public MainMealsList() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Recipe> getMealsList() {
        return mealsList;
    }

    public void setMealsList(List<Recipe> mealsList) {
        this.mealsList = mealsList;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.type);
        // writeTypedList writes the list size and then each Recipe, so Recipe must itself be
        // Parcelable.
        dest.writeTypedList(this.mealsList);
    }

    protected MainMealsList(Parcel in) {
        this.title = in.readString();
        this.type = in.readString();
        // Rebuilds each Recipe through Recipe.CREATOR; createTypedArrayList gives back null when a
        // null list was written.
        this.mealsList = in.createTypedArrayList(Recipe.CREATOR);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild MainMealsList objects
     * and arrays from a Parcel.
     */
    public static final Creator<MainMealsList> CREATOR = new Creator<MainMealsList>() {
        @Override
        public MainMealsList createFromParcel(Parcel source) {
            return new MainMealsList(source);
        }

        @Override
        public MainMealsList[] newArray(int size) {
            return new MainMealsList[size];
        }
    };

    public String getType() {
        return type;
    }
}
