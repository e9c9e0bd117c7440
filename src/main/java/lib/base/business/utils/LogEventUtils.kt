package lib.base.business.utils

import lib.base.common.utils.LogUtils
import org.json.JSONObject

/**
 * The app's event log. An event is a JSON object whose "event" names it; each goes to the log
 * with the user id set by setLogUserId. Sending events to the server is left to the callers that
 * do it (UserInfoService.logEvent).
 */
class LogEventUtils private constructor() {

    private var userId: String? = null

    fun setLogUserId(id: String?) {
        userId = id
    }

    fun log(event: JSONObject) {
        LogUtils.info("LogEvent[${userId.orEmpty()}] $event")
    }

    fun log_cm_custom_msg(msg: String, e: Throwable?) {
        log(JSONObject().put("event", "cm_custom_msg").put("msg", msg).put("error", e?.toString()))
    }

    fun log_share() {
        log(JSONObject().put("event", "share"))
    }

    companion object {
        private val shared by lazy { LogEventUtils() }

        @JvmStatic
        fun getInstance(): LogEventUtils = shared

        /** A note on an unexpected state (a missing id, a failed call), logged as cm_network. */
        @JvmStatic
        fun network(msg: String) {
            shared.log(JSONObject().put("event", "cm_network").put("msg", msg))
        }

        @JvmStatic
        fun postException(e: Throwable) {
            LogUtils.error(e)
            shared.log_cm_custom_msg("exception", e)
        }
    }
}
