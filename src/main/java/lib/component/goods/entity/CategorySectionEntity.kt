package lib.component.goods.entity

import com.chad.library.adapter.base.entity.SectionEntity
import lib.common.datasource.entity.news.search.Children

/**
 * A row of the category list: a header with its title, or a child category (data).
 */
data class CategorySectionEntity(
    override val isHeader: Boolean,
    val header: String? = null,
    val data: Children? = null
) : SectionEntity
