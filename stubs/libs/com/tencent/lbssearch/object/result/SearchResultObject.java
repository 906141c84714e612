// Plain stand-in for the Tencent LBS search service (com.tencent.lbssearch), not rebuilt: answers are computed from the request.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public LatLng latLng;
    }
}
