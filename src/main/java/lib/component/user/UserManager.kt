package lib.component.user

import java.util.UUID
import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.user.UserInfo

/**
 * The signed-in user and this install's ids, kept in SPUtils so they outlive the process: the
 * UserInfo the login answered (its token signs the API calls), the guest token and the aid.
 */
class UserManager private constructor() {

    /** True on the run that first gives this install an aid. */
    val isNewInstall: Boolean = SPUtils.getInstance().getString(KEY_AID, null) == null

    /** Null while signed out. */
    var userInfo: UserInfo?
        get() = SPUtils.getInstance().getString(KEY_USER, null)?.json2Obj(UserInfo::class.java)
        set(value) = SPUtils.getInstance().putString(KEY_USER, value?.obj2Json())

    val isLogin: Boolean get() = !userInfo?.token.isNullOrBlank()

    var guestToken: String?
        get() = SPUtils.getInstance().getString(KEY_GUEST_TOKEN, null)
        set(value) = SPUtils.getInstance().putString(KEY_GUEST_TOKEN, value)

    /** The token the API calls carry: the user's, else the guest's. */
    fun token(): String? = userInfo?.token?.takeIf { it.isNotBlank() } ?: guestToken

    /** This install's id, made on first use. */
    fun getAid(): String = SPUtils.getInstance().getString(KEY_AID, null) ?: UUID.randomUUID().toString().also { setAid(it) }

    fun setAid(aid: String) = SPUtils.getInstance().putString(KEY_AID, aid)

    fun clear() {
        userInfo = null
        guestToken = null
    }

    companion object {
        private const val KEY_USER = "user_info"
        private const val KEY_GUEST_TOKEN = "guest_token"
        private const val KEY_AID = "aid"

        private val shared by lazy { UserManager() }

        @JvmStatic
        fun getInstance(): UserManager = shared
    }
}
