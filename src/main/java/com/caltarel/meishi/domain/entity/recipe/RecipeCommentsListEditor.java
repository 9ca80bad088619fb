/*
 * Request parameters for a recipe comment list, adding a comment filter and a request kind on top
 * of Listable; both are stored as the plain strings the enums map to.
 */
package com.caltarel.meishi.domain.entity.recipe;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Editor for requesting the recipe comment list.
 *
 */
public class RecipeCommentsListEditor extends Listable {
    /**
     * Defaults are read from the enums as each editor is built, giving "all" and "0"; the
     * two-argument constructor takes raw strings with no check against the enum values.
     */
    private String commentType = CommentType.ALL.getValue();
    private String requestType = RequestType.COMMENT_LIST.getValue();

    public RecipeCommentsListEditor() {
    }

    public RecipeCommentsListEditor(String commentType, String requestType) {
        this.commentType = commentType;
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public enum RequestType {
        COMMENT_LIST("0"), COMMENT_IN_RECIPE("1");
        private String mValue;

        RequestType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }

        /**
         * Enum constants are shared, so setValue changes the value for every later use of that
         * constant in the process.
         */
        public void setValue(String value) {
            this.mValue = value;
        }
    }

    public enum CommentType {
        ALL("all"), PICTURE("pic");
        private String mValue;

        public String getValue() {
            return mValue;
        }

        public void setValue(String value) {
            this.mValue = value;
        }

        CommentType(String value) {
            this.mValue = value;
        }
    }
}
