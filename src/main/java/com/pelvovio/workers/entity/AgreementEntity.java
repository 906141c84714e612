/*
 * Holds one agreement record as plain mutable fields behind getters and setters, and can be passed
 * on as a Serializable object. setUrl and setContent both write the content field, so whichever
 * runs last decides what getContent returns. Every field but canPay starts unset: strings and the
 * list are null, and the ints are 0.
 */
package com.pelvovio.workers.entity;

import java.io.Serializable;
import java.util.List;

public class AgreementEntity implements Serializable {
    private String content;
    private String type;
    private String oldName;
    private String money;
    private String status;
    private String from;
    /**
     * setIds keeps the list passed in rather than a copy, so later edits by the caller show
     * through getIds.
     */
    private List<Integer> ids;
    /**
     * id and customerId are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int id;
    private int customerId;
    /**
     * Starts true, so an entity whose flag is never set reads as payable.
     */
    private boolean canPay = true;

    /**
     * The web address of a page is kept as its content, which is what the pages read.
     */
    public void setUrl(String url) {
        this.content = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    // Callers write the flag both as canPay and as isCanPay; the two reach this one field.
    public boolean getCanPay() {
        return canPay;
    }

    public boolean isCanPay() {
        return canPay;
    }

    public void setCanPay(boolean canPay) {
        this.canPay = canPay;
    }
}
