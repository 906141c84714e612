// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.navigator;

import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;

public class NavigatorRide extends Navigator<NavNonMotorRoute> {

    public void searchRoute(RoutePlanRequester request, RoutePlanRequestCallback callback) {
        NavRoutePlan<NavNonMotorRoute> plan = plan(
                new NavNonMotorRoute(request.getStart(), request.getEnd(), request.getTravelMode()));
        answer(() -> callback.onResultCallback(plan, null));
    }
}
