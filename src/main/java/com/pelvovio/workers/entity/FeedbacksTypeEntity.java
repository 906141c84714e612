/*
 * Holds a key and a value that can only be read, plus a check flag that callers may set.
 */
package com.pelvovio.workers.entity;

public class FeedbacksTypeEntity {
    private String key;
    private String value;
    private boolean check;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
