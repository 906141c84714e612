// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;

public class NavigatorDrive extends Navigator<NavDriveRoute> {

    public void searchRoute(RoutePlanRequester request, DriveRoutePlanRequestCallback callback) {
        NavRoutePlan<NavDriveRoute> plan = plan(
                new NavDriveRoute(request.getStart(), request.getEnd(), request.getTravelMode()));
        answer(() -> callback.onResultCallback(plan, null));
    }
}
