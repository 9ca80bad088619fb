/*
 * Holds one recipe material as a title and amount, plus two extra title-and-amount pairs and an
 * id, all as text.
 */
package com.caltarel.meishi.domain.entity.recipe;


/**
 * Domain model of RecipeMaterialEntity.
 */
public class RecipeMaterialModel {
    private String titleSupport;
    private String amountSupport;
    private String titleSupport2;
    private String amountSupport2;
    private String title;
    private String amount;
    private String id;

    public RecipeMaterialModel() {
    }

    /**
     * Sets only the main title and amount; both support pairs and the id stay null, so readers of
     * getTitleSupport and the other support getters must allow null.
     */
    public RecipeMaterialModel(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getTitleSupport() {
        return titleSupport;
    }

    public String getAmountSupport() {
        return amountSupport;
    }

    public String getTitleSupport2() {
        return titleSupport2;
    }

    public String getAmountSupport2() {
        return amountSupport2;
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
