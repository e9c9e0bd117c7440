package lib.common.datasource.entity.news

/**
 * Describes a spin feature: an active flag, two entries that each have an image, a scheme string
 * and a Linker, and a shop-now scheme with its Linker. Every field may be null.
 */
data class LuckySpin(
    val active: Boolean? = null,
    val entry_first_image: String? = null,
    val entry_first_scheme_v2: String? = null,
    val entry_first_linker: Linker? = null,
    val entry_second_image: String? = null,
    val entry_second_scheme_v2: String? = null,
    val entry_second_linker: Linker? = null,
    val shop_now_linker: Linker? = null,
    val shop_now_scheme_v2: String? = null
)
