package com.melvolio.fuel_yhx.entity.event;

/**
 * Posted when a WeChat pay result arrives.
 */
public class WechatPayResultEvent {
}
