/*
 * Read-only holder of one fuel-card order. It is Serializable, so one screen can hand it to
 * another through an Intent; it carries the order and loan numbers, two amounts, the card details
 * and the coded type, package, status and pay fields.
 */
package com.melvolio.fuel_yhx.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A fuel-card order. cardType: 1 CNPC, 2 Sinopec. isPackage: 0 direct top-up, 1 package.
 * status: 0 pending payment, 1 processing, 2 closed, 3 completed. payType: 1 Alipay, 2 WeChat.
 */
public class FuelCardOrderBean implements Serializable {
    private String id;
    private String loanNo;
    /**
     * Both amounts are BigDecimal, so compareTo treats 5.0 and 5.00 as equal while equals does
     * not.
     */
    private BigDecimal loanRealMoney;
    private BigDecimal money;
    private String createTime;
    /**
     * cardType, isPackage, status and payType are raw int codes, and the class comment gives their
     * only mapping.
     */
    private int cardType;
    private String cardNum;
    private int isPackage;
    private String montyTotal;
    private int status;
    private int payType;

    public String getId() {
        return id;
    }

    public String getLoanNo() {
        return loanNo;
    }

    public BigDecimal getLoanRealMoney() {
        return loanRealMoney;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCardType() {
        return cardType;
    }

    public String getCardNum() {
        return cardNum;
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

    public int getPayType() {
        return payType;
    }
}
