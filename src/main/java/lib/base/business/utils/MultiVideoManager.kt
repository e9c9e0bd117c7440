package lib.base.business.utils

import android.content.Context
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager

/**
 * A video manager per key (a screen, or a list), so several players can play at once and a screen
 * releases only its own. Sound is switched per player type, for all managers of that type.
 */
class MultiVideoManager private constructor(val type: String?) : GSYVideoBaseManager() {

    fun onPause() {
        listener()?.onVideoPause()
    }

    companion object {
        private val managers = HashMap<String, MultiVideoManager>()
        private val mutedTypes = HashMap<String, Boolean>()

        /** The manager of key, made on first use; a new one starts with its type's sound state. */
        @Synchronized
        @JvmStatic
        fun getCustomManager(key: String, type: String? = null): MultiVideoManager =
            managers.getOrPut(key) { MultiVideoManager(type).apply { setNeedMute(isVideoMuted(type)) } }

        /** Players start muted until their type is switched on. */
        @JvmStatic
        fun isVideoMuted(type: String?): Boolean = mutedTypes[type ?: ""] ?: true

        @Synchronized
        @JvmStatic
        fun muteVideos(type: String, mute: Boolean) {
            mutedTypes[type] = mute
            managers.values.filter { it.type == type }.forEach { it.setNeedMute(mute) }
        }

        /** Ends the videos of key; its players return to their normal state. */
        @Synchronized
        @JvmStatic
        fun releaseAllVideos(key: String) {
            managers.remove(key)?.apply {
                listener()?.onCompletion()
                releaseMediaPlayer()
            }
        }
    }
}

/** Pauses the videos of the screen ctx (the players there key their manager by the screen). */
fun onVideoPause(ctx: Context) {
    MultiVideoManager.getCustomManager(ctx.toString()).onPause()
}

fun onVideoRelease(ctx: Context) {
    MultiVideoManager.releaseAllVideos(ctx.toString())
}
