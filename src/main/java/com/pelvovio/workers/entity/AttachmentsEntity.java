package com.pelvovio.workers.entity;

import java.io.Serializable;

/**
 * A file on the server (url and the rest), or a local pick that has only a path.
 */
public class AttachmentsEntity implements Serializable {
    private String createBy;
    private String createTime;
    private int id;
    private String name;
    private String oldName;
    private String type;
    private String url;
    private String path;

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOldName() {
        return oldName;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
