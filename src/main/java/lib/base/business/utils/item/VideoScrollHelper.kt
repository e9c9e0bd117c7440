/*
 * Plays, pauses and releases videos inside a RecyclerView as it scrolls. playCurrentVideo turns
 * the layout manager's visible range into a count and pushes it into debounceSubject.
 * debounceSubject delivers at most one value per 100 ms window to playVideo on the main thread.
 * playVideo picks the first player that is visible enough and in an allowed state, then posts a
 * PlayRunnable on playHandler after delayMills; if no player qualifies, it releases the videos.
 * The single pending runnable is shared by playVideo, clear and resume. When mKey is set, release
 * and pause go through MultiVideoManager; otherwise they go through the context-wide helpers.
 */
package lib.base.business.utils.item

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import lib.base.business.utils.MultiVideoManager
import lib.base.business.utils.onVideoPause
import lib.base.business.utils.onVideoRelease
import lib.base.common.base.SimpleActivity
import lib.base.common.utils.ActivityUtils
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * RecyclerView滑动时，使视频进行播放、暂停、销毁
 * playId类型须是 GSYBaseVideoPlayer
 */
class VideoScrollHelper(
    recyclerView: RecyclerView,
    playId: Int,
    mKey: String? = null,
    delayMills: Long = 200,
    visiblePercent: Float = 0.5f,
) {

    companion object {
        /**
         * Lives in the companion object, so every helper instance in the process shares this one
         * value.
         */
        var isNotWifiTipsShow = false
    }

    /**
     * Sets the scan order in playVideo: when true, children are checked from the last index down
     * to 0, so the lowest qualifying player wins instead of the highest.
     */
    var isSlideUp = false

    private val mKey: String?
    private val playId: Int
    /**
     * Fraction of the player's height that must be inside its local visible rect; with 0.5 and a
     * 400 px player, at least 200 px must show.
     */
    private val visiblePercent: Float
    private val delayMills: Long

    private val interval = 100L

    /**
     * throttleLast keeps only the newest value in each 100 ms window, so calls pushing 3, 4 and 5
     * within one window run playVideo(5) once. The disposable is registered only when the context
     * is a SimpleActivity.
     */
    private val debounceSubject = PublishSubject.create<Int>().apply {
        val disposable = throttleLast(interval, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                playVideo(it)
            }
        (recyclerView.context as? SimpleActivity)?.addSubscribe(disposable)
    }

    /**
     * Bound to the main looper so posted runnables touch views on the UI thread.
     */
    private val playHandler = Handler(Looper.getMainLooper())

    /**
     * Checks visibility again when it runs, because the view may have scrolled during the post
     * delay.
     */
    class PlayRunnable(
        var gsyBaseVideoPlayer: GSYBaseVideoPlayer?,
        private val visiblePercent: Float = 0.5f,
    ) : Runnable {
        override fun run() {
            gsyBaseVideoPlayer?.takeIf {
                it.visibility == View.VISIBLE
            }?.apply {
                val rect = Rect()
                getLocalVisibleRect(rect)
                val minHeight = height * visiblePercent
                // A player that has not been laid out has height 0, which makes minHeight 0 and
                // stops here.
                if (minHeight <= 0) {
                    return
                }
                val visHeight = (rect.bottom - rect.top).toFloat()
                // Negative rect edges or a visible height below minHeight mean the player is not
                // shown enough to start.
                if (rect.bottom < 0 || rect.top < 0 || visHeight < minHeight) {
                    return
                }
                // 允许播放的播放器状态
                if (currentPlayer.currentState !in intArrayOf(0, 7, 5, 2, 6)) {
                    return
                }
                val current = currentPlayer
                if (current != null && current.currentState == 5) {
                    onVideoResume()
                } else if (currentPlayer.currentState == 2) {
                    if (!gsyVideoManager.isPlaying) {
                        gsyVideoManager.start()
                    }
                } else {
                    startPlayLogic()
                }
            }
        }
    }

    /**
     * At most one play task is pending; the reference is kept so it can be cancelled or posted
     * again by resume.
     */
    private var runnable: PlayRunnable? = null
    /**
     * A weak reference, so the helper does not keep the RecyclerView alive; every use checks it
     * for null.
     */
    private val mRcv: WeakReference<RecyclerView>

    init {
        this.mKey = mKey
        this.playId = playId
        this.delayMills = delayMills
        this.visiblePercent = visiblePercent
        this.mRcv = WeakReference<RecyclerView>(recyclerView)
    }

    /**
     * 在前visibleItemCount+1个子View中查找可播放的视频并延迟播放，找不到则销毁视频
     */
    private fun playVideo(visibleItemCount: Int) {
        LogUtils.d("VideoScrollHelper playCurrentVideo debounce")
        var currentPlayer: GSYBaseVideoPlayer? = null
        mRcv.get()?.layoutManager?.let { layoutManager ->
            val playingStateList = intArrayOf(0, 1, 7, 5, 2)
            // The range is inclusive, so a count of 2 checks child indices 0, 1 and 2. These are
            // indices among attached children, not adapter positions.
            val range = if (isSlideUp) visibleItemCount downTo 0 else 0..visibleItemCount
            for (position in range) {
                LogUtils.d("VideoScrollHelper playCurrentVideo debounce $position")
                val player = layoutManager.getChildAt(position)?.findViewById<GSYBaseVideoPlayer>(playId)
                // 找到能播放或正在播放的视频
                if (player != null && player.visibility == View.VISIBLE) {
                    val rect = Rect()
                    player.getLocalVisibleRect(rect)
                    val minHeight = player.height * visiblePercent
                    val visHeight = (rect.bottom - rect.top).toFloat()
                    val visibleCondition = minHeight > 0 && rect.bottom >= 0 && rect.top >= 0 && visHeight >= minHeight
                    // The loop stops at the first player that is both visible enough and in an
                    // allowed state.
                    if (visibleCondition && player.currentPlayer.currentState in playingStateList) {
                        currentPlayer = player
                        break
                    }
                }
            }
        }
        val targetPlayer = currentPlayer
        // Any earlier pending task is cancelled first, so only the newest target is started after
        // delayMills.
        if (targetPlayer != null) {
            runnable?.let {
                playHandler.removeCallbacks(it)
                runnable = null
            }
            val playRunnable = PlayRunnable(targetPlayer, visiblePercent)
            playHandler.postDelayed(playRunnable, delayMills)
            runnable = playRunnable
        } else {
            // 若当前播放的视频不在此播放页滑动范围内，则销毁视频
            runnable?.let {
                playHandler.removeCallbacks(it)
                runnable = null
            }
            // When no child qualifies, the videos are released through destroy.
            destroy()
        }
    }

    /**
     * Without network this shows a toast and no dialog. Otherwise it asks for confirmation, and
     * only the positive button starts playback.
     */
    private fun GSYBaseVideoPlayer.showWifiDialog(context: Context) {
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.resources.getString(R.string.no_net), Toast.LENGTH_LONG)
                .show()
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setMessage(context.resources.getString(R.string.tips_not_wifi))
        builder.setPositiveButton(
            context.resources.getString(R.string.tips_not_wifi_confirm), fun(
                dialog: DialogInterface,
                which: Int
            ) {
                dialog.dismiss()
                //开始播放
                startPlayLogic()
            }
        )
        builder.setNegativeButton(
            context.resources.getString(R.string.tips_not_wifi_cancel), fun(
                dialog: DialogInterface,
                which: Int
            ) {
                dialog.dismiss()
            }
        )
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Starts playback directly on Wi-Fi and goes through the confirmation dialog otherwise.
     */
    private fun GSYBaseVideoPlayer.startPlayLogic(context: Context) {
        if (!CommonUtil.isWifiConnected(context)) {
            showWifiDialog(context)
            return
        }
        startPlayLogic()
    }

    /**
     * 移除待执行的播放任务并销毁视频
     */
    fun clear() {
        runnable?.let {
            playHandler.removeCallbacks(it)
            runnable = null
        }
        destroy()
    }

    /**
     * A non-null mKey limits the release to that key's manager; otherwise the release applies to
     * the RecyclerView's context.
     */
    fun destroy() {
        if (mKey != null) {
            MultiVideoManager.releaseAllVideos(mKey)
        } else {
            mRcv.get()?.context?.apply {
                onVideoRelease(this)
            }
        }
    }

    /**
     * Leaves any pending runnable posted; only the video managers are told to pause.
     */
    fun pause() {
        if (mKey != null) {
            MultiVideoManager.getCustomManager(mKey).onPause()
        } else {
            mRcv.get()?.context?.apply {
                onVideoPause(this)
            }
        }
    }

    /**
     * 播放滚动范围内的视频
     */
    fun playCurrentVideo() {
        // Returns quietly when the RecyclerView has been collected or its context is no longer
        // valid.
        val context = mRcv.get()?.context ?: return
        if (!ActivityUtils.isValidContext(context)) {
            return
        }
        mRcv.get()?.takeIf {
            // getGlobalVisibleRect returns false when the list is entirely off screen, so nothing
            // is scheduled.
            it.visibility == View.VISIBLE && it.getGlobalVisibleRect(Rect())
        }?.let { recyclerView ->
            LogUtils.d("VideoScrollHelper playCurrentVideo")

            recyclerView.layoutManager?.apply {
                when (this) {
                    is StaggeredGridLayoutManager -> {
                        val firstPositions = IntArray(spanCount)
                        val lastPositions = IntArray(spanCount)
                        findFirstVisibleItemPositions(firstPositions)
                        findLastVisibleItemPositions(lastPositions)
                        // Across spans, the lowest first and highest last positions give the
                        // visible range. For example, firsts [3,4] and lasts [7,8] give 5. Spans
                        // showing no item report a negative first and are skipped.
                        val firstVisibleItem = firstPositions.filter { it >= 0 }.minOrNull() ?: return
                        val lastVisibleItem = lastPositions.maxOrNull() ?: return
                        // The difference becomes the last child index that playVideo scans.
                        debounceSubject.onNext(lastVisibleItem - firstVisibleItem)
                    }
                    is LinearLayoutManager -> {
                        // Header views are subtracted so the positions count data items only. With
                        // one header, a first of 2 and a last of 5 become 1 and 4, which pushes 3.
                        val extra = (recyclerView.adapter as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
                        val firstItem = findFirstVisibleItemPosition() - extra
                        val lastItem = findLastVisibleItemPosition() - extra
                        // If a header is still on screen the first item becomes negative, and no
                        // value is pushed.
                        if (firstItem < 0) return
                        debounceSubject.onNext(lastItem - firstItem)
                    }
                }
            }
        }
    }

    /**
     * 继续播放上次gsyBaseVideoPlayer
     */
    fun resume() {
        LogUtils.d("VideoScrollHelper resume[$mKey][${mRcv.get()?.context}]")
        val context = mRcv.get()?.context?.takeIf {
            ActivityUtils.isValidContext(it)
        } ?: return
        // Playback resumes only when this list's activity is the top activity.
        if (BaseUtils.getAppComponent().appManager().getTopActivity() != context) {
            return
        }
        // 是否可见
        mRcv.get()?.takeIf {
            it.visibility == View.VISIBLE && it.getGlobalVisibleRect(Rect())
        }?.also {
            // An existing task is posted again after 200 ms and checks visibility itself. Without
            // one, a full scan runs through playCurrentVideo.
            val playRunnable = runnable
            if (playRunnable != null) {
                playHandler.postDelayed(playRunnable, 200L)
            } else {
                playCurrentVideo()
            }
        }
    }
}
