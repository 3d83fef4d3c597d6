/*
 * Read-only holder for one delivery address. It has only getters and implements Serializable, so
 * an instance can be put in an Intent extra.
 */
package com.melvolio.fuel_yhx.entity;

import java.io.Serializable;

/**
 * A delivery address. isDefault is 1 for the default address and 0 otherwise.
 */
public class AddressBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String address;
    /**
     * This is an int, not a boolean, so compare it with 1 as the class comment gives.
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
