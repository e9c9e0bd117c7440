/*
 * Describes one region's code, timezone, currency and address display rules; built with no
 * arguments it yields an INTL region on America/New_York time, with available set to 1.
 */
package lib.common.datasource.entity.language

data class RegionInfo(
    var region_code: String = "INTL",
    var sub_region_code: String? = null,
    var timezone: String = "America/New_York",
    val display_title: String = "",
    var display_icon_url: String="",
    val currency: String = "",
    val currency_display: String = "",
    val address_display_rule: String = "7",
    val address_edit_sort_rule: String = "4",
    val address_edit_title_rule: String = "6",
    val available: Int = 1,
    var first_letter:String=""
)
