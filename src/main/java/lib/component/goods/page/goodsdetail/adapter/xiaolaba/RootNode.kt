package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.entity.node.NodeFooterImp
import lib.common.datasource.entity.news.DetailPageMarketingNoticeItem

/**
 * A marketing notice ("xiaolaba") of the goods detail page, with its lines as children and a
 * footer row after them.
 */
class RootNode(
    val xiaolaba: DetailPageMarketingNoticeItem,
    override val childNode: MutableList<BaseNode>? = null
) : BaseExpandNode(), NodeFooterImp {
    override val footerNode: BaseNode = RootFooterNode()
}
