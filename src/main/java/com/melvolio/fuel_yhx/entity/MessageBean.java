package com.melvolio.fuel_yhx.entity;

/**
 * A message of the message centre.
 */
public class MessageBean {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
