/*
 * Value holder of four boolean flags and two integer counts, all required with no defaults.
 */
package lib.common.datasource.entity.old.user

data class UserCoins(
    val addAddress: Boolean,
    val eligibleCheckIn: Boolean,
    val installApp: Boolean,
    val numCoins: Int,
    val openNoti: Boolean,
    val successiveCheckinDays: Int
)
