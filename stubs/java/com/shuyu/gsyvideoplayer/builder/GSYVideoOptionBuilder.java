// Stand-in for GSYVideoPlayer (not served): only the options the app sets.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private boolean isTouchWiget = true;
    private boolean looping;
    private boolean fullHideActionBar;
    private boolean fullHideStatusBar;
    private boolean startAfterPrepared = true;
    private boolean needShowWifiTip = true;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setFullHideActionBar(boolean fullHideActionBar) {
        this.fullHideActionBar = fullHideActionBar;
        return this;
    }

    public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
        this.fullHideStatusBar = fullHideStatusBar;
        return this;
    }

    public GSYVideoOptionBuilder setStartAfterPrepared(boolean startAfterPrepared) {
        this.startAfterPrepared = startAfterPrepared;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
        return this;
    }

    /**
     * Only these six flags reach the player; the library's build also passes its url and title to
     * setUp, which is left to the caller here.
     */
    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(isTouchWiget);
        player.setLooping(looping);
        player.setFullHideActionBar(fullHideActionBar);
        player.setFullHideStatusBar(fullHideStatusBar);
        player.setStartAfterPrepared(startAfterPrepared);
        player.setNeedShowWifiTip(needShowWifiTip);
    }
}
