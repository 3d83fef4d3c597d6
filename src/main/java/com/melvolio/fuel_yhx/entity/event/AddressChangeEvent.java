package com.melvolio.fuel_yhx.entity.event;

/**
 * Posted when an address was added, edited or deleted.
 */
public class AddressChangeEvent {
}
