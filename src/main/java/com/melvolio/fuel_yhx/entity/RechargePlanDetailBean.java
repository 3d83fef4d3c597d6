package com.melvolio.fuel_yhx.entity;

/**
 * One recharge of a plan. payAccount is the card or phone number; status 2 means recharged.
 */
public class RechargePlanDetailBean {
    private String money;
    private String payAccount;
    private String realTime;
    private int status;

    public String getMoney() {
        return money;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getRealTime() {
        return realTime;
    }

    public int getStatus() {
        return status;
    }
}
