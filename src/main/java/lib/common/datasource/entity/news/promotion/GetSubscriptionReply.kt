/*
 * Tells whether the user is subscribed; subscribed stays null unless set.
 */
package lib.common.datasource.entity.news.promotion

data class GetSubscriptionReply(
    val subscribed: Boolean? = null
)
