package com.melvolio.fuel_yhx.entity;

/**
 * A featured shop item: image, price, original price and the page url.
 */
public class ShopChoiceBean {
    private String jx_image;
    private String price;
    private String ot_price;
    private String sorturl;

    public String getJx_image() {
        return jx_image;
    }

    public String getPrice() {
        return price;
    }

    public String getOt_price() {
        return ot_price;
    }

    public String getSorturl() {
        return sorturl;
    }
}
