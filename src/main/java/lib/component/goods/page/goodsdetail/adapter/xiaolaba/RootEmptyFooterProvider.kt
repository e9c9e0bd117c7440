/*
 * Renders a static layout for view type -1, which XiaoLaBaNodeAdapter gives to the last root
 * footer and to any unmatched node. convert binds nothing and onClick ignores taps.
 */
package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.component.goods.R

class RootEmptyFooterProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = -1

    override val layoutId: Int
        get() = R.layout.goods_item_xiaolaba_footer_empty

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
