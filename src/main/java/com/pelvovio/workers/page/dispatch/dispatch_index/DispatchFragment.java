/*
 * Drives the dispatch map screen. initData passes the binding, activity, child fragment manager
 * and map to the view model, then either starts location at once or first chains the privacy and
 * location-explanation dialogs. Location runs through a permission check, then startLocation,
 * which seeds onLocationChanged with the freshest cached fix and registers this fragment for
 * updates. Each fix is written to AppApplication, moves the camera while the view model's lat is
 * null, and is reverse-geocoded on an io thread before setAddress stores the address parts and the
 * city. The fragment's lifecycle calls are forwarded to the map view, and updates are removed in
 * onDestroyView.
 */
package com.pelvovio.workers.page.dispatch.dispatch_index;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.pelvovio.workers.R;
import com.pelvovio.workers.app.AppApplication;
import com.pelvovio.workers.databinding.FragmentDispatchBinding;
import com.pelvovio.workers.page.dispatch.OpenLocationDialog;
import com.pelvovio.workers.page.home.dialog.IllustrateDialog;
import com.pelvovio.workers.page.home.dialog.PrivacyAgreementDialog;
import com.pelvovio.workers.utils.UserInfoUtil;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Home tab 0 "派单找人": the map, the city or the picked address, and the entries of the view
 * model. The first start asks for the privacy agreement and explains the location use. The
 * device's position goes into AppApplication and SP "city".
 */
public class DispatchFragment extends BaseFragment<FragmentDispatchBinding, DispatchViewModel> implements LocationListener {

    /**
     * Set in initData; startLocation and onDestroyView read it, so both depend on initData having
     * run first.
     */
    private LocationManager locationManager;
    /**
     * Used on the io thread in onLocationChanged to turn a fix into at most one Address.
     */
    private Geocoder geocoder;

    @Override
    public void initData() {
        super.initData();
        // These are assigned before initTTS and before location starts, because onLocationChanged
        // calls viewModel.aMap.
        viewModel.db = binding;
        viewModel.activity = getActivity();
        viewModel.fragmentManager = getChildFragmentManager();
        viewModel.aMap = binding.mapView.getMap();
        viewModel.initTTS();
        locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(requireContext());

        // "Illustrate" turns true once the agreement and the location explanation are accepted.
        if (SPUtils.getInstance().getBoolean("Illustrate")) {
            location();
            return;
        }
        // On a first start, confirming the agreement dialog opens the explanation dialog. Only
        // that second dialog's confirm stores the flag and starts location, so closing either
        // dialog another way leaves the flag unset, and the dialogs show again the next time
        // initData runs.
        PrivacyAgreementDialog privacyDialog = new PrivacyAgreementDialog();
        privacyDialog.getViewModel(viewModel);
        privacyDialog.show(getChildFragmentManager(), "");
        privacyDialog.setOnClickListener(() -> {
            IllustrateDialog dialog = new IllustrateDialog("定位权限使用说明：用于定位，显示当前您所在位置");
            dialog.show(getChildFragmentManager(), "");
            dialog.setOnClickListener(() -> {
                SPUtils.getInstance().put("Illustrate", true);
                location();
            });
        });
    }

    private void location() {
        // Only fine location is checked. If it is granted, location starts at once; otherwise fine
        // and coarse are both requested with code 300, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 300);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is read, which is the fine permission because it is first in the
        // request. An empty result or a denial does nothing, so no location starts until
        // location() runs again.
        if (requestCode == 300 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * The newest last known position, then updates from the network and GPS providers; they also
     * arrive once location is switched on in the settings.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        // The method does not return here: after offering the settings screen it still registers
        // the providers below.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            OpenLocationDialog dialog = new OpenLocationDialog();
            dialog.show(getChildFragmentManager(), "");
            dialog.setOnClickListener(() -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        }
        Location last = null;
        // Network is tried before GPS, and any provider the device lacks is skipped.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (!locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            Location l = locationManager.getLastKnownLocation(provider);
            // Keeps the cached fix with the later time. For example, network at 1000 and GPS at
            // 2000 gives the GPS fix; on a tie the network fix stays, because the comparison is
            // strict.
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
            // Asks for updates at most every 10000 ms and 10 m. Each registered provider delivers
            // its own fixes to onLocationChanged.
            locationManager.requestLocationUpdates(provider, 10000, 10, this);
        }
        if (last != null) {
            // Feeding the cached fix in right away fills the position and the camera before the
            // first live update.
            onLocationChanged(last);
        }
    }

    /**
     * Keeps the position and moves the camera to it while no address is picked; the address parts
     * come from the Geocoder off the main thread.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Every fix overwrites the app-wide position, even while a picked point is shown.
        AppApplication.setLat(location.getLatitude());
        AppApplication.setLon(location.getLongitude());
        if (viewModel.lat == null) {
            viewModel.aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        // getFromLocation blocks, so it runs on the io scheduler. Its list comes back on the main
        // thread for setAddress, and any error, such as an IOException, is only printed.
        Observable.fromCallable(() -> geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setAddress, Throwable::printStackTrace);
    }

    private void setAddress(List<Address> addresses) {
        // An empty list (no match) leaves the stored address and city as they were.
        if (addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        // Only the first match is used. Any of these parts can be null and is stored as it comes.
        AppApplication.setAddress(address.getAddressLine(0));
        AppApplication.setProvince(address.getAdminArea());
        AppApplication.setCity(address.getLocality());
        AppApplication.setDistrict(address.getSubLocality());
        // The city goes to SP on every fix; the label follows it only while no point is picked.
        SPUtils.getInstance().put("city", address.getLocality());
        if (viewModel.lat == null) {
            viewModel.cityName.set(address.getLocality());
        }
    }

    // Called on devices before API 30, where these have no default.
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Nothing to do: the updates registered in startLocation stay registered while a provider is
     * switched off and on.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map view needs each of the fragment's lifecycle calls forwarded to it; this and the
        // overrides below do that.
        binding.mapView.onStart();
    }

    /**
     * The WebSocket (its connect blocks, so on its own thread) and the away check start once
     * logged in, with the position known by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        if (UserInfoUtil.getIsLogin()) {
            viewModel.startLocationTimer();
            new Thread(viewModel::initWebSocket).start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the updates to this fragment before the map view is destroyed, so no fix reaches a
        // view that is gone.
        locationManager.removeUpdates(this);
        binding.mapView.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dispatch;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
