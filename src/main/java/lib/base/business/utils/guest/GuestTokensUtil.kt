package lib.base.business.utils.guest

import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json

/** The tokens of this device's guest sessions, sent at login so their carts and orders join the account. */
object GuestTokensUtil {
    private const val SP_GUEST_TOKENS = "sp_guest_tokens"

    val guestTokens: List<String>
        get() = SPUtils.getInstance().getString(SP_GUEST_TOKENS, null)?.json2Obj(Array<String>::class.java)?.toList() ?: emptyList()

    fun addGuestToken(token: String) {
        if (token.isNotBlank() && token !in guestTokens) SPUtils.getInstance().putString(SP_GUEST_TOKENS, (guestTokens + token).obj2Json())
    }
}
