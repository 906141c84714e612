/*
 * Read-only referral row: customer name, commission and record time, each kept as a string.
 */
package com.pelvovio.workers.entity;

public class RecommendEntity {
    private String customerName;
    private String commission;
    private String recordTime;

    public String getCustomerName() {
        return customerName;
    }

    public String getCommission() {
        return commission;
    }

    public String getRecordTime() {
        return recordTime;
    }
}
