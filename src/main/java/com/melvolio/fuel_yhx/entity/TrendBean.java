package com.melvolio.fuel_yhx.entity;

/**
 * A news item or announcement, opened as an H5 page.
 */
public class TrendBean {
    private String title;
    private String creatTime;
    private String h5Url;

    public String getTitle() {
        return title;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public String getH5Url() {
        return h5Url;
    }
}
