package lib.common.datasource.entity.log

/**
 * Play state of one video for the play log: position and duration in ms, progress from 0 to 1.
 */
open class LogVideoEntity(
    var videoPosition: Long = 0L,
    var videoDuration: Long = 0L,
    var videoProgress: Float = 0f,
    var isVideoComplete: Boolean = false
) {
    /** Starts a new play record; the duration, once known, is kept. */
    fun reset() {
        videoPosition = 0L
        videoProgress = 0f
        isVideoComplete = false
    }
}
