/*
 * Gives the full detail of one order that is open for taking. Each field can be read and written
 * on its own, and the class is Serializable so the whole detail can be handed on as one object. It
 * mixes primitive and boxed types: orderId is an int, while workIds, peopleNum, tools and protect
 * are boxed and can be null. Unboxing one of those without a null check throws
 * NullPointerException. Dates, hours, money, distance and coordinates are all strings, left
 * unparsed here.
 */
package com.pelvovio.workers.entity;

import java.io.Serializable;
import java.util.List;

public class ReceivingOrdersDetailEntity implements Serializable {
    private int orderId;
    private String workName;
    /**
     * Holds one boxed Integer, not a list, and is null when unset.
     */
    private Integer workIds;
    private String startDate;
    private String endDate;
    private String hours;
    /**
     * Boxed, so getPeopleNum can return null, and unboxing that to int throws.
     */
    private Integer peopleNum;
    private String cost;
    private String allotAmount;
    private String gender;
    /**
     * setAgeStage keeps the caller's list rather than a copy, so edits to it show through
     * getAgeStage.
     */
    private List<Integer> ageStage;
    /**
     * Boolean rather than boolean, so tools and protect each have three states: true, false, or
     * null when unset.
     */
    private Boolean tools;
    private Boolean protect;
    private String workContent;
    private String workEnv;
    /**
     * Attachments for the work environment; like ageStage, the list is stored by reference.
     */
    private List<AttachmentsEntity> workEnvFile;
    private String address;
    /**
     * distance is a string, so this class enforces no unit or format.
     */
    private String distance;
    /**
     * Latitude and longitude are strings, so callers must parse them to get numbers.
     */
    private String latitude;
    private String longitude;

    /**
     * Primitive int, so a detail built without one reads 0.
     */
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public Integer getWorkIds() {
        return workIds;
    }

    public void setWorkIds(Integer workIds) {
        this.workIds = workIds;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public Integer getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Integer peopleNum) {
        this.peopleNum = peopleNum;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getAllotAmount() {
        return allotAmount;
    }

    public void setAllotAmount(String allotAmount) {
        this.allotAmount = allotAmount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<Integer> getAgeStage() {
        return ageStage;
    }

    public void setAgeStage(List<Integer> ageStage) {
        this.ageStage = ageStage;
    }

    public Boolean getTools() {
        return tools;
    }

    public void setTools(Boolean tools) {
        this.tools = tools;
    }

    public Boolean getProtect() {
        return protect;
    }

    public void setProtect(Boolean protect) {
        this.protect = protect;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getWorkEnv() {
        return workEnv;
    }

    public void setWorkEnv(String workEnv) {
        this.workEnv = workEnv;
    }

    public List<AttachmentsEntity> getWorkEnvFile() {
        return workEnvFile;
    }

    public void setWorkEnvFile(List<AttachmentsEntity> workEnvFile) {
        this.workEnvFile = workEnvFile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
