// Stands in for the unserved me.goldze.mvvmhabit library: the base of the app's view models.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Observes its host's lifecycle (the hooks below). The UI requests (dialog, start, finish, back)
 * go out as UI-change events that the host runs at once, also when it is in the background; off the
 * main thread they are posted to it. With no host they wait for the next one.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver, Consumer<Disposable> {
    protected M model;
    private final CompositeDisposable disposables = new CompositeDisposable();
    LifecycleProvider lifecycleProvider;
    final SingleLiveEvent<Object[]> showDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Intent> startActivityEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /** The host handle for RxUtils.bindToLifecycle; null before a host is attached. */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        showDialog(title, true);
    }

    public void showDialog(String title, boolean cancelable) {
        send(showDialogEvent, new Object[]{title, cancelable});
    }

    public void dismissDialog() {
        send(dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        send(startActivityEvent, new Intent(getApplication(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /** Opens ContainerActivity with the fragment of this class name, bundle as its arguments. */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        send(startActivityEvent, ContainerActivity.intent(getApplication(), canonicalName, bundle));
    }

    /** Keeps a subscription (doOnSubscribe(viewModel)) until the view model is cleared. */
    @Override
    public void accept(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public void finish() {
        send(finishEvent, null);
    }

    public void onBackPressed() {
        send(onBackPressedEvent, null);
    }

    /** Called by the host after initData/initViewObservable; pair each with removeRxBus. */
    public void registerRxBus() {
    }

    /** Called by the host when it is destroyed (a fragment: its view). */
    public void removeRxBus() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: onCreate(); break;
            case ON_START: onStart(); break;
            case ON_RESUME: onResume(); break;
            case ON_DESTROY: onDestroy(); break;
            default: break;
        }
    }

    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> event.setValue(value));
        }
    }
}
