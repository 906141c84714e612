// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavRoutePlan;

public interface DriveRoutePlanRequestCallback {

    void onResultCallback(NavRoutePlan<NavDriveRoute> plan, NavError error);
}
