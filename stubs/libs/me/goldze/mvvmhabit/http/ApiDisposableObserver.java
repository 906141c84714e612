// Stands in for the unserved me.goldze.mvvmhabit library: the observer of a request that returns a BaseResponse.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/** Gets the BaseResponse: on code 0 hands its data (possibly null) to onResult, else toasts its msg. */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<Object> {
    public abstract void onResult(T t);

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        BaseResponse<T> response = (BaseResponse<T>) o;
        if (response.isOk()) {
            onResult(response.getResult());
        } else {
            ToastUtils.showShort(response.getMessage());
        }
    }

    /** A failed request (no reply, HTTP error, unreadable reply): its message is toasted. */
    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
