/*
 * A video's name, url, cover url and view count. The count is a boxed Integer, so it can be null.
 */
package com.pelvovio.workers.entity;

public class VideoEntity {
    private String name;
    private String url;
    private String coverUrl;
    private Integer viewsCount;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public Integer getViewsCount() {
        return viewsCount;
    }
}
