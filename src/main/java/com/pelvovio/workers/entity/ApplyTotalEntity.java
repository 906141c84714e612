/*
 * Plain data holder for a total amount and a withdrawal rate, both kept as strings exactly as set,
 * with no parsing or checking; each field has one getter and one setter.
 */
package com.pelvovio.workers.entity;

public class ApplyTotalEntity {
    private String totalAmount;
    private String withdrawalRate;

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getWithdrawalRate() {
        return withdrawalRate;
    }

    public void setWithdrawalRate(String withdrawalRate) {
        this.withdrawalRate = withdrawalRate;
    }
}
