package com.melvolio.fuel_yhx.entity;

import java.io.Serializable;

/**
 * A fuel coupon. couponPrice is "minimum,reduction"; duration is the minimum number of months;
 * dateType 1 gives couponTime as an end time, 2 as "start,end". status: 1 usable, 2 used, 4 expired.
 */
public class CouponBean implements Serializable {
    private String id;
    private String name;
    private String couponPrice;
    private int duration;
    private int dateType;
    private String couponTime;
    private int status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public int getDuration() {
        return duration;
    }

    public int getDateType() {
        return dateType;
    }

    public String getCouponTime() {
        return couponTime;
    }

    public int getStatus() {
        return status;
    }
}
