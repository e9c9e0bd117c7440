/*
 * Wraps an optional generic categories payload under the search_options key.
 */
package lib.common.datasource.entity.news.search

import lib.common.datasource.entity.old.goods.Categories

data class SearchOptions<T>(val search_options: Categories<T>? = null)
