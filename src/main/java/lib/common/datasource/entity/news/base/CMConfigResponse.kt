package lib.common.datasource.entity.news.base

/**
 * App settings from the server.
 */
data class CMConfigResponse(
    val is_show_cate1_img: Boolean? = null
)
