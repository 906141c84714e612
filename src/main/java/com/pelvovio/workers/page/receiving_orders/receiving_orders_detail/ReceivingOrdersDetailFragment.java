/*
 * Shows one order's detail and a map with a walking route from the device's stored position to the
 * order's coordinates. initParam reads id, lat, lon and address from the arguments before initData
 * runs. initData hands the binding, activity and child fragment manager to
 * ReceivingOrdersDetailViewModel, starts its detail load, then centres the map and requests the
 * route. The route answer draws the polylines plus two markers, and the destination marker uses a
 * custom info window. The MapView follows the fragment's lifecycle callbacks, and tapping llLat
 * shows a reusable tip popup under slLat.
 */
package com.pelvovio.workers.page.receiving_orders.receiving_orders_detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentReceivingOrdersDetailBinding;
import com.pelvovio.workers.page.mine.mine_index.MineFragment;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ReceivingOrdersDetailFragment extends BaseFragment<FragmentReceivingOrdersDetailBinding, ReceivingOrdersDetailViewModel> {

    private int id; // 传递进视图模式
    private String lat;
    private String lon;
    private String address;

    /**
     * 初始化参数，先于initData()
     */
    @Override
    public void initParam() {
        super.initParam();

        // Arguments are required: the caller supplies id, lat, lon and address, and getInt gives 0
        // when id is absent. lat and lon stay strings until Double.parseDouble runs at route and
        // marker time, where a null or non-numeric value throws.
        id = getArguments().getInt("id");
        lat = getArguments().getString("lat");
        lon = getArguments().getString("lon");
        address = getArguments().getString("address");
    }

    /**
     * Set in initPositioning; the lifecycle overrides below forward to it, so they depend on
     * initData having run first.
     */
    private MapView aMap; // 地图控件实例
    private TencentMap mTencentMap; // 地图功能管理
    @Override
    public void initData() {
        super.initData();

        binding.mapContainer.setScrollView(binding.scrollView);
        // The view model needs these before initAdapter, which builds the image list from db,
        // activity and fragmentManager. They must also be set before getDetail, whose result is
        // written into that adapter.
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.activity = getActivity();
        viewModel.db = binding;
        viewModel.initAdapter();

        viewModel.getDetail(id);

        initPositioning();

        binding.llLat.setOnClickListener(v -> {
            showPopupWindow();
        });
    }

    private void initPositioning() {
        aMap = binding.mapView;
        mTencentMap = aMap.getMap();

        // The camera first centres on the stored device position; a route answer later moves it to
        // fit the route.
        CameraUpdate cameraSigma =
                CameraUpdateFactory.newLatLng(new LatLng(AppApplication.getLat(),AppApplication.getLon()));
        // When getMap returns null, neither the camera move nor the route request happens.
        if (mTencentMap != null) {
            mTencentMap.animateCamera(cameraSigma);
            getWalkingRoute();
        }
    }

    /**
     * Walking route from the stored device position to the order's lat/lon. A failure or null
     * result leaves the map with no route and no markers; an answer after the screen has gone is
     * dropped.
     */
    private void getWalkingRoute() {
        WalkingParam walkingParam = new WalkingParam();
        walkingParam.from(new LatLng(AppApplication.getLat(),AppApplication.getLon()));
        walkingParam.to(new LatLng(Double.parseDouble(lat),Double.parseDouble(lon)));
        new TencentSearch(requireContext()).getRoutePlan(walkingParam, new HttpResponseListener<WalkingResultObject>() {
            @Override
            public void onSuccess(int i, WalkingResultObject walkingResultObject) {
                if (walkingResultObject == null || !isAdded()) {
                    return ;
                }

                showWalkingRoute(walkingResultObject);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    private void showWalkingRoute(WalkingResultObject walkingResultObject) {
        // Removes earlier polylines and markers so a repeated answer does not stack overlays.
        mTencentMap.clearAllOverlays();

        if (walkingResultObject.result != null
                && walkingResultObject.result.routes != null && walkingResultObject.result.routes.size() > 0) {
            // Each route gets its own green polyline 20 wide, and the camera moves to that route's
            // bounds with 100 padding in turn, so with two routes the view ends up framing
            // routes.get(1).
            for (int i = 0; i < walkingResultObject.result.routes.size(); i++) {
                WalkingResultObject.Route route = walkingResultObject.result.routes.get(i);

                // 绘制路线与地图缩放适配
                PolylineOptions mPolylineOptions = new PolylineOptions()
                        .addAll(route.polyline)
                        .color(Color.parseColor("#29AD66"))//polyline的颜色
                        .width(20);
                mTencentMap.addPolyline(mPolylineOptions);

                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(route.polyline);
                LatLngBounds latLngBounds = builder.build();
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 100);
                mTencentMap.moveCamera(cameraUpdate);
            }

            // Set before the markers are added so the destination marker's info window comes from
            // getCustomInfoWindow.
            mTencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    return getCustomInfoWindow(marker);
                }
                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });

            // 绘制地点 你的位置
            Bitmap bitmap =
                    BitmapFactory.decodeResource(getResources(), R.drawable.icon_poi);
            // The device-position icon is scaled to 80 by 90 pixels without filtering; the
            // destination icon keeps its resource size.
            Bitmap mBitmap = Bitmap.createScaledBitmap(bitmap, 80, 90, false);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(AppApplication.getLat(), AppApplication.getLon()))
                    .icon(BitmapDescriptorFactory.fromBitmap(mBitmap));
            mTencentMap.addMarker(markerOptions);

            // 绘制地点
            Bitmap bitmap2 =
                    BitmapFactory.decodeResource(getResources(),R.mipmap.icon_positon_mark);
            MarkerOptions markerOptions2 = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(lat), Double.parseDouble(lon)))
                    .title(address)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap2));
            // The destination marker carries the address as its title and opens its info window at
            // once, showing that title through the custom layout.
            Marker marker = mTencentMap.addMarker(markerOptions2);
            marker.showInfoWindow();
        }
    }

    /**
     * Inflates a fresh view with no parent on every call and copies the marker's title into it.
     */
    private View getCustomInfoWindow(Marker marker) {
        View lViewInfoWindow =
                getLayoutInflater().inflate(R.layout.item_custom_info_window,null); // 加载Android 项目内部定义的layout布局
        TextView lTextViewTitle =
                lViewInfoWindow.findViewById(R.id.titleTextView);
        lTextViewTitle.setText(marker.getTitle()); // 将标记点上的文本显示到InfoWindow的TextView中

        return lViewInfoWindow;
    }


    /**
     * Created on the first tap and reused afterwards, so its tip text is set only once.
     */
    private PopupWindow popupWindow;

    private void showPopupWindow() {
        if (popupWindow == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_tip, null);
            popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // 设置外部是否可以点击
            popupWindow.setFocusable(true);

            TextView tip = view.findViewById(R.id.tip);
            tip.setText("安全帽，口罩，安全绳\n护目镜，手套等劳动保护用品");
        }

        // Places the popup under slLat: x moves 20dp left, and y goes to slLat's bottom edge and
        // then 10dp up. For slLat at (100, 500) on screen and 60px high, with the offsets
        // converting to -40px and -20px, the popup opens at (60, 540).
        int[] location = new int[2];
        // 通过layout获取在屏幕上的的有效x、y值
        binding.slLat.getLocationOnScreen(location);

        int x = location[0];
        int y = location[1];

        // 显示在slLat下方，并做少量偏移
        x += MineFragment.dpToPx(getContext(),-20);
        y += binding.slLat.getHeight() + MineFragment.dpToPx(getContext(),-10);

        // With Gravity.NO_GRAVITY, x and y are taken as screen coordinates from the top left.
        popupWindow.showAtLocation(binding.slLat, Gravity.NO_GRAVITY, x, y);


    }

    /**
     * The MapView is told of each lifecycle step after the fragment's own handling.
     */
    @Override
    public void onStart() {
        super.onStart();
        aMap.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        aMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        aMap.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        aMap.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        aMap.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_receiving_orders_detail;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

}
