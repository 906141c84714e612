/*
 * A node in a tree of work types: each entry has an id, a name and child entries of the same type.
 * Callers can set checked, but selected can only be read.
 */
package com.pelvovio.workers.entity;

import java.util.List;

public class WorkEntity {
    private int id;
    private String name;
    private List<WorkEntity> children;
    private boolean checked;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<WorkEntity> getChildren() {
        return children;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getSelected() {
        return selected;
    }
}
