// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.model;

public final class NavRouteReqParam {

    private NavRouteReqParam() {
    }

    public enum TravelMode {
        TravelModeWalking(5), TravelModeRiding(15), TravelModeDriving(40);

        /** The speed a route's time is reckoned at. */
        final double metresPerMinute;

        TravelMode(double kilometresPerHour) {
            metresPerMinute = kilometresPerHour * 1000 / 60;
        }
    }
}
