// Stands in for the unserved me.goldze.mvvmhabit library: holds the bus subscriptions until they are removed.
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxSubscriptions {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static void add(Disposable disposable) {
        subscriptions.add(disposable);
    }

    /** Disposes the subscription; null is ignored. */
    public static void remove(Disposable disposable) {
        if (disposable != null) {
            subscriptions.delete(disposable);
            disposable.dispose();
        }
    }
}
