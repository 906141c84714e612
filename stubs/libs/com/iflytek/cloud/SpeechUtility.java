// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), not rebuilt: it makes no sound.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private SpeechUtility() {
    }

    /** params such as "appid=..."; there is no service to sign in to. */
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
