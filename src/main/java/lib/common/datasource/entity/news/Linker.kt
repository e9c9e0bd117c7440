package lib.common.datasource.entity.news

/**
 * Groups a banner id, a search string and a link type, each null when absent.
 */
class Linker(
    val banner_id: String? = null, val search: String? = null, val link_type: String? = null
)
