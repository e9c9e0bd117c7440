/*
 * Query, filters, page and sort choice for a search request; by default it asks for ITEMS sorted
 * by top, descending.
 */
package lib.component.goods.entity

import lib.common.datasource.entity.old.goods.Filters
import lib.component.goods.base.widget.SearchFilterView

data class SearchParam(
        val query: String?,
        val filters: Filters?,
        val page: Int = 0,
        val searchResult: String = "ITEMS",
        val sortAscending: Boolean = false,
        val sortField: String = SearchFilterView.SORTFIELD_TOP
)
