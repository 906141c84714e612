/*
 * An id with latitude and longitude kept as strings, so callers must parse them to get numbers.
 */
package com.pelvovio.workers.entity;

public class LocationEntity {
    private int id;
    private String latitude;
    private String longitude;

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
