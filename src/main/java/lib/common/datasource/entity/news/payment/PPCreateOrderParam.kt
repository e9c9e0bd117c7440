/*
 * Requires an amount; description, custom_id and the return and cancel URLs are optional and
 * default to null.
 */
package lib.common.datasource.entity.news.payment

import lib.common.datasource.entity.news.item.OldPrice

data class PPCreateOrderParam(
    val amount: OldPrice,
    val description: String? = null,
    val custom_id: String? = null,
    val return_url: String? = null,
    val cancel_url: String? = null,
)
