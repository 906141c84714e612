// Plain stand-in for the JPush client (cn.jpush.android), not rebuilt: no push connection; the receiver dispatches the broadcasts it gets.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** Hands each RECEIVE_MESSAGE broadcast to the callback that its EXTRA_TYPE (an ACTION_* name) names. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        switch (String.valueOf(intent.getStringExtra(JPushInterface.EXTRA_TYPE))) {
            case JPushInterface.ACTION_MESSAGE_RECEIVED:
                onMessage(context, new CustomMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE), extra));
                break;
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, new NotificationMessage(extra));
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, new NotificationMessage(extra));
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, new NotificationMessage(extra));
                break;
            case JPushInterface.ACTION_REGISTRATION_ID:
                // Unlike the JPush client, where the JPush server assigns the registration ID,
                // this stub passes a random ID made on the device and kept in SharedPreferences.
                onRegister(context, JPushInterface.getRegistrationID(context));
                break;
            case JPushInterface.ACTION_CONNECTION_CHANGE:
                onConnected(context, intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false));
                break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
