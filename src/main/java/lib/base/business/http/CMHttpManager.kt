package lib.base.business.http

/** The addresses of the shop's web pages: the web host the gateway gives at start (intent_app_host). */
class CMHttpManager private constructor() {

    var webHost: String = ""

    /** The express checkout page. */
    fun ecUrl(): String = "${webHost.trimEnd('/')}/ec"

    companion object {
        private val shared by lazy { CMHttpManager() }

        @JvmStatic
        fun getInstance(): CMHttpManager = shared
    }
}
