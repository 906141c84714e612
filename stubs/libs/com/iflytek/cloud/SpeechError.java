// Plain stand-in for the iFlytek speech SDK (com.iflytek.cloud), not rebuilt: it makes no sound.
package com.iflytek.cloud;

/** Speaking never fails here, so no error is ever made. */
public class SpeechError {
}
