// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

public class RoutePlanRequester {
    public static final Companion Companion = new Companion();

    private final NavRouteReqParam.TravelMode travelMode;
    private final NavSearchPoint start;
    private final NavSearchPoint end;

    private RoutePlanRequester(Builder builder) {
        travelMode = builder.travelMode;
        start = builder.start;
        end = builder.end;
    }

    public NavRouteReqParam.TravelMode getTravelMode() {
        return travelMode;
    }

    public NavSearchPoint getStart() {
        return start;
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
            return new Builder(travelMode);
        }
    }

    public static final class Builder {
        private final NavRouteReqParam.TravelMode travelMode;
        private NavSearchPoint start;
        private NavSearchPoint end;

        private Builder(NavRouteReqParam.TravelMode travelMode) {
            this.travelMode = travelMode;
        }

        public Builder start(NavSearchPoint start) {
            this.start = start;
            return this;
        }

        public Builder end(NavSearchPoint end) {
            this.end = end;
            return this;
        }

        public RoutePlanRequester build() {
            return new RoutePlanRequester(this);
        }
    }
}
