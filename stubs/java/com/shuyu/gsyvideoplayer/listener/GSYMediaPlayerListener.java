// Stand-in for GSYVideoPlayer (not served): what a manager tells the player it plays for.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    /** Playback was released: the player goes back to its normal state. */
    void onCompletion();

    void onVideoPause();

    void onVideoResume();
}
