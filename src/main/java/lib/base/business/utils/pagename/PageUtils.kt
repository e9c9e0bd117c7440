package lib.base.business.utils.pagename

/** Page names in the event log (mPage of the screens). */
object PageUtils {
    const val PAGE_FAQ = "faq"
    const val PAGE_TOPIC_LIST = "topic_list"
    const val PAGE_CHABOT = "chatbot"
}
