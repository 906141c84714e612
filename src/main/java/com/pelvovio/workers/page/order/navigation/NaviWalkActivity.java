/*
 * Runs turn-by-turn guidance to a destination passed in the launching intent, in one of three
 * travel modes. onCreate reads the extras, then initData picks walking, riding or driving from the
 * type value. The matching start method inflates the shared view stub, binds a navigator to it,
 * requests a route from the position cached in AppApplication, and starts guidance on the first
 * route returned. The activity's lifecycle callbacks are forwarded to whichever layer root was
 * created, and onDestroy stops whichever navigator exists. When the navigator reports that
 * navigation has stopped, the activity finishes.
 */
package com.pelvovio.workers.page.order.navigation;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.tencent.navix.api.NavigatorZygote;
import com.tencent.navix.api.layer.NavigatorLayerRootDrive;
import com.tencent.navix.api.layer.NavigatorLayerRootRide;
import com.tencent.navix.api.layer.NavigatorLayerRootWalk;
import com.tencent.navix.api.layer.NavigatorViewStub;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavNonMotorRoute;
import com.tencent.navix.api.model.NavRoutePlan;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.api.navigator.NavigatorDrive;
import com.tencent.navix.api.navigator.NavigatorRide;
import com.tencent.navix.api.navigator.NavigatorWalk;
import com.tencent.navix.api.observer.SimpleNavigatorDriveObserver;
import com.tencent.navix.api.observer.SimpleNavigatorRideObserver;
import com.tencent.navix.api.observer.SimpleNavigatorWalkObserver;
import com.tencent.navix.api.plan.DriveRoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequestCallback;
import com.tencent.navix.api.plan.RoutePlanRequester;
import com.tencent.navix.ui.NavigatorLayerViewDrive;
import com.tencent.navix.ui.NavigatorLayerViewRide;
import com.tencent.navix.ui.NavigatorLayerViewWalk;

import java.util.List;

public class NaviWalkActivity extends AppCompatActivity {

    /**
     * At most one of the three navigators is set per instance, chosen by type. The others stay
     * null, and onDestroy relies on that.
     */
    private NavigatorWalk navigatorWalk;
    private NavigatorRide navigatorRide;
    private NavigatorDrive navigatorDrive;
    /**
     * Destination latitude and longitude from the extras. They stay null when the activity is
     * started without any extras.
     */
    private Double lat;

    private Double lon;

    /**
     * Mode selector: 0 walking, 1 riding, 2 driving. Any other value starts nothing.
     */
    private int type;

    private RelativeLayout relativeLayout;
    /**
     * Layer roots are null until the matching start method inflates the stub, so the lifecycle
     * forwards below skip the modes not in use.
     */
    private NavigatorLayerRootWalk layerRootWalk;

    private NavigatorLayerViewWalk layerViewWalk;
    private NavigatorLayerRootRide layerRootRide;

