/*
 * Binds view-type-1 rows to the goods_item_xiaolaba_item layout by putting the node's text into
 * content_goods_xiaolaba; convert casts its data to ItemNode, so any other node routed here
 * throws.
 */
package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.component.goods.R

/** One line of an opened marketing notice (type 1 in XiaoLaBaNodeAdapter). */
class ItemNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.goods_item_xiaolaba_item

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        helper.setText(R.id.content_goods_xiaolaba, (data as ItemNode).text)
    }
}
