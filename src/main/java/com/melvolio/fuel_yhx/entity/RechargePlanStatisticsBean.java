package com.melvolio.fuel_yhx.entity;

import java.util.List;

/**
 * Totals of the plans of one card or phone, and the plans themselves.
 */
public class RechargePlanStatisticsBean {
    private String total;
    private String rechargeSum;
    private String unrechargeSum;
    private List<RechargePlanBean> rechargeDetailVOList;

    public String getTotal() {
        return total;
    }

    public String getRechargeSum() {
        return rechargeSum;
    }

    public String getUnrechargeSum() {
        return unrechargeSum;
    }

    public List<RechargePlanBean> getRechargeDetailVOList() {
        return rechargeDetailVOList;
    }
}
