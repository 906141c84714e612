/*
 * One row in a list of orders open for taking: id, work name, time, duration, amount, address,
 * distance, coordinates and a newOrder flag, none of which can be set here. Every value but
 * orderId and newOrder is a string.
 */
package com.pelvovio.workers.entity;

public class ReceivingOrdersEntity {
    private int orderId;
    private String workName;
    private String workingTime;
    private String duration;
    private String allotAmount;
    private String address;
    private String distance;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    private boolean newOrder;
    private String latitude;
    private String longitude;

    public int getOrderId() {
        return orderId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getAllotAmount() {
        return allotAmount;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public boolean isNewOrder() {
        return newOrder;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
