package com.caltarel.meishi.domain.entity.talent;

/**
 * Request for the info of one talent article.
 */
public class TalentArticleInfoEditor {
    /**
     * Both id and act start null, and nothing here requires either to be set.
     */
    private String id;
    private String act;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
