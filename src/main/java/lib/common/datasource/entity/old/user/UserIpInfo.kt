package lib.common.datasource.entity.old.user

/** What the server makes of the client's address: the ip, its country and the anonymous id. */
data class UserIpInfo(
    val ip: String? = null,
    val country: String? = null,
    val aid: String? = null
)
