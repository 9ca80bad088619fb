/*
 * Extends Comments with a reply list of the same type, so replies can themselves hold replies.
 * Parceling writes the Comments fields first through super and then the reply list, and the Parcel
 * constructor reads them back in that order.
 */
package com.caltarel.meishi.presentation.model.recipe;

import android.os.Parcel;
import android.os.Parcelable;

import com.caltarel.meishi.presentation.model.general.Comments;

import java.util.List;

/**
 * 功能:菜谱评论
 */
public class RecipeComments extends Comments implements Parcelable{

    private List<RecipeComments> reply;

    public RecipeComments() {
    }

    public List<RecipeComments> getReply() {
        return reply;
    }

    public void setReply(List<RecipeComments> reply) {
        this.reply = reply;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(reply);
    }

    protected RecipeComments(Parcel in) {
        super(in);
        // Must come after super(in) because the reply list follows the parent's fields, and each
        // reply is rebuilt recursively through CREATOR.
        reply = in.createTypedArrayList(RecipeComments.CREATOR);
    }

    public static final Creator<RecipeComments> CREATOR = new Creator<RecipeComments>() {
        @Override
        public RecipeComments createFromParcel(Parcel in) {
            return new RecipeComments(in);
        }

        @Override
        public RecipeComments[] newArray(int size) {
            return new RecipeComments[size];
        }
    };
}
