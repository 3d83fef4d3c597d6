/*
 * Read-only holder of one monthly recharge plan. The money, the month total and both times are
 * strings, returned unchanged by their getters.
 */
package com.melvolio.fuel_yhx.entity;

/**
 * A monthly recharge plan. status: 0 recharging, 1 completed.
 */
public class RechargePlanBean {
    private String fuelLoanId;
    private String money;
    private String montyTotal;
    private String createTime;
    private String endTime;
    /**
     * This holds the int code 0 or 1 from the class comment, compared directly as an int.
     */
    private int status;

    public String getFuelLoanId() {
        return fuelLoanId;
    }

    public String getMoney() {
        return money;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getStatus() {
        return status;
    }
}
