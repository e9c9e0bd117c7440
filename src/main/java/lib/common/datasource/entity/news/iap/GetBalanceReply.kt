/*
 * Reply carrying a balance as a whole number, possibly null.
 */
package lib.common.datasource.entity.news.iap

data class GetBalanceReply(
    val balance: Long? = null
)
