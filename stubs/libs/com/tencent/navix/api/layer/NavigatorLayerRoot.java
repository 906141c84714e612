// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.layer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A plain container for the navigation layers; the lifecycle calls have nothing to do. */
public abstract class NavigatorLayerRoot extends FrameLayout {

    protected NavigatorLayerRoot(Context context) {
        super(context);
    }

    public void addViewLayer(View layer) {
        addView(layer);
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
