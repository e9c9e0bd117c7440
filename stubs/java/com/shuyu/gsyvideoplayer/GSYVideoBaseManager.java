// Stand-in for GSYVideoPlayer (not served): only the members the app calls. There is no decoder:
// a prepared source keeps its position and play/pause state, and frames are never produced.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    protected GSYMediaPlayerListener listener;
    protected List<VideoOptionModel> optionModelList = new ArrayList<>();
    protected boolean needMute;
    protected String playUrl;
    protected boolean looping;
    protected boolean prepared;
    protected boolean playing;
    protected long position;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList != null ? optionModelList : new ArrayList<>();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    /** The source counts as prepared on the next turn of the main loop, at its "seek-at-start" option. */
    @Override
    public void prepare(String url, boolean looping) {
        releaseMediaPlayer();
        playUrl = url;
        this.looping = looping;
        // Only the "seek-at-start" option is read here, as the start position whatever its
        // category; every other option in the list has no effect in this stub, while the library
        // applies the list through its player core.
        for (VideoOptionModel option : optionModelList) {
            if ("seek-at-start".equals(option.getName())) position = option.getValueInt();
        }
        mainHandler.post(() -> {
            prepared = true;
            if (listener != null) listener.onPrepared();
        });
    }

    @Override
    public void start() {
        if (prepared) playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void releaseMediaPlayer() {
        mainHandler.removeCallbacksAndMessages(null);
        prepared = false;
        playing = false;
        playUrl = null;
        position = 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        if (prepared) position = time;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }
}
