/*
 * Plain holder for one signing record, made of a signed flag, a failure code, three image links, a
 * business number, a person id, a status code and a signing link. Every field is reached only
 * through its own getter and setter, with no checks or conversion.
 */
package com.pelvovio.workers.entity;

/**
 * Describe 签约管理实体类
 */

public  class FuqiSignEntity {

    /**
     * This flag and both Integer fields are boxed, so an unset value stays null; a caller that
     * unboxes getSign(), getFailReason() or getSignStatus() into a primitive must first handle
     * null.
     */
    private Boolean sign;
    private Integer failReason;
    /**
     * All three image links are stored as plain strings; nothing here checks that they are
     * well-formed or non-empty.
     */
    private String idCardBackUrl;
    private String idCardFrontUrl;
    private String livingImageUrl;
    private String outBizNo;
    private String peopleId;
    private Integer signStatus;
    private String signUrl;

    public Boolean getSign() {
        return sign;
    }

    public void setSign(Boolean sign) {
        this.sign = sign;
    }

    public Integer getFailReason() {
        return failReason;
    }

    public void setFailReason(Integer failReason) {
        this.failReason = failReason;
    }

    public String getIdCardBackUrl() {
        return idCardBackUrl;
    }

    public void setIdCardBackUrl(String idCardBackUrl) {
        this.idCardBackUrl = idCardBackUrl;
    }

    public String getIdCardFrontUrl() {
        return idCardFrontUrl;
    }

    public void setIdCardFrontUrl(String idCardFrontUrl) {
        this.idCardFrontUrl = idCardFrontUrl;
    }

    public String getLivingImageUrl() {
        return livingImageUrl;
    }

    public void setLivingImageUrl(String livingImageUrl) {
        this.livingImageUrl = livingImageUrl;
    }

    public String getOutBizNo() {
        return outBizNo;
    }

    public void setOutBizNo(String outBizNo) {
        this.outBizNo = outBizNo;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
