/*
 * Holds a question's id and title together with an answer count kept as text and one
 * KitchenAnswer. There are no setters, so these values come only from the four-argument
 * constructor, and the no-argument one leaves every field null.
 */
package com.caltarel.meishi.presentation.model.recipe;

public class KitchenQA {

    private KitchenAnswer answer;
    private String answerNum;
    private String title;
    private String id;

    public KitchenQA() {
    }

    public KitchenQA(String id, String title, String answerNum, KitchenAnswer answer) {
        this.id = id;
        this.title = title;
        this.answerNum = answerNum;
        this.answer = answer;
    }

    public KitchenAnswer getAnswer() {
        return answer;
    }

    public String getAnswerNum() {
        return answerNum;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
