/*
 * Read-only holder of one province's fuel prices, all kept as strings. twoOil, fiveOil, eightOil
 * and zeroOil match 92, 95, 98 and 0 diesel in the class comment.
 */
package com.melvolio.fuel_yhx.entity;

/**
 * Fuel prices of a province: 92, 95, 98 and 0 diesel.
 */
public class ProvinceFuelPriceBean {
    private String twoOil;
    private String fiveOil;
    private String eightOil;
    private String zeroOil;

    public String getTwoOil() {
        return twoOil;
    }

    public String getFiveOil() {
        return fiveOil;
    }

    public String getEightOil() {
        return eightOil;
    }

    public String getZeroOil() {
        return zeroOil;
    }
}
