/*
 * Holds a total amount string and an info block that wraps a list of payment records with a total
 * count. Each record gives an amount, a pay time and a work name, all as strings. Nothing here can
 * be set.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class IncomeInfoEntity {
    private String totalAmount;
    private InfoDTO info;

    public String getTotalAmount() {
        return totalAmount;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public static class InfoDTO {
        private List<RecordsDTO> records;
        /**
         * A primitive int, so it reads 0 if never set.
         */
        private int total;

        public List<RecordsDTO> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        public static class RecordsDTO {
            private String amount;
            private String payTime;
            private String workName;

            public String getAmount() {
                return amount;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getWorkName() {
                return workName;
            }
        }
    }
}
