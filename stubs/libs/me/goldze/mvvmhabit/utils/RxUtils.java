// Stands in for the unserved me.goldze.mvvmhabit library: the transformers of the app's request chains.
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.base.LifecycleProvider;
import retrofit2.HttpException;

/** Raw types on purpose: the app subscribes observers of other element types to the chains these return. */
public class RxUtils {
    /** Ends the request (it completes) when the provider's host is destroyed; no provider: no change. */
    public static ObservableTransformer bindToLifecycle(LifecycleProvider provider) {
        return upstream -> provider == null ? upstream : upstream.takeUntil(provider.destroyed());
    }

    /** Works on the io threads, delivers on the main thread. */
    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Items pass unchanged; an error is replaced by one whose message can be shown to the user. */
    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Function<Throwable, Observable>) t -> Observable.error(readable(t)));
    }

    private static Throwable readable(Throwable t) {
        if (t instanceof HttpException) {
            return new Exception("网络错误(" + ((HttpException) t).code() + ")", t);
        }
        if (t instanceof JsonParseException) {
            return new Exception("数据解析错误", t);
        }
        if (t instanceof SocketTimeoutException) {
            return new Exception("网络连接超时", t);
        }
        if (t instanceof IOException) {
            return new Exception("网络连接失败", t);
        }
        return t;
    }
}
