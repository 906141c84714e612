// Plain stand-in for the Tencent LBS search service (com.tencent.lbssearch), not rebuilt: answers are computed from the request.
package com.tencent.lbssearch;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

/** Answers on the main thread, as the service's callbacks do. */
public class TencentSearch {
    private static final int RESULT_COUNT = 5;
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
        this.context = context;
    }

    /**
     * Places named after the region and keyword ("&lt;region&gt;&lt;keyword&gt; 1" ...), the n-th n * 0.001
     * degrees north and east of the device's last known position (0, 0 when none is known). A blank
     * keyword finds nothing.
     */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject result = new SearchResultObject();
        result.data = new ArrayList<>();
        String keyword = param.getKeyword().trim();
        if (!keyword.isEmpty()) {
            LatLng centre = lastKnownPosition();
            for (int i = 1; i <= RESULT_COUNT; i++) {
                SearchResultObject.SearchResultData place = new SearchResultObject.SearchResultData();
                place.title = param.getRegion().getName() + keyword + " " + i;
                place.latLng = new LatLng(centre.getLatitude() + 0.001 * i, centre.getLongitude() + 0.001 * i);
                result.data.add(place);
            }
        }
        main.post(() -> listener.onSuccess(200, result));
    }

    /** One route: the straight line between the two ends, with its great-circle length. */
    public void getRoutePlan(WalkingParam param, HttpResponseListener<WalkingResultObject> listener) {
        WalkingResultObject.Route route = new WalkingResultObject.Route();
        route.polyline = Arrays.asList(param.getFrom(), param.getTo());
        route.distance = (float) haversine(param.getFrom(), param.getTo());
        WalkingResultObject result = new WalkingResultObject();
        result.result = new WalkingResultObject.Result();
        result.result.routes = new ArrayList<>();
        result.result.routes.add(route);
        main.post(() -> listener.onSuccess(200, result));
    }

    private LatLng lastKnownPosition() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
        } catch (SecurityException noLocationPermission) {
            // the position is unknown
        }
        return new LatLng(0, 0);
    }

    private static double haversine(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.sqrt(h));
    }
}
