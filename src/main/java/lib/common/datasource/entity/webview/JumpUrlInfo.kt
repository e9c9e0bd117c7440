package lib.common.datasource.entity.webview

/** The parts of a web page's location the app checks, named as in the page: pathname e.g. "/faq". */
data class JumpUrlInfo(
    val href: String? = null,
    val pathname: String? = null,
    val search: String? = null
)
