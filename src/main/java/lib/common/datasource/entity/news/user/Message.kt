package lib.common.datasource.entity.news.user

/**
 * An in-app message; type GOT_REGISTER_COUPONS or GOT_APPLOGIN_COUPONS says coupons were given,
 * just_received_value how much.
 */
data class Message(
    val _id: String? = null,
    val type: String? = null,
    val payload: MessagePayload? = null
)

data class MessagePayload(
    val extra_actions: MessageExtraActions? = null
)

data class MessageExtraActions(
    val just_received_value: String? = null
)
