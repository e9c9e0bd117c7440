// Stand-in for GSYVideoPlayer (not served): the process-wide manager and its static helpers.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager extends GSYVideoBaseManager {
    private static GSYVideoManager videoManager;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) videoManager = new GSYVideoManager();
        return videoManager;
    }

    /** Releases the video now playing; its player returns to the normal state. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = videoManager != null ? videoManager.listener() : null;
        if (current != null) current.onCompletion();
    }

    public static void onPause() {
        GSYMediaPlayerListener current = videoManager != null ? videoManager.listener() : null;
        if (current != null) current.onVideoPause();
    }

    public static void onResume() {
        GSYMediaPlayerListener current = videoManager != null ? videoManager.listener() : null;
        if (current != null) current.onVideoResume();
    }
}
