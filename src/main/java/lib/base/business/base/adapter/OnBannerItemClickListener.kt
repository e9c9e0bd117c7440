package lib.base.business.base.adapter

import android.view.View
import lib.base.business.utils.elementClick
import lib.base.business.utils.goBySchema
import lib.common.datasource.entity.news.home.CMBanner

/** Opens what the banner links to (e.g. from a list's "view more" footer) and logs the click. */
class OnBannerItemClickListener(private val banner: CMBanner) : View.OnClickListener {
    override fun onClick(v: View?) {
        banner.elementClick()
        banner.goBySchema(banner.nodeId)
    }
}
