/*
 * Turns a goods id and a page Position into a one-object JSON string naming both.
 */
package com.caltarel.meishi.domain.entity.general;

import android.text.TextUtils;

public class GoodsRecommendEditor {

    private String id;
    private Position type;

    public GoodsRecommendEditor(String id, Position type) {
        this.id = id;
        this.type = type;
    }

    public String getValue() {
        // An empty or null id, or a null type, gives ""; otherwise, for id "42" and Foods, the
        // result is {"pos":"foods_detail","id":"42"}.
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
