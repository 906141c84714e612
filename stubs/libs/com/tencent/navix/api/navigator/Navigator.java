// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.api.layer.NavigatorLayerRoot;
import com.tencent.navix.api.model.NavRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.observer.SimpleNavigatorObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plans one route per search and answers on the main thread. Navigating a planned route only
 * records it (nothing moves); stopping ends it and tells the observers.
 */
public abstract class Navigator<R extends NavRoute> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SimpleNavigatorObserver> observers = new ArrayList<>();
    private final Map<String, R> plannedRoutes = new HashMap<>();
    private R navigatingRoute;

    public void registerObserver(SimpleNavigatorObserver observer) {
        observers.add(observer);
    }

    /** Nothing is drawn, so the view is not used. */
    public void bindView(NavigatorLayerRoot view) {
    }

    public void startNavigation(String routeId) {
        navigatingRoute = plannedRoutes.get(routeId);
    }

    public void stopNavigation() {
        if (navigatingRoute == null) {
            return;
        }
        navigatingRoute = null;
        for (SimpleNavigatorObserver observer : observers) {
            observer.onDidStopNavigation();
        }
    }

    public R getNavigatingRoute() {
        return navigatingRoute;
    }

    NavRoutePlan<R> plan(R route) {
        plannedRoutes.put(route.routeId, route);
        return new NavRoutePlan<>(Collections.singletonList(route));
    }

    void answer(Runnable callback) {
        main.post(callback);
    }
}
