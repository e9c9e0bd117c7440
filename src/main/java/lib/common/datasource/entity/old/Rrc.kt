/*
 * Three nullable settings, an enabled flag and two page strings, each defaulting to null.
 */
package lib.common.datasource.entity.old

data class Rrc(
    val rrc_enabled: Boolean? = null,
    val rrc_list_page_url: String? = null,
    val rrc_submit_page_url: String? = null
)
