package lib.base.business.utils.search

import lib.base.common.utils.SPUtils
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json

/** The user's search queries, newest first, at most MAX, kept in SPUtils. */
object SearchUtils {
    private const val SP_SEARCH_HISTORIES = "sp_search_histories"
    private const val MAX = 20

    val searchHistories: List<String>
        get() = SPUtils.getInstance().getString(SP_SEARCH_HISTORIES, null)?.json2Obj(Array<String>::class.java)?.toList() ?: emptyList()

    /** Puts the query first; a query already there moves up rather than repeating. */
    fun addSearchHistory(query: String) {
        val q = query.trim().takeIf { it.isNotEmpty() } ?: return
        SPUtils.getInstance().putString(SP_SEARCH_HISTORIES, (listOf(q) + (searchHistories - q)).take(MAX).obj2Json())
    }

    fun clearSearchHistories() {
        SPUtils.getInstance().putString(SP_SEARCH_HISTORIES, null)
    }
}
