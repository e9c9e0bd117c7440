/*
 * Wraps an optional UserCoins that is null when omitted, so readers must handle its absence.
 */
package lib.common.datasource.entity.old.user

data class UserCheckInfo(val user:UserCoins? = null)
