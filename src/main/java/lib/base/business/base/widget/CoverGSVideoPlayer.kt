/*
 * A video player view built on StandardGSYVideoPlayer that shows a cover image, shares one mute
 * state among all players of the same playerType, resumes from a saved position and records watch
 * progress into a LogVideoEntity. Callers pass a saved entry to bindLogEntity, which sets
 * lastSeek; startPrepare then turns lastSeek into a seek-at-start option, and setProgressAndTime
 * writes progress back into the entity until onVideoComplete marks it done. Mute state is kept in
 * the toggle view's tag and spread to the other players through MultiVideoManager and an RxBus
 * VolEvent. The fullscreen and small-window copies get the cover and animation flag copied over in
 * startWindowFullscreen and cloneParams.
 */
package lib.base.business.base.widget

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

import lib.base.business.R
import lib.base.business.bus.VolEvent
import lib.base.business.utils.MultiVideoManager
import lib.base.common.base.SimpleActivity
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.log.LogVideoEntity

import moe.codeest.enviews.ENPlayView

import com.shuyu.gsyvideoplayer.model.VideoOptionModel

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter

open class CoverGSVideoPlayer : StandardGSYVideoPlayer {

    /**
     * The toggle's tag is "1" when sound is on and "0" when muted; startPlayLogic, onPrepared and
     * the click listener decide muting from this tag, not from a separate flag.
     */
    var mSwitchVol: ImageView? = null
    var curLogEntity: LogVideoEntity? = null
    /**
     * Resume position in the same units as the entity's videoPosition, or -1 for none;
     * bindLogEntity sets it and startPrepare reads it.
     */
    var lastSeek = -1L

    /**
     * Cover source kept so startWindowFullscreen can reload it into the fullscreen copy; a url
     * takes priority over mCoverOriginId, and an id of 0 means none.
     */
    var mCoverOriginUrl: String? = null
    var mCoverOriginId = 0
    var mDefaultRes = 0
    /**
     * Selects the full-screen show type in onPrepared and FitCenter instead of CenterCrop for the
     * cover.
     */
    var isFullType = false
    /**
     * Set when the user touches the seek bar or toggles the UI; while set, buffering leaves the
     * start button alone. changeUiToNormal clears it.
     */
    var byStartedClick = false
    var mCoverImage: ImageView? = null // 封面图

