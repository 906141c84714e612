// Plain stand-in for the JPush client (cn.jpush.android), not rebuilt: no push connection; the receiver dispatches the broadcasts it gets.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The app's push service; there is no push connection to hold, so it does nothing. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
