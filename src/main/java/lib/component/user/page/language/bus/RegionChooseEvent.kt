package lib.component.user.page.language.bus

import lib.common.datasource.entity.language.RegionInfo

/** Posted by RegionChooseDialog when the user picks a region. */
data class RegionChooseEvent(val data: RegionInfo)
