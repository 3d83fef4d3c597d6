package com.melvolio.fuel_yhx.entity.event;

/**
 * Posted when an order changed: type 1 cancelled, 2 paid.
 */
public class OrderEvent {
    public int type;

    public OrderEvent(int type) {
        this.type = type;
    }
}
