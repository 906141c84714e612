// Plain stand-in for the GSY video player (com.shuyu.gsyvideoplayer), not rebuilt: it shows the player frame and decodes no video.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
