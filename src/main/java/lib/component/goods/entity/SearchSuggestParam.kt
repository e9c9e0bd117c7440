/*
 * Carries the non-null query text for a search-suggestion request.
 */
package lib.component.goods.entity

data class SearchSuggestParam(
        val query: String
)
