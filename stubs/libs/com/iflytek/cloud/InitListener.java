// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), not rebuilt: it makes no sound.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
