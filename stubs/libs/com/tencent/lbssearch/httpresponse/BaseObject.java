// Plain stand-in for the Tencent LBS search service (com.tencent.lbssearch), not rebuilt: answers are computed from the request.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
