/*
 * Describes one order offered for invoicing, with its amount, working times and a reopen flag, all
 * of which can only be read. Callers can set a check flag and a child list. The list holds further
 * InvoiceOrdersEntity items, so entries can nest into groups of orders.
 */
package com.pelvovio.workers.entity;

import java.io.Serializable;
import java.util.List;

public class InvoiceOrdersEntity implements Serializable {
    private int orderId;
    private String workName;
    private String allotAmount;
    private String workingTime;
    private String workingEndTime;
    private boolean reopen;
    private boolean check;
    /**
     * setList keeps the given list itself rather than a copy, so later changes to it show through
     * getList.
     */
    private List<InvoiceOrdersEntity> list;

    public int getOrderId() {
        return orderId;
    }

    public String getWorkName() {
        return workName;
    }

    public String getAllotAmount() {
        return allotAmount;
    }

    public String getWorkingTime() {
        return workingTime;
    }

    public String getWorkingEndTime() {
        return workingEndTime;
    }

    public boolean getReopen() {
        return reopen;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<InvoiceOrdersEntity> getList() {
        return list;
    }

    public void setList(List<InvoiceOrdersEntity> list) {
        this.list = list;
    }
}
