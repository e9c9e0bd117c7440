/*
 * One popup: an id, an image and a scheme, all nullable.
 */
package lib.common.datasource.entity.news.home

data class Popup(
    val p_id: String? = null,
    val image: String? = null,
    val scheme: String? = null
)
