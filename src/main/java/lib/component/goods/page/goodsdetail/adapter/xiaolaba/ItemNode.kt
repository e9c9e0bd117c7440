package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import com.chad.library.adapter.base.entity.node.BaseNode

/** One line of a marketing notice. */
class ItemNode(val text: String?) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
