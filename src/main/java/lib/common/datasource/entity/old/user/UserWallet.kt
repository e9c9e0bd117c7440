/*
 * The user's wallet, holding only its balance as an OldPrice.
 */
package lib.common.datasource.entity.old.user

import lib.common.datasource.entity.news.item.OldPrice

data class UserWallet(
    val balance: OldPrice? = null
)
