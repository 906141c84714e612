/*
 * Previews a route on a map from the position cached in AppApplication to a destination given in
 * the intent, shows its duration and distance, and launches NaviWalkActivity for guidance. The
 * walking, riding and driving buttons set navigationWay and request a new route. Each reply is
 * drawn only if navigationWay still names its mode, so a late reply for a mode the user has
 * already left is ignored. A walking route is requested as soon as the map is found, matching
 * navigationWay's default of 0. The start button passes navigationWay on as the type extra, so
 * preview and guidance use the same mode.
 */
package com.pelvovio.workers.page.order.navigation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.ActivityNavigationNewBinding;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.navigator.NavigatorRide;
import com.tencent.navix.api.navigator.NavigatorWalk;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class NavigationActivity extends BaseActivity<ActivityNavigationNewBinding, NavigationViewModel> {
    /**
     * Null until initMap, and null again after onDestroy. addRoutes checks it, so a route reply
     * that arrives after destruction draws nothing.
     */
    private TencentMap tencentMap;
    private Double lat;
    private Double lon;
    private String address;
    private NavigatorWalk navigatorWalk;
    private NavigatorRide navigatorRide;
    private NavigatorDrive navigatorDrive;
    /**
     * Overwritten by every route request, so they hold the endpoints of the most recent request.
     */
    private NavSearchPoint start, dest;
    /**
     * The selected mode: 0 walking, 1 riding, 2 driving. Route callbacks compare against it, and
     * it is sent to NaviWalkActivity as type.
     */
    private int navigationWay = 0;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        // Missing number keys read as 0 and a missing address as null. Without a bundle, lat and
        // lon stay null.
        if (bundle != null) {
            lat = bundle.getDouble("lat");
            lon = bundle.getDouble("lon");
            address = bundle.getString("address");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // initMap runs first, so tencentMap is set before the first route reply can be drawn.
        initMap();
        binding.tvAddress.setText(address);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSigning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the destination and current mode to NaviWalkActivity, whose switch uses
                // the same values 0, 1 and 2.
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lon", lon);
                bundle.putInt("type", navigationWay);
                Intent intent = new Intent(NavigationActivity.this, NaviWalkActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        binding.tvWalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the info panel until the new route is drawn. addRoutes shows it again, so
                // if no route comes back the panel stays hidden. The selected label gets the
                // highlight colour and the other two are reset.
                navigationWay = 0;
                binding.clBots.setVisibility(View.GONE);
                binding.tvWalk.setTextColor(getResources().getColor(R.color.c_BFA461));
                binding.tvRide.setTextColor(getResources().getColor(R.color.c_333333));
                binding.tvDrive.setTextColor(getResources().getColor(R.color.c_333333));
                getWalkingRoute();
            }
        });
        binding.tvRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Riding is selected: same hide, highlight and request sequence, with value 1.
                navigationWay = 1;
                binding.clBots.setVisibility(View.GONE);
                binding.tvWalk.setTextColor(getResources().getColor(R.color.c_333333));
                binding.tvRide.setTextColor(getResources().getColor(R.color.c_BFA461));
                binding.tvDrive.setTextColor(getResources().getColor(R.color.c_333333));
                getRideRoute();
            }
        });
        binding.tvDrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Driving is selected, with value 2.
                navigationWay = 2;
                binding.clBots.setVisibility(View.GONE);
                binding.tvWalk.setTextColor(getResources().getColor(R.color.c_333333));
                binding.tvRide.setTextColor(getResources().getColor(R.color.c_333333));
                binding.tvDrive.setTextColor(getResources().getColor(R.color.c_BFA461));
                getDriveRoute();
            }
        });
    }

    private void initMap() {
        // Gets the map from the fragment in the layout and immediately previews a walking route,
        // the default mode.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_frag);
        tencentMap = supportMapFragment.getMap();
        getWalkingRoute();
    }

    private void getWalkingRoute() {
        initWalkRoute();
    }

    private void getRideRoute() {
        initRideRoute();
    }

    private void getDriveRoute() {
        initDriveRoute();
    }

    private void initDriveRoute() {
        // A fresh navigator is requested on every call, and the field keeps the latest one.
        navigatorDrive = NavigatorZygote.with(this).navigator(NavigatorDrive.class);
        start = new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon());
        dest = new NavSearchPoint(lat, lon);
        // The catch covers only exceptions thrown while building or sending the request. The
        // callback runs later, outside it.
        try {
            navigatorDrive.searchRoute(RoutePlanRequester.Companion.newBuilder(
                            NavRouteReqParam.TravelMode.TravelModeDriving)
                    .start(start)
                    .end(dest)
                    .build(), (DriveRoutePlanRequestCallback) (navRoutePlan, navError) -> {
                if (navError != null) {
                    return;
                }
                // Draws only when the plan has routes and driving is still selected. Each access
                // to the first route is cast to NavDriveRoute to read its points, distance and
                // time.
                if (null != navRoutePlan && !navRoutePlan.getRoutes().isEmpty() && navigationWay == 2) {
                    addRoutes(((NavDriveRoute) navRoutePlan.getRoutes().get(0)).getRoutePoints());
                    setTimeAndDistance("方案3", ((NavDriveRoute) navRoutePlan.getRoutes().get(0)).getDistance(), ((NavDriveRoute) navRoutePlan.getRoutes().get(0)).getTime());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initWalkRoute() {
        navigatorWalk = NavigatorZygote.with(this).navigator(NavigatorWalk.class);
        start = new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon());
        dest = new NavSearchPoint(lat, lon);
        try {
            navigatorWalk.searchRoute(RoutePlanRequester.Companion.newBuilder(
                            NavRouteReqParam.TravelMode.TravelModeWalking)
                    .start(start)
                    .end(dest)
                    .build(), new RoutePlanRequestCallback() {
                @Override
                public void onResultCallback(@Nullable NavRoutePlan navRoutePlan, @Nullable NavError navError) {
                    // No error check here. A null or empty plan is skipped, and the navigationWay
                    // check drops replies that arrive after the user switched to another mode.
                    if (navRoutePlan != null && !navRoutePlan.getRoutes().isEmpty() && navigationWay == 0) {
                        List<NavNonMotorRoute> list = navRoutePlan.getRoutes();
                        addRoutes(list.get(0).getRoutePoints());
                        setTimeAndDistance("方案1", list.get(0).getDistance(), list.get(0).getTime());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRideRoute() {
        navigatorRide = NavigatorZygote.with(this).navigator(NavigatorRide.class);
        start = new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon());
        dest = new NavSearchPoint(lat, lon);
        try {
            navigatorRide.searchRoute(RoutePlanRequester.Companion.newBuilder(
                            NavRouteReqParam.TravelMode.TravelModeRiding)
                    .start(start)
                    .end(dest)
                    .build(), (navRoutePlan, navError) -> {
                // Same filter for riding, with navigationWay 1.
                if (navRoutePlan != null && !navRoutePlan.getRoutes().isEmpty() && navigationWay == 1) {
                    List<NavNonMotorRoute> list = navRoutePlan.getRoutes();
                    addRoutes(list.get(0).getRoutePoints());
                    setTimeAndDistance("方案2", list.get(0).getDistance(), list.get(0).getTime());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces everything on the map with the given route. Clearing first removes the previous
     * mode's line and markers. The camera is then fitted to the bounds of all route points with a
     * padding of 100.
     */
    private void addRoutes(List<LatLng> mRoutePoints) {
        if (tencentMap == null) {
            return;
        }
        tencentMap.clearAllOverlays();
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(mRoutePoints)//点集
                .color(Color.parseColor("#29AD66"))//颜色
                .width(20f); //宽度
        tencentMap.addPolyline(polylineOptions);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        LatLngBounds bounds = builder.include(mRoutePoints).build();
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        // Re-shows the info panel that the mode buttons hid.
        binding.clBots.setVisibility(View.VISIBLE);
        // The start marker uses the cached current position rather than the route's first point,
        // and the end marker uses the destination.
        Bitmap bmStart = BitmapFactory.decodeResource(getResources(), R.mipmap.map_arrow);
        tencentMap.addMarker(new MarkerOptions()
                .position(new LatLng(AppApplication.getLat(), AppApplication.getLon()))
                .icon(BitmapDescriptorFactory.fromBitmap(bmStart)));
        Bitmap bmEnd = BitmapFactory.decodeResource(getResources(), R.mipmap.map_end);
        tencentMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lon))
                .icon(BitmapDescriptorFactory.fromBitmap(bmEnd)));
    }

    /**
     * time is treated as minutes, and code is the label shown in tvType. For example, 1500 gives
     * day 1, hour (1500/60)%24 = 1 and minute 0, shown with all three units. 90 gives hour 1 and
     * 30 minutes, with no days shown. 45 shows minutes only.
     */
    private void setTimeAndDistance(String code, float distance, long time) {
        binding.tvType.setText(code);
        final long day = time / 24 / 60;
        final long hour = (time / 60) % 24;
        final long s = time % 60;
        String t;
        if (day > 0) {
            t = day + "天" + hour + "小时" + s + "分钟";
        } else if (hour > 0) {
            t = hour + "小时" + s + "分钟";
        } else {
            t = s + "分钟";
        }
        binding.tvDuration.setText(t);
        // Distance is truncated to whole units. For example, 1500 shows 1 km, exactly 1000 falls
        // to the metre branch as 1000, and anything under 1 shows the too-short message.
        if (distance > 1000) {
            binding.tvDistance.setText((int) (distance / 1000) + "公里");
        } else if (distance < 1) {
            binding.tvDistance.setText("起终点距离太短");
        } else {
            binding.tvDistance.setText((int) distance + "米");
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing tencentMap makes later route callbacks return from addRoutes without drawing.
        tencentMap = null;
        navigatorDrive = null;
        navigatorWalk = null;
        navigatorRide = null;
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_navigation_new;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
