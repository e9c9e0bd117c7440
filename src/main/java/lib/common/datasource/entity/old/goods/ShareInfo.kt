/*
 * What a shared goods item shows: title, shown link and image.
 */
package lib.common.datasource.entity.old.goods

data class ShareInfo(
    val title: String? = null,
    val display_link: String? = null,
    val image: String? = null
)
