/*
 * Pairs a recipe id with a Position and renders them together as a small JSON object string.
 */
package com.caltarel.meishi.domain.entity.general;

import android.text.TextUtils;

public class RecipeRecommendEditor {
    private String id;
    private Position type;

    public RecipeRecommendEditor(String id, Position type) {
        this.id = id;
        this.type = type;
    }

    public String getValue() {
        // Returns "" when id is null or empty or type is null; with id "7" and Recipe it yields
        // {"pos":"recipe_detail","id":"7"}.
        return TextUtils.isEmpty(id) || null == type ? "" : String.format("{\"pos\":\"%s\",\"id\":\"%s\"}", type.getPosition(), id);
    }

    public enum Position {
        Recipe("recipe_detail"), // 详情页
        Foods("foods_detail");

        private String type;

        Position(String type) {
            this.type = type;
        }

        public String getPosition() {
            return type;
        }
    }
}
