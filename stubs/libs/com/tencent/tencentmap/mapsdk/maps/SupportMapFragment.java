// Plain stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), not rebuilt: it draws nothing and keeps what it is given.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** An androidx Fragment showing a plain background and holding a TencentMap. */
public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xF5, 0xF3, 0xF0));
        return view;
    }
}
