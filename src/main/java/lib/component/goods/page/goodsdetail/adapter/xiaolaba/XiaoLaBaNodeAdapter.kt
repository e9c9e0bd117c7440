/*
 * Builds a node list from one full-span header provider, one item provider and two footer
 * providers. It picks each row's view type so that it matches the itemViewType of the provider
 * meant to draw it.
 */
package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import lib.base.common.imageloader.ImageLoader
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class XiaoLaBaNodeAdapter(imgLoader: ImageLoader) : BaseNodeAdapter() {
    init {
        addFullSpanNodeProvider(RootNodeProvider(imgLoader))
        addNodeProvider(ItemNodeProvider())
        addFooterNodeProvider(RootFooterProvider())
        addFooterNodeProvider(RootEmptyFooterProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // For example, [Root, Item, Footer, Root, Footer] yields 0, 1, 2, 0, -1.
        return when {
            node is RootNode -> 0
            node is ItemNode -> 1
            // the footer of the last root uses the empty footer layout
            node is RootFooterNode && data.last() != node -> 2
            else -> -1
        }
    }
}
