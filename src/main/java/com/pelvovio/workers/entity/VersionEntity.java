/*
 * Read-only release details: version name, title, remark, a file string and an int isForce whose
 * values this class does not interpret.
 */
package com.pelvovio.workers.entity;

public class VersionEntity {
    private String versionName;
    private String title;
    private String remark;
    private String file;
    private int isForce;

    public String getVersionName() {
        return versionName;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getFile() {
        return file;
    }

    public int getIsForce() {
        return isForce;
    }
}
