// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.navix.api.model.NavRouteReqParam;

/** Placed in a layout; inflate() fills it with the layer root for its travel mode. */
public class NavigatorViewStub extends FrameLayout {
    private NavRouteReqParam.TravelMode travelMode = NavRouteReqParam.TravelMode.TravelModeWalking;
    private NavigatorLayerRoot navigatorView;

    public NavigatorViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTravelMode(NavRouteReqParam.TravelMode travelMode) {
        this.travelMode = travelMode;
    }

    public void inflate() {
        switch (travelMode) {
            case TravelModeRiding:
                navigatorView = new NavigatorLayerRootRide(getContext());
                break;
            case TravelModeDriving:
                navigatorView = new NavigatorLayerRootDrive(getContext());
                break;
            default:
                navigatorView = new NavigatorLayerRootWalk(getContext());
                break;
        }
        addView(navigatorView);
    }

    public NavigatorLayerRoot getNavigatorView() {
        return navigatorView;
    }
}
