package com.appsflyer;

public class OrderInfo {

    @Meta.Key("")
    public String id;

    @Meta.Key("")
    public String orderId;
}
