/*
 * Groups boolean flags, text settings and nested Images, NavTab list, Rrc, Strings, Switches and
 * VersionDetails values into one settings object.
 */
package lib.common.datasource.entity.old

/**
 * Every property is nullable with a null default, so Control() builds with no arguments and any
 * field may be absent.
 */
data class Control(
    val customer_service: Boolean? = null,
    val customer_service_phone_number: String? = null,
    val display_item_stat: Boolean? = null,
    val homepage_background: String? = null,
    val images: Images? = null,
    val item_title_setting: String? = null,
    val nav_tabs: List<NavTab>? = null,
    val new_version: Boolean? = null,
    val paypal_ec_enabled: Boolean? = null,
    val rebate_enabled: Boolean? = null,
    val rrc: Rrc? = null,
    val search_keyword: String? = null,
    val search_prompt: String? = null,
    val search_query_prompt: String? = null,
    val show_cart_in_homepage: Boolean? = null,
    val strings: Strings? = null,
    val switches: Switches? = null,
    val version_details: VersionDetails? = null,
)
