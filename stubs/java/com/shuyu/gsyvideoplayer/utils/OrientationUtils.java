// Stand-in for GSYVideoPlayer (not served): keeps the activity's orientation from before full screen.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;

public class OrientationUtils {
    private Activity activity;
    private final int originalOrientation;
    private boolean enable = true;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
        this.originalOrientation = activity.getRequestedOrientation();
    }

    /** Puts the activity back in its earlier orientation; returns the delay before the normal view returns. */
    public int backToProtVideo() {
        if (enable && activity != null) activity.setRequestedOrientation(originalOrientation);
        return 0;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
        activity = null;
    }
}
