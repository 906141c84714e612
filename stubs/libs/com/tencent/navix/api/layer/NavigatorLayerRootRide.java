// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.layer;

import android.content.Context;

public class NavigatorLayerRootRide extends NavigatorLayerRoot {

    public NavigatorLayerRootRide(Context context) {
        super(context);
    }
}
