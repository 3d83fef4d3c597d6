/*
 * Read-only holder for one phone top-up order. It is Serializable, so it can be passed as an
 * Intent extra; the amounts are BigDecimal, while the month total and the creation time stay
 * strings.
 */
package com.melvolio.fuel_yhx.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A phone top-up order. isPackage: 0 direct top-up, 1 package. status: 0 pending payment,
 * 1 processing, 2 closed, 3 completed.
 */
public class CallChargeOrderBean implements Serializable {
    private String id;
    private String phone;
    /**
     * Compare these amounts with compareTo, not equals, since BigDecimal.equals also compares
     * scale, so 5.0 and 5.00 differ.
     */
    private BigDecimal money;
    private BigDecimal loanRealMoney;
    /**
     * isPackage and status are raw int codes. The meanings in the class comment are the only
     * mapping shown for them.
     */
    private int isPackage;
    private String montyTotal;
    private int status;
    private String loanNo;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getLoanRealMoney() {
        return loanRealMoney;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public String getMontyTotal() {
        return montyTotal;
    }

    public int getStatus() {
        return status;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public String getCreateTime() {
        return createTime;
    }
}
