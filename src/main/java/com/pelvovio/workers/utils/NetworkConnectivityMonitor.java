/*
 * Relays Android network availability changes to one optional listener. The constructor gets the
 * ConnectivityManager and creates a single callback instance. startMonitoring registers that
 * instance and stopMonitoring unregisters the same instance, so the two calls should be paired on
 * one monitor. The listener can be set or replaced at any time, because the callback reads the
 * field at each event.
 */
package com.pelvovio.workers.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

public class NetworkConnectivityMonitor {
    private ConnectivityManager connectivityManager;
    private NetworkCallback networkCallback;
    private OnNetworkConnectivityChangeListener listener;

    public NetworkConnectivityMonitor(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new NetworkCallback();
    }

    public void setOnNetworkConnectivityChangeListener(OnNetworkConnectivityChangeListener listener) {
        this.listener = listener;
    }

    public void startMonitoring() {
        NetworkRequest request = new NetworkRequest.Builder().build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    public void stopMonitoring() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private class NetworkCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Called once for each network that becomes usable, so two networks up at the same time
         * give two connected events.
         */
        @Override
        public void onAvailable(Network network) {
            if (listener != null) {
                listener.onNetworkConnected();
            }
        }

        @Override
        public void onLost(Network network) {
            if (listener != null) {
                listener.onNetworkDisconnected();
            }
        }
    }

    public interface OnNetworkConnectivityChangeListener {
        void onNetworkConnected();
        void onNetworkDisconnected();
    }
}
