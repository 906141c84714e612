// Stands in for the unserved me.goldze.mvvmhabit library: a view model's handle on its host (its rxlifecycle provider).
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import me.goldze.mvvmhabit.widget.CustomProgressDialog;

/**
 * Alive (RESUMED) from its host's creation until the host is destroyed, whether or not the host is
 * in front, so the view model's UI requests reach the host at once. The host is an Activity, or a
 * Fragment's view (then activity is the fragment's activity).
 */
public final class LifecycleProvider implements LifecycleOwner, LifecycleEventObserver {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
    private final Activity activity;
    private CustomProgressDialog dialog;

    LifecycleProvider(LifecycleOwner host, Activity activity, Fragment fragment, BaseViewModel<?> viewModel) {
        this.activity = activity;
        registry.setCurrentState(Lifecycle.State.RESUMED);
        host.getLifecycle().addObserver(this);
        viewModel.lifecycleProvider = this;
        viewModel.showDialogEvent.observe(this, args -> showDialog((String) args[0], (Boolean) args[1]));
        viewModel.dismissDialogEvent.observe(this, v -> dismissDialog());
        viewModel.startActivityEvent.observe(this, intent -> {
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        });
        viewModel.finishEvent.observe(this, v -> activity.finish());
        viewModel.onBackPressedEvent.observe(this, v -> activity.onBackPressed());
    }

    /** Emits once the host is destroyed (at once for a late subscriber). */
    public Observable<Lifecycle.Event> destroyed() {
        return destroyed;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismissDialog();
            registry.setCurrentState(Lifecycle.State.DESTROYED);
            destroyed.onNext(event);
        }
    }

    private void showDialog(String title, boolean cancelable) {
        dismissDialog();
        dialog = new CustomProgressDialog(activity, title);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
