// Plain stand-in for the Tencent navigation SDK (com.tencent.navix), not rebuilt: a route is the straight line between its ends.
package com.tencent.navix.api;

import android.content.Context;

public final class NavigatorZygote {

    private NavigatorZygote() {
    }

    /** The stand-in's navigators need no context. */
    public static NavigatorZygote with(Context context) {
        return new NavigatorZygote();
    }

    public <T> T navigator(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName(), e);
        }
    }
}
