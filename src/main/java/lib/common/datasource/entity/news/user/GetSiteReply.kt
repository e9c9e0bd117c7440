package lib.common.datasource.entity.news.user

import lib.common.datasource.entity.language.RegionInfo

/**
 * The site (region) the user is served from and the regions on offer.
 */
data class GetSiteReply(
    val region_code: String? = null,
    val regions: List<RegionInfo>? = null
)
