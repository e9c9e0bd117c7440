/*
 * Opens the item detail page for a cart item, adding an optional list position and page source.
 */
package lib.component.cart.utils

import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.common.datasource.entity.news.cart.CartItem

class CartUtils {

     /**
         * item点击跳转详情
         */
        fun onAdapterItemClick(data: CartItem, pageSource: String? = null, itemPosition: Int? =null){
            // A blank spu_id counts the same as a missing one: it is logged and navigation is
            // skipped.
            val spuId = data.spu_id?.takeIf{
                it.isNotBlank()
            }
            if (spuId == null) {
                LogEventUtils.network("CartUtils onAdapterItemClick spu id is null")
                return
            }

            val  postcard =IntentUtils.onItemWithPre(spuId, data.title, data.primary_image)
            // Negative positions are left off the postcard.
            itemPosition?.takeIf { it >= 0 }?.let{
                postcard.withInt("item_position",it)
            }

            pageSource?.takeIf { it.isNotBlank() }?.let{
                postcard.withString("page_source",it)
            }
            postcard.navigation()
        }

}
