// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.model;

public class NavDriveRoute extends NavRoute {

    public NavDriveRoute(NavSearchPoint start, NavSearchPoint end, NavRouteReqParam.TravelMode mode) {
        super(start, end, mode);
    }
}
