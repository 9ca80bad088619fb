/*
 * Carries the data for adding or removing collected items: a single item's position, id, content
 * and collect state, plus semicolon-joined menu and item id strings built up by chained calls, a
 * source tag, an Operate choice and a from-detail mark. The fluent methods return this so calls
 * can be chained, and reset clears only the accumulated ids and the detail mark so the editor can
 * be reused.
 */
package com.caltarel.meishi.domain.entity.recipe;

import android.text.TextUtils;

/**
 * Edit message for collecting.
 */
public class CollectEditor {
    private int position;
    private String id;
    private String content;
    private boolean collect;

    private boolean isFromDetail = false;
    private String menuId = "";
    private String itemId = "";
    private Operate operate = Operate.ADD;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    /* ==== extra ==== */

    public CollectEditor addMenu(String id) {
        // Adds a separator only when a previous id exists: "" then addMenu("a") gives "a", and
        // addMenu("b") then gives "a;b"; repeated ids are kept.
        menuId += TextUtils.isEmpty(menuId) ? "" : ";";
        menuId += id;
        return this;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }
    public String getMenuId() {
        return menuId;
    }

    private String from;
    public CollectEditor addItem(String id, boolean isRecipe, boolean isOldArticle) {
        itemId += TextUtils.isEmpty(itemId) ? "" : ";";
        itemId += id;
        // Each item ends with a kind code: 1 when isRecipe, otherwise 2 for an old article and 3
        // for anything else, so addItem("7", false, true) then addItem("9", true, true) gives
        // "7:2;9:1".
        itemId += isRecipe ? ":1" : isOldArticle ? ":2" : ":3";
        return this;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }

    public CollectEditor from(String from) {
        this.from = from;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public CollectEditor operate(Operate operate) {
        this.operate = operate;
        return this;
    }
    public Operate operate() {
        return operate;
    }
    public String getOperate() {
        return operate.getString();
    }

    public boolean isFromDetail() {
        return isFromDetail;
    }

    public CollectEditor fromDetail(boolean fromDetail) {
        isFromDetail = fromDetail;
        return this;
    }

    public CollectEditor fromDetail() {
        isFromDetail = true;
        return this;
    }

    public CollectEditor reset() {
        // Position, id, content, collect, from and the chosen Operate survive a reset.
        menuId = "";
        itemId = "";
        isFromDetail = false;
        return this;
    }
    public enum Operate {
        // add
        ADD("add"),
        // delete
        DEL("del");

        String str;

        Operate(String str) {
            this.str = str;
        }

        String getString() {
            return str;
        }
    }
}
