/*
 * Holds an overall amount, an applied total and a list of application rows, each with an amount, a
 * time and a status. All values are strings, and none can be set here. The row type has the same
 * fields as the one inside ApplyRecordEntity but is a separate class.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class RecommendMyEntity {
    private String amountTotal;
    private String applyAmountTotal;
    private List<DtlsDTO> dtls;

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getApplyAmountTotal() {
        return applyAmountTotal;
    }

    public List<DtlsDTO> getDtls() {
        return dtls;
    }

    public static class DtlsDTO {
        private String applyAmount;
        private String applyTime;
        private String status;

        public String getApplyAmount() {
            return applyAmount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
