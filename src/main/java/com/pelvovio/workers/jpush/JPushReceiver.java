/*
 * Receives push SDK callbacks; every callback only logs except a tap on a notification. That
 * handler reads the notification extras, whose "businessJson" entry is itself a JSON string
 * holding id, type and customerId. When customerId equals the logged-in user's id, it opens a
 * fragment inside ContainerActivity with the id passed as "Id": dispatch types go to the dispatch
 * page, any other type to the seize details page. A notification for another customer opens the
 * home screen instead.
 */
package com.pelvovio.workers.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.pelvovio.workers.page.home.HomeActivity;
import com.pelvovio.workers.page.order.dispatch.receiving.DispatchFragment;
import com.pelvovio.workers.page.order.seize.SeizeDetailsFragment;
import com.pelvovio.workers.utils.UserInfoUtil;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class JPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPushReceiver";

    /**
     * 自定义通知消息回调
     * @param context   上下文
     * @param customMessage   自定义通知消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages are only logged; they open no screen.
        Log.d(TAG, "onMessage customMessage=" + customMessage);
    }

    /**
     * 通知已到达回调
     * @param context  上下文
     * @param notificationMessage  通知消息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageArrived notificationMessage=" + notificationMessage);
    }

    /**
     * 通知点击回调
     * @param context   上下文
     * @param notificationMessage  通知消息
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageOpened notificationMessage=" + notificationMessage);
        // Extras with no content end the handler at once, so a tap on such a notification opens
        // nothing.
        String extras = notificationMessage.notificationExtras;
        if (TextUtils.isEmpty(extras))return;
        JSONObject jsonObject = JSONObject.parseObject(extras);
        // businessJson is a JSON string nested inside the extras JSON, so it is parsed a second
        // time.
        String businessJson = jsonObject.getString("businessJson");
        JSONObject businessJSON = JSONObject.parseObject(businessJson);
        String id = businessJSON.getString("id");
        String type = businessJSON.getString("type");
        // customerId must be present, because getInteger's result is unboxed into an int here.
        int customerId = businessJSON.getInteger("customerId");
        if (customerId == UserInfoUtil.userInfo.get().getId()){
            Bundle bundle = new Bundle();
            // id must be a numeric string, because Integer.parseInt needs one; it is passed to the
            // opened fragment under the key "Id".
            bundle.putInt("Id", Integer.parseInt(id));
            // These five types open the dispatch page; the type check is case-sensitive.
            if ("ORDER_WAIT_CONFIRM".equals(type)||
                    "ALLOT_STOP".equals(type)||
                    "ALLOT_CANCEL".equals(type)||
                    "ALLOT_SIGN".equals(type)||
                    "AUTO_CANCEL".equals(type)){
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra(ContainerActivity.FRAGMENT, DispatchFragment.class.getCanonicalName());
                intent.putExtra(ContainerActivity.BUNDLE, bundle);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver context is not an activity
                // and Android requires a new task to start one from it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }else if (Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent(context, ContainerActivity.class);
                intent.putExtra(ContainerActivity.FRAGMENT, SeizeDetailsFragment.class.getCanonicalName());
                intent.putExtra(ContainerActivity.BUNDLE, bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else {
            // A notification meant for a different customer opens the home screen, with no id
            // passed.
            context.startActivity(new Intent(context,HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * 通知被删除时的回调
     * @param context   上下文
     * @param notificationMessage  通知消息
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "onNotifyMessageDismiss notificationMessage=" + notificationMessage);
    }

    /**
     * 在SDK注册后，接收注册的结果回调
     * @param context   上下文
     * @param s  注册结果
     */
    @Override
    public void onRegister(Context context, String s) {
        Log.d(TAG, "onRegister registrationId=" + s);
    }

    /**
     * 长连接状态的监听回调
     * @param context   上下文
     * @param b  当前连接状态
     */
    @Override
    public void onConnected(Context context, boolean b) {
        Log.d(TAG, "onConnected isConnected=" + b);
    }
}
