package com.melvolio.fuel_yhx.entity.event;

/**
 * Posted when a fuel card was bound.
 */
public class CardChangeEvent {
}
