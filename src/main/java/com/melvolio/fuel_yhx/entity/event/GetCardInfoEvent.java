package com.melvolio.fuel_yhx.entity.event;

/**
 * Posted when the fuel-card list was reloaded into the cache.
 */
public class GetCardInfoEvent {
}
