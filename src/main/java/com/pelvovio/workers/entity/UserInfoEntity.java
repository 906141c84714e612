/*
 * Profile of one user: identity, verification, body details, attachments, chosen work ids with
 * their names, and balance, order and earning figures. Only part of it can be set. mobile, name,
 * type, verified, certNumber, age, avatar, balance and the four count and earning fields have
 * setters. id, gender, height, weight, intro, the two attachment lists and the two work lists can
 * only be read. Balance, counts and earnings are strings, not numbers.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class UserInfoEntity {
    private int id;
    private String mobile;
    private String name;
    private String type;
    /**
     * Boxed Boolean, so it can be null when unset and must be checked before unboxing.
     */
    private Boolean verified;
    private String certNumber;
    /**
     * age, height and weight are strings here, unlike the int age in DispatchBean's receiver rows.
     */
    private String age;
    private String gender;
    private String height;
    private String weight;
    private String intro;
    private String avatar;
    /**
     * Both attachment lists are returned as held, so a caller who edits them changes this entity.
     */
    private List<AttachmentsEntity> fullBodyShot;
    private List<AttachmentsEntity> signatureFiles;
    /**
     * workIds and workIdsName are separate lists, and nothing here keeps them the same length or
     * order.
     */
    private List<Integer> workIds;
    private List<String> workIdsName;
    private String balance;
    /**
     * Counts are strings, so a value such as "12" must be parsed before any arithmetic.
     */
    private String allOrderCount;
    private String yearOrderCount;
    private String allEarning;
    private String yearEarning;

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public void setCertNumber(String certNumber) {
        this.certNumber = certNumber;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getIntro() {
        return intro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<AttachmentsEntity> getFullBodyShot() {
        return fullBodyShot;
    }

    public List<AttachmentsEntity> getSignatureFiles() {
        return signatureFiles;
    }

    public List<Integer> getWorkIds() {
        return workIds;
    }

    public List<String> getWorkIdsName() {
        return workIdsName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAllOrderCount() {
        return allOrderCount;
    }

    public void setAllOrderCount(String allOrderCount) {
        this.allOrderCount = allOrderCount;
    }

    public String getYearOrderCount() {
        return yearOrderCount;
    }

    public void setYearOrderCount(String yearOrderCount) {
        this.yearOrderCount = yearOrderCount;
    }

    public String getAllEarning() {
        return allEarning;
    }

    public void setAllEarning(String allEarning) {
        this.allEarning = allEarning;
    }

    public String getYearEarning() {
        return yearEarning;
    }

    public void setYearEarning(String yearEarning) {
        this.yearEarning = yearEarning;
    }
}
