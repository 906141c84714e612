/*
 * Three amount-like values kept as strings with a getter and setter each; nothing converts or
 * checks them, so a caller must parse them before any arithmetic.
 */
package com.pelvovio.workers.entity;

/**
 * 小记 推荐列表办理中 已提现等接口请求回来的实体类
 */
public class RecommendApplyTotalEntity {

    private String money;
    private String withdrawnApply;
    private String withdrawning;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWithdrawnApply() {
        return withdrawnApply;
    }

    public void setWithdrawnApply(String withdrawnApply) {
        this.withdrawnApply = withdrawnApply;
    }

    public String getWithdrawning() {
        return withdrawning;
    }

    public void setWithdrawning(String withdrawning) {
        this.withdrawning = withdrawning;
    }
}
