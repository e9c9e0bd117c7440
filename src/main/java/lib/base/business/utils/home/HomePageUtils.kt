package lib.base.business.utils.home

import lib.common.datasource.entity.news.home.BannerEntry
import lib.common.datasource.entity.news.home.NewAdBanners

object HomePageUtils {
    /** The ad banners the item lists show, from the start-up sync. */
    var adBanners: List<BannerEntry> = emptyList()
        private set

    fun setAdBanners(banners: NewAdBanners) {
        adBanners = banners.banners.orEmpty()
    }
}
