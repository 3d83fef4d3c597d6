package com.melvolio.fuel_yhx.entity;

/**
 * A bound fuel card. cardType: 1 CNPC, 2 Sinopec. cardMain and tolerant are 1 when set.
 */
public class CardBean {
    private String id;
    private String cardNumber;
    private int cardType;
    private int cardMain;
    private int tolerant;

    public String getId() {
        return id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getCardType() {
        return cardType;
    }

    public int getCardMain() {
        return cardMain;
    }

    public void setCardMain(int cardMain) {
        this.cardMain = cardMain;
    }

    public int getTolerant() {
        return tolerant;
    }
}
