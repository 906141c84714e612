// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api.observer;

public abstract class SimpleNavigatorRideObserver extends SimpleNavigatorObserver {
}