    private NavigatorLayerRootDrive layerRootDrive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before findViewById and before the start methods look up the
        // view stub. initParam must run before initData, because the switch reads type and the
        // route request reads lat and lon.
        setContentView(R.layout.activity_navi_walk);
        setUi();
        relativeLayout = (RelativeLayout) findViewById(R.id.rl_view);
        initParam();
        initData();
    }

    public void setUi() {
        // Makes the status bar transparent with dark icons, lays content out beneath it and hides
        // the navigation bar in sticky immersive mode. The check is strictly greater than 21, so
        // on API 21 and below only the orientation lock below applies.
        if (Build.VERSION.SDK_INT > 21) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Portrait is locked whichever branch ran above.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void initParam() {
        // Bundle.getDouble and getInt return 0 for missing keys, so a bundle without "type"
        // selects walking. With no bundle at all, type keeps its default of 0 and lat and lon stay
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lat = bundle.getDouble("lat");
            lon = bundle.getDouble("lon");
            type = bundle.getInt("type");
        }
    }

    public void initData() {
        // Exactly one mode is started. An unmatched type leaves every navigator and layer root
        // null, so only the bare layout shows.
        switch (type) {
            case 0:
                startWalkNavi();
                break;
            case 1:
                startRideNavi();
                break;
            case 2:
                startDriveNavi();
                break;
        }
    }

    private void startWalkNavi() {
        navigatorWalk = NavigatorZygote.with(this).navigator(NavigatorWalk.class);
        // The stub's travel mode must be set before inflate, so that getNavigatorView returns the
        // walking layer root that the cast expects.
        NavigatorViewStub stub1 = (NavigatorViewStub) findViewById(R.id.navigator_view_stub);
        stub1.setTravelMode(NavRouteReqParam.TravelMode.TravelModeWalking);
        stub1.inflate();
        layerRootWalk = (NavigatorLayerRootWalk) stub1.getNavigatorView();
        layerViewWalk = new NavigatorLayerViewWalk(this);
        // Adds the SDK's walking UI layer onto the root, then binding lets the navigator drive
        // that view.
        layerRootWalk.addViewLayer(layerViewWalk);
        navigatorWalk.bindView(layerRootWalk);
        // Ending navigation from inside the navigator closes this activity.
        navigatorWalk.registerObserver(new SimpleNavigatorWalkObserver() {
            @Override
            public void onDidStopNavigation() {
                super.onDidStopNavigation();
                finish();
            }
        });
        // The route runs from the cached current position to the intent's destination. The plan
        // arrives asynchronously in the callback.
        navigatorWalk.searchRoute(
                RoutePlanRequester.Companion.newBuilder(
                                NavRouteReqParam.TravelMode.TravelModeWalking)
                        .start(new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon()))
                        .end(new NavSearchPoint(lat, lon))
                        .build(),
                new RoutePlanRequestCallback() {
                    @Override
                    public void onResultCallback(@Nullable NavRoutePlan navRoutePlan, @Nullable NavError navError) {
                        // A null plan starts nothing, and navError is not read. Otherwise guidance
                        // uses the first route in the plan.
                        if (navRoutePlan != null) {
                            List<NavNonMotorRoute> list = navRoutePlan.getRoutes();
                            NavNonMotorRoute route = list.get(0);
                            String routeId = route.routeId;
                            navigatorWalk.startNavigation(routeId);
                        }
                    }
                });
    }

    /**
     * Same sequence as startWalkNavi, using the riding types and travel mode. The ride UI layer is
     * kept as a local, since only the root is needed later for lifecycle forwarding.
     */
    private void startRideNavi() {
        navigatorRide = NavigatorZygote.with(this).navigator(NavigatorRide.class);
        NavigatorViewStub stub2 = (NavigatorViewStub) findViewById(R.id.navigator_view_stub);
        stub2.setTravelMode(NavRouteReqParam.TravelMode.TravelModeRiding);
        stub2.inflate();
        layerRootRide = (NavigatorLayerRootRide) stub2.getNavigatorView();
        NavigatorLayerViewRide layerView2 = new NavigatorLayerViewRide(this);
        layerRootRide.addViewLayer(layerView2);
        navigatorRide.bindView(layerRootRide);

        navigatorRide.registerObserver(new SimpleNavigatorRideObserver() {
            @Override
            public void onDidStopNavigation() {
                super.onDidStopNavigation();
                finish();
            }

        });
        navigatorRide.searchRoute(RoutePlanRequester.Companion.newBuilder(
                        NavRouteReqParam.TravelMode.TravelModeRiding)
                .start(new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon()))
                .end(new NavSearchPoint(lat, lon))
                .build(), new RoutePlanRequestCallback() {
            @Override
            public void onResultCallback(@Nullable NavRoutePlan navRoutePlan, @Nullable NavError navError) {
                // Starts guidance on the first planned riding route. A null plan leaves the screen
                // without guidance.
                if (navRoutePlan != null) {
                    List<NavNonMotorRoute> list = navRoutePlan.getRoutes();
                    NavNonMotorRoute route = list.get(0);
                    String routeId = route.routeId;
                    navigatorRide.startNavigation(routeId);
                }
            }
        });
    }

    /**
     * Driving counterpart. Its callback is cast to DriveRoutePlanRequestCallback, and the plan's
     * routes are read as NavDriveRoute entries.
     */
    private void startDriveNavi() {
        navigatorDrive = NavigatorZygote.with(this).navigator(NavigatorDrive.class);
        NavigatorViewStub stub3 = (NavigatorViewStub) findViewById(R.id.navigator_view_stub);
        stub3.setTravelMode(NavRouteReqParam.TravelMode.TravelModeDriving);
        stub3.inflate();
        layerRootDrive = (NavigatorLayerRootDrive) stub3.getNavigatorView();
        NavigatorLayerViewDrive layerView3 = new NavigatorLayerViewDrive(this);
        layerRootDrive.addViewLayer(layerView3);
        navigatorDrive.bindView(layerRootDrive);
        navigatorDrive.registerObserver(new SimpleNavigatorDriveObserver() {
            @Override
            public void onDidStopNavigation() {
                super.onDidStopNavigation();
                finish();
            }


        });
        navigatorDrive.searchRoute(
                RoutePlanRequester.Companion.newBuilder(
                                NavRouteReqParam.TravelMode.TravelModeDriving)
                        .start(new NavSearchPoint(AppApplication.getLat(), AppApplication.getLon()))
                        .end(new NavSearchPoint(lat, lon))
                        .build(),
                (DriveRoutePlanRequestCallback) (navRoutePlan, navError) -> {
                    // A reported error abandons the result before the plan is read, unlike in the
                    // walk and ride callbacks.
                    if (navError != null) {
                        return;
                    }
                    if (navRoutePlan != null) {
                        List<NavDriveRoute> list = navRoutePlan.getRoutes();

                        NavDriveRoute route = list.get(0);
                        String routeId = route.routeId;
                        navigatorDrive.startNavigation(routeId);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops guidance on whichever navigator was created. The null checks cover the unused
        // modes and the case where no mode started.
        if (navigatorWalk != null) {
            navigatorWalk.stopNavigation();
        }
        if (navigatorRide != null) {
            navigatorRide.stopNavigation();
        }
        if (navigatorDrive != null) {
            navigatorDrive.stopNavigation();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // By onStart, only the layer root inflated in onCreate can be non-null, so only that view
        // receives the start call.
        if (layerRootWalk != null) {
            layerRootWalk.onStart();
        }
        if (layerRootDrive != null) {
            layerRootDrive.onStart();
        }
        if (layerRootRide != null) {
            layerRootRide.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Forwards the restart to the inflated navigator view.
        if (layerRootWalk != null) {
            layerRootWalk.onRestart();
        }
        if (layerRootDrive != null) {
            layerRootDrive.onRestart();
        }
        if (layerRootRide != null) {
            layerRootRide.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the resume so the active navigator view resumes with the activity.
        if (layerRootWalk != null) {
            layerRootWalk.onResume();
        }
        if (layerRootDrive != null) {
            layerRootDrive.onResume();
        }
        if (layerRootRide != null) {
            layerRootRide.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards the pause to the inflated navigator view.
        if (layerRootWalk != null) {
            layerRootWalk.onPause();
        }
        if (layerRootDrive != null) {
            layerRootDrive.onPause();
        }
        if (layerRootRide != null) {
            layerRootRide.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Forwards the stop to the inflated navigator view. The unused modes are skipped by the
        // null checks.
        if (layerRootWalk != null) {
            layerRootWalk.onStop();
        }
        if (layerRootDrive != null) {
            layerRootDrive.onStop();
        }

        if (layerRootRide != null) {
            layerRootRide.onStop();
        }

    }
}
