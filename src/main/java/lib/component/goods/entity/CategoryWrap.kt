/*
 * Pairs an optional category with its list of category sections.
 */
package lib.component.goods.entity

import lib.common.datasource.entity.news.search.Children

data class CategoryWrap(val category: Children? = null, val categorySections: List<CategorySectionEntity>)
