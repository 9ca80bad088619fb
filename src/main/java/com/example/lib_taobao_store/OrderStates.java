/*
 * Order filters whose numeric codes, 0 to 4, showOrder passes to the orders page.
 */
package com.example.lib_taobao_store;

public enum OrderStates {
    All(0),
    UnPay(1),
    UnDeliver(2),
    UnRecive(3),
    UnComment(4);

    OrderStates(int state){
        this.state = state;
    }

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
