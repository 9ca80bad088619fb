package com.caltarel.meishi.domain.entity.talent;

import com.caltarel.meishi.domain.entity.general.Listable;

/**
 * Paging request for the comments of a talent article (id and type from Listable).
 */
public class TalentArticleCommentListable extends Listable {
    /**
     * act is sent alongside the id and type inherited from Listable.
     */
    private String act;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