    constructor(context: Context?, isFull: Boolean?) : super(context, isFull)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * The manager is keyed by the context's toString plus playerType, so players of the same type
     * in the same host share one manager; releaseVideos releases by the same context key.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        return MultiVideoManager.getCustomManager(context.toString(), playerType()).apply {
            initContext(context.applicationContext)
        }
    }

    override fun getLayoutId() = R.layout.view_cover_video_player

    override fun init(context: Context) {
        super.init(context)
        // In the unset state (-1), normal or error, the cover layout starts visible.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        mCoverImage = findViewById(R.id.thumbImage)
        mSwitchVol = findViewById(R.id.switch_vol)
        // Wires the click listener and sets the icon from the shared mute state of this
        // playerType.
        setSwitchVol(mSwitchVol)
        // Only a SimpleActivity host gets the subscription, registered through addSubscribe; the
        // filter drops events from players of other types.
        if (context is SimpleActivity) {
            context.addSubscribe(RxBus.getDefault()
                    .toFlowable(VolEvent::class.java)
                    .compose(RxUtil.rxSchedulerHelper())
                    .filter { it.type == playerType() }
                    .subscribe { updateMuteUI(it.mute) })
        }
    }

    /**
     * Subclasses return another value to get their own manager and their own mute group.
     */
    open fun playerType(): String = "PLAYER_TYPE_DEFAULT"

    override fun releaseVideos() {
        MultiVideoManager.releaseAllVideos(context.toString())
    }

    /**
     * A long press is passed on as a long click of the parent; if the parent is not a View nothing
     * happens.
     */
    override fun touchLongPress(e: MotionEvent?) {
        ((parent as? View) ?: null)?.performLongClick()
    }

    /**
     * Rebuilds the option list so that at most one trailing seek-at-start reflects lastSeek.
     * Example: [a, seek, b, seek, seek] keeps [a, seek, b] and then appends the new seek when
     * lastSeek is set; a list made only of seek options becomes empty.
     */
    override fun startPrepare() {
        val manager = gsyVideoManager as? GSYVideoBaseManager
        manager?.let {
            val list = ArrayList<VideoOptionModel>()

            val optionList = it.getOptionModelList()
            //skip trailing seek-at-start options, true if another option is left before them
            fun ListIterator<VideoOptionModel>.hasOptionBeforeSeekAtStart(): Boolean {
                do {
                    if (!hasPrevious()) return false
                } while (previous().name == "seek-at-start")

                return true
            }
            val pre = if (optionList.isNotEmpty()) optionList.listIterator(optionList.size).let { itr ->
                val hasOther = itr.hasOptionBeforeSeekAtStart()
                // After the loop the iterator sits at the last option that is not seek-at-start,
                // so nextIndex() + 1 is the count to keep; in the example nextIndex() is 2 and
                // take(3) keeps a, seek, b.
                if (hasOther) optionList.take(itr.nextIndex() + 1) else emptyList<VideoOptionModel>()
            } else {
                emptyList<VideoOptionModel>()
            }
            list.addAll(pre)

            if (lastSeek != -1L)
                // Appended last, after any seek-at-start left earlier in the kept part.
                list.add(VideoOptionModel(4, "seek-at-start", lastSeek.toInt()))
            manager.setOptionModelList(list)
        }
        super.startPrepare()
    }

    override fun startPlayLogic() {
        (gsyVideoManager as? GSYVideoBaseManager)?.setNeedMute(mSwitchVol?.tag != "1")
        super.startPlayLogic()
    }

    override fun onPrepared() {
        // The show type is a static setting shared by all players, so each player applies its own
        // choice before the base prepare logic runs.
        if (isFullType)
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        else
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.onPrepared()
        // Applies this player's mute choice to every player of the same type.
        MultiVideoManager.muteVideos(playerType(), mSwitchVol?.tag != "1")
    }

    open fun bindLogEntity(entity: LogVideoEntity) {
        val last = entity.videoPosition
        // Resumes only from a position above 0 and at most one second before the end; for a
        // duration of 60000, 30000 is kept, while 59500 or 0 gives -1. The position is read before
        // entity.reset().
        lastSeek = last.takeIf {
            it > 0L && it <= (entity.videoDuration - 1000)
        } ?: -1L

        entity.reset()
        curLogEntity = entity
    }

    /**
     * Runs on every progress tick near the end, not just once; after it, setProgressAndTime stops
     * changing the entity because isVideoComplete is true.
     */
    open fun onVideoComplete(totalTime: Long) {
        LogUtils.log("coverplayer[$this] onVideoComplete")
        curLogEntity?.let {
            it.videoPosition = it.videoDuration
            it.videoProgress = 1f
            it.isVideoComplete = true
        }
    }

    //处理点击控制时ui的动画
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mStartButton, View.INVISIBLE)
        byStartedClick = false
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        // After a user touch the start button stays visible while buffering.
        if (!byStartedClick) {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Calls through here can only show the cover layout, never hide it; hiding happens
        // directly in onSurfaceAvailable and onSurfaceUpdated.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // getGlobalVisibleRect returns false when no part of the view is on screen.
        if (!this.getGlobalVisibleRect(Rect())) return//不可见时停止更新记录时间

        if (totalTime <= 0L) return//还未准备就绪，还未得到真实时长

        curLogEntity?.let {
            if (!it.isVideoComplete) {
                it.videoDuration = totalTime
                // The position only moves forward, so seeking back does not lower the recorded
                // position; progress 42 becomes 0.42.
                if (currentTime > it.videoPosition) {//强制进度更新会导致时长不准确，ex:快进
                    it.videoPosition = currentTime
                    it.videoProgress = progress.toFloat() / 100
                }
            }
        }

        // 容忍总时长与当前播放时长有些许误差
        if (currentTime + 50 * 21 >= totalTime) {
            onVideoComplete(totalTime)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun onClickUiToggle(e: MotionEvent) {
        // In locked fullscreen a tap only reveals the lock button and skips the base toggle and
        // byStartedClick.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun onSurfaceDestroyed(surface: Surface?): Boolean {
        LogUtils.log("coverplayer[$this] onSurfaceDestroyed")
        return super.onSurfaceDestroyed(surface)
    }

    override fun releaseSurface(surface: Surface?) {
        super.releaseSurface(surface)
        LogUtils.log("coverplayer[$this] releaseSurface")
    }

    /**
     * 设置启动播放按钮状态
     */
    override fun updateStartImage() {
        // ENPlayView animates between play and pause over 500; a plain ImageView swaps icons, and
        // only the error state gets the error selector.
        val imageView = mStartButton
        if (imageView is ENPlayView) {
            imageView.setDuration(500)
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.play()
                CURRENT_STATE_ERROR -> imageView.pause()
                else -> imageView.pause()
            }
        } else if (imageView is ImageView) {
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(R.mipmap.ic_player_play)
                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_click_error_selector)
                else -> imageView.setImageResource(R.mipmap.ic_player_play)
            }
        }
    }

    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        // The small-window copy has no start button; setting it to null keeps the base code from
        // using it.
        return (super.showSmallVideo(size, actionBar, statusBar) as CoverGSVideoPlayer).apply {
            mStartButton.visibility = View.GONE
            mStartButton = null
        }
    }

    //不需要处理placeholder
    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        // For render types other than 0 the cover is hidden as soon as the surface exists; with 0
        // it stays until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            mThumbImageViewLayout.visibility = INVISIBLE
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        //准备完成进度条置透明开始播放
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        // Only the thin bottom progress bar stays visible once playback starts.
        setViewShowState(mBottomProgressBar, View.VISIBLE)
    }

    private fun setSwitchVol(volView: ImageView?) {
        volView ?: return
        volView.setOnClickListener {
            // A tag of "1" (sound on) makes the click mute, so each click flips the state. This
            // view's own icon changes only through the VolEvent subscription, which exists only in
            // a SimpleActivity host.
            val isMute = it.tag == "1"
            MultiVideoManager.muteVideos(playerType(), isMute)
            RxBus.getDefault().post(VolEvent(isMute, playerType()))
        }
        mSwitchVol = volView
        updateMuteUI(MultiVideoManager.isVideoMuted(playerType()))
    }

    /**
     * The old toggle is taken out of its parent before the new one is wired.
     */
    fun updateSwitchVol(volView: ImageView?) {
        mSwitchVol?.apply {
            ((if (this == null) null else parent) as? ViewGroup)?.removeView(this)
        }
        setSwitchVol(volView)
    }

    /**
     * Image level 0 with tag "0" means muted; level 1 with tag "1" means sound on.
     */
    fun updateMuteUI(needMute: Boolean) {
        if (needMute) {
            mSwitchVol?.apply {
                setImageLevel(0)
                tag = "0"
            }
        } else {
            mSwitchVol?.apply {
                setImageLevel(1)
                tag = "1"
            }
        }
    }

    open fun loadCoverImage(url: String?, default: Int) {
        // The url and default are stored before loading so a fullscreen copy can repeat the same
        // load.
        mCoverOriginUrl = url
        mDefaultRes = default
        BaseUtils.getAppComponent().imageLoader().loadImage(context, GlideImageConfig.builder().large()
                .url(url)
                .imageView(mCoverImage)
                .transformation(if (isFullType) FitCenter() else CenterCrop())
                .build())
    }

    fun loadCoverImageBy(id: Int, default: Int) {
        mCoverOriginId = id
        mDefaultRes = default
        // Throws if the layout has no thumbImage view.
        mCoverImage!!.setImageResource(id)
    }

    override fun clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return
        }
        var delay = 0
        mIfCurrentIsFullscreen = false
        if (mOrientationUtils != null) {
            // The delay comes from rotating back to portrait; with mShowFullAnimation off the
            // switch back happens at once.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = CommonUtil.scanForActivity(context).findViewById<View>(android.R.id.content) as ViewGroup
        val oldF = vp.findViewById<View>(fullId)
        if (oldF != null) {
            // The fullscreen player found under fullId is cast to this class, so it must be a
            // CoverGSVideoPlayer.
            val gsyVideoPlayer = oldF as CoverGSVideoPlayer
            gsyVideoPlayer.mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({ backToNormal() }, delay.toLong())
        }
    }

    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        return (super.startWindowFullscreen(context, actionBar, statusBar) as CoverGSVideoPlayer).also { full ->
            mCoverOriginUrl?.let { full.loadCoverImage(it, mDefaultRes) } ?: if (mCoverOriginId != 0) {
                full.loadCoverImageBy(mCoverOriginId, mDefaultRes)
            } else run {
            }
        }
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        (to as CoverGSVideoPlayer).mShowFullAnimation = (from as CoverGSVideoPlayer).mShowFullAnimation
    }

    fun click() {
        // Calls the base start logic directly, going around the empty override below.
        super.clickStartIcon()
    }

    override fun clickStartIcon() {
        // start icon clicks do nothing here; playback is started through click()
    }

}
