package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import com.chad.library.adapter.base.entity.node.BaseNode

/** The row after a marketing notice's lines. */
class RootFooterNode : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
