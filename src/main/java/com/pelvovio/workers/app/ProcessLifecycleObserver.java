/*
 * Reacts to the whole app's lifecycle events. When the process comes to the foreground and a login
 * token is stored, it sends a user-activity request through the Retrofit client. The create and
 * background handlers are empty hooks.
 */
package com.pelvovio.workers.app;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvovio.workers.api.ApiService;
import com.pelvovio.workers.utils.RetrofitClient;
import com.pelvovio.workers.utils.UserInfoUtil;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ProcessLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onProcessCreate() {
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts after the app was in the
     * background, so this runs once per return to the foreground and not on each screen change.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        // 已登录时回到前台上报用户活跃
        if (!TextUtils.isEmpty(UserInfoUtil.getToken())) {

            // A null or empty token skips the request, so logged-out users send nothing. The call
            // is subscribed with the project's scheduler and exception transformers, and its
            // response is ignored in onResult.
            RetrofitClient.getInstance().create(ApiService.class)
                    .getUserActive()
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ApiDisposableObserver<BaseResponse>() {

                        @Override
                        public void onResult(BaseResponse response) {
                        }
                    });

        }

    }

    /**
     * ProcessLifecycleOwner sends ON_STOP after a short delay once the last activity stops, so
     * this would be the place for background work; it currently does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
    }
}
