/*
 * Wraps a list of transaction rows, each with an amount, a pay time, a type and a work name as
 * strings. Nothing here can be set, and getRecords returns the list it holds rather than a copy.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class TransactionFlowEntity {
    private List<RecordsDTO> records;

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public static class RecordsDTO {
        private String amount;
        private String payTime;
        private String type;
        private String workName;

        public String getAmount() {
            return amount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getType() {
            return type;
        }

        public String getWorkName() {
            return workName;
        }
    }
}
