// Stand-in for GSYVideoPlayer (not served): the manager as a player sees it.
package com.shuyu.gsyvideoplayer.video.base;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {
    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    void prepare(String url, boolean looping);

    void start();

    void pause();

    void releaseMediaPlayer();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();
}
