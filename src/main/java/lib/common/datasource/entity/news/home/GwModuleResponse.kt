package lib.common.datasource.entity.news.home

/**
 * The gateway's answer at start: whether an upgrade is forced, the web host, and the switches.
 */
data class GwModuleResponse(
    val is_force_upgrade: Boolean? = null,
    val webview_url: String? = null,
    val gw_module: GwModule? = null
)
