/*
 * Read-only record of one order: its work name, address, start, receiver and people counts,
 * receiving time and allotted amount. It also holds a status object of the nested StatusInfo type
 * imported from DispatchEntity.
 */
package com.pelvovio.workers.entity;

import com.pelvovio.workers.entity.DispatchEntity.Data.Record.StatusInfo;

public class HistoricalFactsEntity {
    private int id;
    private String workName;
    private String address;
    private String start;
    /**
     * Both counts are primitive ints and read 0 when absent.
     */
    private int receiverNum;
    private int peopleNum;
    private String receivingTime;
    private String allotAmount;
    private StatusInfo statusInfo;

    public int getId() {
        return id;
    }

    public String getWorkName() {
        return workName;
    }

    public String getAddress() {
        return address;
    }

    public String getStart() {
        return start;
    }

    public int getReceiverNum() {
        return receiverNum;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public String getAllotAmount() {
        return allotAmount;
    }

    public StatusInfo getStatusInfo() {
        return statusInfo;
    }
}
