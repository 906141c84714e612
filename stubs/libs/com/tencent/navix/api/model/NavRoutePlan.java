// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.model;

import java.util.List;

public class NavRoutePlan<R extends NavRoute> {
    private final List<R> routes;

    public NavRoutePlan(List<R> routes) {
        this.routes = routes;
    }

    public List<R> getRoutes() {
        return routes;
    }
}
