package lib.common.datasource.entity.news.item

/**
 * The pay-later note on the goods detail page for a given amount.
 */
data class DpPaymentDesc(
    val icon: String? = null,
    val desc: String? = null
)
