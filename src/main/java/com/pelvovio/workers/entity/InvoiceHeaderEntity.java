/*
 * Read-only invoice header: id, name, number, address, mobile, bank number and bank. Every value
 * but the id is kept as a string.
 */
package com.pelvovio.workers.entity;

public class InvoiceHeaderEntity {
    /**
     * Primitive int, so an unset id reads 0.
     */
    private int id;
    private String name;
    private String no;
    private String address;
    private String mobile;
    private String bankNo;
    private String bank;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBank() {
        return bank;
    }
}
