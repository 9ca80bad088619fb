/*
 * Holds shipping carrier details, a code, a name and an icon, plus a list of message lines. The
 * list is stored and returned by reference, so a caller's edits show through.
 */
package com.caltarel.meishi.domain.entity.store;

import java.util.List;

/**
 * Domain model of OrderExpressEntity.
 */
public class OrderExpressModel {
    /**
     * code and name are independent strings with no lookup between them, so they stay consistent
     * only if set together.
     */
    private String code;
    private String name;
    private String icon;
    private List<String> messageList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<String> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<String> messageList) {
        this.messageList = messageList;
    }
}
