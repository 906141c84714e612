// Plain stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not rebuilt: it draws nothing and keeps what it is given.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
