/*
 * Groups three optional text values, and each one is null when omitted.
 */
package lib.common.datasource.entity.old

data class  Strings(
    val itemshow_reward_desc: String? = null,
    val mall_coupon: String? = null,
    val shopping_procedure: String? = null
)
