package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.payment.RecurringCardInfo

/** The user's saved cards. */
data class AdyenRecurringDetailEntity(
    val recurring_details: List<RecurringCardInfo>? = null
)
