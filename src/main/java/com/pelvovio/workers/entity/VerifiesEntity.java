/*
 * Read-only result of a check: a name, a number, and whether the face and back steps succeeded.
 * Both flags read false unless set.
 */
package com.pelvovio.workers.entity;

public class VerifiesEntity {
    private String name;
    private String num;
    private boolean faceSuccess;
    private boolean backSuccess;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean getFaceSuccess() {
        return faceSuccess;
    }

    public boolean getBackSuccess() {
        return backSuccess;
    }
}
