/*
 * A fixed text with a check flag. The constructor alone sets the text, while the flag can change
 * later.
 */
package com.pelvovio.workers.entity;

public class ItemEntity {
    private String content;
    private boolean check;

    public ItemEntity(String content, boolean check) {
        this.content = content;
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
