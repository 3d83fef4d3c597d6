package com.melvolio.fuel_yhx.entity;

import java.io.Serializable;

/**
 * A recharge package or amount. For month packages offer is the rate (e.g. "0.95") and money the
 * monthly amount; for direct top-ups offer is "price,saving" (e.g. "100,5").
 */
public class RechargeAmountBean implements Serializable {
    private String id;
    private String offer;
    private String money;
    private String montyTotal;
    private String offerMoney;

    public String getId() {
        return id;
    }

    public String getOffer() {
        return offer;
    }

    public String getMoney() {
        return money;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public String getOfferMoney() {
        return offerMoney;
    }
}
