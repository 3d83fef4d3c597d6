package com.melvolio.fuel_yhx.entity;

/**
 * The rule text shown on the get-fuel-card screen.
 */
public class GetFuelCardRuleBean {
    private String content;

    public String getContent() {
        return content;
    }
}
