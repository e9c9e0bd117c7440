/*
 * A list adapter built on one row layout, whose binding fills a single text field.
 */
package lib.component.goods.page.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.common.datasource.entity.news.search.Category
import lib.component.goods.R

/** The categories suggested for the words typed, one row each. */
class SearchSuggestAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.goods_item_category_suggest) {

    /**
     * Only category_name is shown; the other Category fields are not bound.
     */
    override fun convert(holder: BaseViewHolder, item: Category) {
        holder.setText(R.id.tv_goods_category_title, item.category_name)
    }
}
