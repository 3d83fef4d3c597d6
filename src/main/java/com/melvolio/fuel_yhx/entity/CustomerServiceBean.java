/*
 * Read-only holder of the customer-service contact details: serving time, phone, vx, email and
 * teamwork, each a plain string that its getter returns unchanged.
 */
package com.melvolio.fuel_yhx.entity;

/**
 * Contact info of the customer service.
 */
public class CustomerServiceBean {
    private String serveTime;
    private String phone;
    private String vx;
    private String email;
    private String teamwork;

    public String getServeTime() {
        return serveTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getVx() {
        return vx;
    }

    public String getEmail() {
        return email;
    }

    public String getTeamwork() {
        return teamwork;
    }
}
