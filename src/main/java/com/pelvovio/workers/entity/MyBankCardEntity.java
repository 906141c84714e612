/*
 * Read-only bank card row: id, bank name, card number as a string, and a defaulted flag that reads
 * false unless set.
 */
package com.pelvovio.workers.entity;

public class MyBankCardEntity {
    private int id;
    private String bankName;
    private String bankNum;
    private boolean defaulted;

    public int getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNum() {
        return bankNum;
    }

    public boolean getDefaulted() {
        return defaulted;
    }
}
