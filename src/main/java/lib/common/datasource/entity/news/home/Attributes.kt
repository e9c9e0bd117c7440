/*
 * Carries optional attributes for home content: the text, image, id and schema URL fields default
 * to null, while the three layout fields have fixed non-null string defaults.
 */
package lib.common.datasource.entity.news.home

data class Attributes(
    val header_title: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val banner_footer_socialview: String? = null,
    val banner_header_countdown: String? = null,
    val banner_header_countdown2: String? = null,
    val banner_header_more: String? = null,
    val price_comparison_banner_image: String? = null,
    val price_comparison_banner_id: String? = null,
    val price_comparison_banner_title: String? = null,
    val price_comparison_banner_sub_title: String? = null,
    val price_comparison_banner_icon: Boolean? = null,

    val paging_endless_set_id: String? = null,
    val paging_endless_title: String? = null,
    val paging_endless_title_img: String? = null,
    val column: String = "0",
    val ratio: String = "1.89",
    val row: String = "0",

    val schema_url: String? = null,
    val schema_url_web: String? = null,
)
