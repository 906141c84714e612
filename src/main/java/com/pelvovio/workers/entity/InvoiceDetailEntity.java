/*
 * Read-only view of one invoice: its names, the finish value, application and invoicing times,
 * money, a reopen flag and its attached files as AttachmentsEntity items. Dates and money are kept
 * as strings, so any parsing is left to the caller.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class InvoiceDetailEntity {
    private int id;
    private String name;
    private String headerName;
    private String finish;
    private String applyTime;
    private String invoicingTime;
    private String money;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    private boolean reopen;
    private List<AttachmentsEntity> attachments;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getFinish() {
        return finish;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getInvoicingTime() {
        return invoicingTime;
    }

    public String getMoney() {
        return money;
    }

    public boolean getReopen() {
        return reopen;
    }

    public List<AttachmentsEntity> getAttachments() {
        return attachments;
    }
}
