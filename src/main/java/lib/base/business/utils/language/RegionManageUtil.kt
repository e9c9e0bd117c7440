package lib.base.business.utils.language

import java.util.TimeZone
import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.language.RegionInfo

/** The region the user shops in, and the regions the shop serves, kept in SPUtils. */
object RegionManageUtil {
    private const val SP_REGION = "app_region"
    private const val SP_REGIONS = "app_regions"

    val usRegionInfo = RegionInfo(region_code = "US", display_title = "United States", currency = "USD", currency_display = "US$")

    /** The chosen region; the US until one is chosen. */
    fun getRegionSP(): RegionInfo =
        SPUtils.getInstance().getString(SP_REGION, null)?.json2Obj(RegionInfo::class.java) ?: usRegionInfo

    fun setRegionSP(region: RegionInfo) {
        SPUtils.getInstance().putString(SP_REGION, region.obj2Json())
    }

    val timeZoneSP: TimeZone get() = TimeZone.getTimeZone(getRegionSP().timezone)

    /** The regions the shop serves by region code, as last set from the user's site; the US until then. */
    fun getRegionInfoMap(): Map<String, RegionInfo> =
        (SPUtils.getInstance().getString(SP_REGIONS, null)?.json2Obj(Array<RegionInfo>::class.java)?.toList() ?: listOf(usRegionInfo))
            .associateBy { it.region_code }

    fun setRegionInfos(regions: List<RegionInfo>) {
        SPUtils.getInstance().putString(SP_REGIONS, regions.obj2Json())
    }
}
