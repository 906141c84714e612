// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.ui;

import android.content.Context;
import android.view.View;

public class NavigatorLayerViewRide extends View {

    public NavigatorLayerViewRide(Context context) {
        super(context);
    }
}
