/*
 * Starts the app's NavigationActivity for a target point, passing it as the extras "lat", "lon"
 * and "address".
 */
package com.pelvovio.workers.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.pelvovio.workers.page.order.navigation.NavigationActivity;

public class AMapUtils {

    /**
     * Opens the in-app navigation page for the target point and its address.
     */
    public static void toNavigation(Activity activity, Double lat, Double lng, FragmentManager fragmentManager, String address) {
        Intent intent = new Intent(activity, NavigationActivity.class);
        // The casts unbox the Doubles so the extras are stored as primitive doubles; a null lat or
        // lng throws a NullPointerException here.
        intent.putExtra("lat", (double) lat);
        intent.putExtra("lon", (double) lng);
        intent.putExtra("address", address);
        activity.startActivity(intent);
    }
}
