// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Arrays;
import java.util.List;

/** The straight line from start to end, its great-circle length and the time it takes at the mode's speed. */
public abstract class NavRoute {
    private static final double EARTH_RADIUS_METRES = 6371008.8;
    private static int lastId;

    public final String routeId;
    private final List<LatLng> routePoints;
    private final float distance;
    private final long time;

    protected NavRoute(NavSearchPoint start, NavSearchPoint end, NavRouteReqParam.TravelMode mode) {
        routeId = mode.name() + "-" + nextId();
        routePoints = Arrays.asList(new LatLng(start.getLatitude(), start.getLongitude()),
                new LatLng(end.getLatitude(), end.getLongitude()));
        double dLat = Math.toRadians(end.getLatitude() - start.getLatitude());
        double dLon = Math.toRadians(end.getLongitude() - start.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(start.getLatitude()))
                * Math.cos(Math.toRadians(end.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        distance = (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h)));
        time = Math.round(distance / mode.metresPerMinute);
    }

    private static synchronized int nextId() {
        return ++lastId;
    }

    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Minutes. */
    public long getTime() {
        return time;
    }
}
