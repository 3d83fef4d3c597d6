/*
 * Mutable holder of one shop list item, filled through its setters. The price and the sold count
 * are kept as display strings, not numbers.
 */
package com.melvolio.fuel_yhx.entity;

/**
 * A goods item of the local shop list. imageUrl is a drawable resource id.
 */
public class GoodsBean {
    /**
     * Despite its name this is an int resource id, so it is loaded as a drawable resource and
     * never parsed as a web address.
     */
    private int imageUrl;
    private String title;
    private String price;
    private String soldNum;

    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSoldNum() {
        return soldNum;
    }

    public void setSoldNum(String soldNum) {
        this.soldNum = soldNum;
    }
}
