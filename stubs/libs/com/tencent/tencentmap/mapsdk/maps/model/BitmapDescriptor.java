// Plain stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not rebuilt: it draws nothing and keeps what it is given.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
