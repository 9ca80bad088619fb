/*
 * Pairs a kitchen question's id and title with its answer count and one KitchenAnswerModel, built
 * through the four-argument constructor or setters.
 */
package com.caltarel.meishi.domain.entity.recipe;


/**
 * Domain model of KitchenQAEntity.
 */
public class KitchenQAModel {
    private String id;
    private String title;
    /**
     * The answer count is text and is not derived from answer, which holds a single answer
     * whatever the count says.
     */
    private String answerNum;
    private KitchenAnswerModel answer;

    public KitchenQAModel() {
    }

    public KitchenQAModel(String id, String title, String answerNum, KitchenAnswerModel answer) {
        this.id = id;
        this.title = title;
        this.answerNum = answerNum;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public KitchenAnswerModel getAnswer() {
        return answer;
    }
}
