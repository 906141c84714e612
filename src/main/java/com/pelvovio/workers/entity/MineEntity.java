/*
 * A title and an int icon, both set once by the constructor and never changed.
 */
package com.pelvovio.workers.entity;

public class MineEntity {
    private String title;
    /**
     * Stored exactly as given; nothing in this class checks the int.
     */
    private int icon;

    public MineEntity(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
