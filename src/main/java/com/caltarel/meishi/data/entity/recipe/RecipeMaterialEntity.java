/*
 * Describes one ingredient line: a name and an amount, plus two further name/amount pairs under
 * their own short JSON keys and an id, all kept as text. Nothing here merges the pairs, so a
 * reader checks whichever ones the response filled.
 */
package com.caltarel.meishi.data.entity.recipe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 菜谱用料实体
 */
public class RecipeMaterialEntity {

    /**
     * Each annotation name is the exact JSON key, and the Java names add no mapping of their own.
     */
    @JSONField(name = "zlsc")
    private String titleSupport;
    @JSONField(name = "zlyl")
    private String amountSupport;
    @JSONField(name = "flsc")
    private String titleSupport2;
    @JSONField(name = "flyl")
    private String amountSupport2;
    @JSONField(name = "title")
    private String title;
    @JSONField(name = "amount")
    private String amount;
    @JSONField(name = "id")
    private String id;

    /**
     * Sets only title and amount; the two further pairs and id stay null.
     */
    public RecipeMaterialEntity(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitleSupport() {
        return titleSupport;
    }

    public void setTitleSupport(String titleSupport) {
        this.titleSupport = titleSupport;
    }

    public String getAmountSupport() {
        return amountSupport;
    }

    public void setAmountSupport(String amountSupport) {
        this.amountSupport = amountSupport;
    }

    public String getTitleSupport2() {
        return titleSupport2;
    }

    public void setTitleSupport2(String titleSupport2) {
        this.titleSupport2 = titleSupport2;
    }

    public String getAmountSupport2() {
        return amountSupport2;
    }

    public void setAmountSupport2(String amountSupport2) {
        this.amountSupport2 = amountSupport2;
    }

    /**
     * The no-argument form leaves every field null for parsing or the setters.
     */
    public RecipeMaterialEntity() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
