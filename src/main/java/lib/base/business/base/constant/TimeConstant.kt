package lib.base.business.base.constant

import java.text.DateFormat
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil

object TimeConstant {
    /** Dates as the user reads them: in the chosen language, in the chosen region's time zone. */
    fun localTimeFormat(): DateFormat =
        DateFormat.getDateInstance(DateFormat.MEDIUM, LocalManageUtil.getLanguageSP().locale).apply {
            timeZone = RegionManageUtil.timeZoneSP
        }
}
