package com.melvolio.fuel_yhx.entity;

import java.math.BigDecimal;

/**
 * Fuel-card stock: the freight and the cards left of CNPC (oil) and Sinopec (petrifaction).
 */
public class GetFuelCardBean {
    private BigDecimal freight;
    private int oil;
    private int petrifaction;

    public BigDecimal getFreight() {
        return freight;
    }

    public int getOil() {
        return oil;
    }

    public int getPetrifaction() {
        return petrifaction;
    }
}
