package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import lib.base.business.R

/** The full-screen player of the video page: the standard controls in view_video_control_player. */
class VideoControlPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId() = R.layout.view_video_control_player
}
