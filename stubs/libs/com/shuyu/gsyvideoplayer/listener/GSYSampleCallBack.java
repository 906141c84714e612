// Plain stand-in for the GSY video player (com.shuyu.gsyvideoplayer), not rebuilt: it shows the player frame and decodes no video.
package com.shuyu.gsyvideoplayer.listener;

/** Playback callbacks; with no decoding here, playback never completes or fails. */
public class GSYSampleCallBack {

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
