/*
 * Plain holder of two public string fields, each annotated with TorreVik_2.
 */
package com.appsflyer;

public class OrderInfo {

    @KWBst3S_parking.TorreVik_2("")
    public String id;

    @KWBst3S_parking.TorreVik_2("")
    public String orderId;
}
