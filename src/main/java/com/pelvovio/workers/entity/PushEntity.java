package com.pelvovio.workers.entity;

import java.util.List;

/**
 * A push message: its tags (type) and, for a new order, the order as a JSON string (content).
 */
public class PushEntity {
    private List<String> type;
    private String content;

    public List<String> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
