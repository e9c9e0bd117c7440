/*
 * Shows a banner of URL strings as images, or as a looping video at type 0, and forwards the host
 * activity's lifecycle to the shared GSYVideoManager. With hasVideo false every item has view type
 * 1 and becomes an image. With hasVideo true the view type is the position, so only position 0
 * gets a video holder. Playback is paused, resumed and released through the global manager, driven
 * by lifecycle events and by the video holder attaching to or detaching from the window.
 */
package lib.component.goods.page.goodsdetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import lib.base.common.utils.BaseUtils

import lib.base.business.base.widget.CoverGSVideoPlayer
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.component.goods.R

class GoodsDetailBannerAdapter(val context: Context, datas: List<String>?, val hasVideo: Boolean = false) : BannerAdapter<String, RecyclerView.ViewHolder>(datas), LifecycleObserver {

    /**
     * Lifecycle forwarding is set up only when the context is an AppCompatActivity; with any other
     * context, pause, resume and destroy never reach the video manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (context is AppCompatActivity)
            (context as AppCompatActivity).lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Frees the video player state held by the global manager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        GSYVideoManager.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        GSYVideoManager.onResume()
    }

    /**
     * Resumes the global manager when the video page scrolls back into the window; image holders
     * never trigger it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (hasVideo) {
            if (holder is BannerVideoHolder && holder.player != null) {
                GSYVideoManager.onResume()
            }
        }
    }

    /**
     * Pauses the global manager when the video page leaves the window, so it does not keep playing
     * off-screen.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (hasVideo) {
            if (holder is BannerVideoHolder && holder.player != null) {
                GSYVideoManager.onPause()
            }
        }
    }

    /**
     * Example with hasVideo true: positions 0, 1 and 2 give types 0, 1 and 2, so only position 0
     * is created as a video holder in onCreateHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!hasVideo) {
            1
        } else {
            position
        }
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, item: String, position: Int, size: Int) {
        if (hasVideo && holder.getItemViewType() == 0) {
            (holder as BannerVideoHolder).player.setUp(item, true, null)
            // Starts playback by clicking the start button only when the player is not already
            // playing, so rebinding does not restart it.
            if (!holder.player.isInPlayingState) {
                holder.player.startButton.performClick()
            }
        } else {
            // This cast relies on onCreateHolder building an image holder for every view type
            // above 0.
            val imgHolder = holder as BannerImgHolder
            BaseUtils.getAppComponent().imageLoader().loadImage(context, GlideImageConfig.builder()
                .url(item)
                .big()
                .imageView(imgHolder.imageView)
                .build()
            )
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        // Type 0 is the only type that gets the video layout; any positive type gets a plain image
        // view.
        if (viewType > 0) {
            val imageView = ImageView(context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // The background colour fills the space that FIT_CENTER leaves around images that do
            // not match the banner's aspect ratio.
            imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.cm_p4_ff))
            return BannerImgHolder(imageView)
        } else {
            val view = BannerUtils.getView(parent, R.layout.goods_item_detail_banner_video)
            return BannerVideoHolder(view)
        }
    }

    class BannerImgHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    class BannerVideoHolder(var view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The player is looked up in the inflated video layout and configured once in init.
         */
        var player: CoverGSVideoPlayer = view.findViewById(R.id.video_goods_detial_player)

        init {
            // The options turn on touch gestures, looping and start-after-prepare, hide the action
            // bar and status bar in fullscreen, and suppress the Wi-Fi tip.
            GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setLooping(true)
                .setFullHideActionBar(true)
                .setFullHideStatusBar(true)
                .setStartAfterPrepared(true)
                .setNeedShowWifiTip(false)
                .build(player)
        }
    }

}
