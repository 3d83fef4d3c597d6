package com.melvolio.fuel_yhx.entity;

/**
 * A message category row: its name, its type (1 announcements, 0 system notices) and the
 * preview of its first message.
 */
public class MessageCategoryBean {
    private String categoryName;
    private int type;
    private String firstMessage;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFirstMessage() {
        return firstMessage;
    }

    public void setFirstMessage(String firstMessage) {
        this.firstMessage = firstMessage;
    }
}
