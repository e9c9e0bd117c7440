/*
 * Renders a static layout for view type 2, which is every root footer except one that is the last
 * item in the list. convert binds nothing and onClick ignores taps.
 */
package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.component.goods.R

class RootFooterProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.goods_item_xiaolaba_footer

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }
}
