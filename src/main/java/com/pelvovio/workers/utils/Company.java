package com.pelvovio.workers.utils;

/**
 * A point checked by SearchMapService, in degrees.
 */
public class Company {
    private Double lat;
    private Double lag;

    public Double getLat() {
        return lat;
    }

    public Double getLag() {
        return lag;
    }
}
