/*
 * Stand-in for the Cobub UMS analytics SDK's post result: whether the post succeeded, and the answer.
 */
package com.wbtech.ums.objects;

public class MyMessage {

    private boolean flag;
    private String msg;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
