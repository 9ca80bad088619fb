package com.caltarel.meishi.domain.entity.general;

/**
 * An operation on one item, e.g. follow (opt 1) or unfollow (opt 0) a user.
 */
public class Operate {
    private String id;
    /**
     * The opt value can only be given through the two-argument constructor. The no-argument form
     * leaves it at 0.
     */
    private int opt;

    public Operate() {
    }

    public Operate(String id, int opt) {
        this.id = id;
        this.opt = opt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOpt() {
        return opt;
    }
}
