package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.item.OldPrice

/** A shipping channel of a mall. */
data class Channel(
    val id: String? = null,
    val name: String? = null,
    val price: OldPrice? = null
)
