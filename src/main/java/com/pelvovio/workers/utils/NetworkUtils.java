/*
 * Reports whether the cellular signal is weak by comparing a cached GSM signal strength against a
 * threshold of 2. The first call registers a listener that keeps the cache updated, but every
 * call, including that first one, only reads the value already cached.
 */
package com.pelvovio.workers.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    /**
     * Starts at 99, which the platform uses for unknown strength, so the check returns false until
     * a reading arrives.
     */
    private static int signalStrengthLevel = 99;
    private static boolean listening;

    public static boolean isWeakNetwork(Context context) {
        // 获取 TelephonyManager 实例
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // 注册 PhoneStateListener 监听信号强度变化
        if (telephonyManager != null && !listening) {
            listening = true;
            telephonyManager.listen(new PhoneStateListener() {
                @Override
                public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                    super.onSignalStrengthsChanged(signalStrength);
                    signalStrengthLevel = signalStrength.getGsmSignalStrength();
                }
            }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }

        // 判断信号强度是否不超过阈值
        int WEAK_SIGNAL_THRESHOLD = 2;

        return signalStrengthLevel <= WEAK_SIGNAL_THRESHOLD;
    }
}
