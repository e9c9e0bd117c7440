package lib.base.business.base.dialog

import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import lib.base.business.R
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.SimpleActivity
import lib.base.common.bus.RxBus
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.cart.NewCartEntries
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import org.json.JSONObject

/**
 * Add an item to the cart from a list: show(spuId …) loads the goods detail (GoodsInfoService
 * .getGoodsDetail) and opens the SKU chooser (AddToCartDialogContent) from the bottom. Its confirm
 * puts the chosen sku and quantity in the cart (CartInfoService.updateCart, with each sku's new
 * total: what the cart held plus the quantity), closes, posts UpdateCartEvent and tells the
 * listener; "Buy it now" goes to checkout with that sku alone (IntentUtils.onPlaceOrder).
 *
 * Given a [cartItem], the chooser starts from its specs and quantity and confirm replaces that
 * cart line with the chosen sku and quantity.
 */
class AddToCartDialog @JvmOverloads constructor(
    private val activity: SimpleActivity,
    private val cartItem: CartItem? = null,
    private val listener: OnAddToCartDialogStatusListener? = null
) {

    /** Where the add came from, sent with the add_to_cart log. */
    data class ExtraData(
        val position: Int,
        val pageSource: String?,
        val reqUuid: String?,
        val skuId: String?
    )

    interface OnAddToCartDialogStatusListener : OnAddToCartDialogContentListener {
        /** The cart took [updateQuantity] more; [isFreeShipping] when the cart now ships free. */
        fun onUpdateCartSuccess(updateQuantity: Int, isFreeShipping: Boolean)
    }

    private var extraData: ExtraData? = null
    private var spuId = ""

    private val content = AddToCartDialogContent(activity, object : OnAddToCartDialogContentListener {
        override fun onConfirm(sku: Sku, quantity: Int) {
            listener?.onConfirm(sku, quantity)
            addToCart(sku, quantity)
        }

        override fun onBuyNow(sku: Sku, quantity: Int) {
            popup.dismiss()
            IntentUtils.onPlaceOrder(orderCartEntry = arrayListOf("$spuId-${sku.id()}-$quantity"))?.navigation()
        }

        override fun onClose() {
            listener?.onClose()
        }

        override fun onDismiss(skuPrimaryImg: String) {
            listener?.onDismiss(skuPrimaryImg)
        }
    })
    private val popup: BasePopupView = XPopup.Builder(activity).asCustom(content)

    fun bindExtraData(extraData: ExtraData?) {
        this.extraData = extraData
    }

    /** [isOnlyAddCart]: the chooser shows one confirm button, without "Buy it now". */
    fun show(spuId: String?, isOnlyAddCart: Boolean) = show(spuId, null, isOnlyAddCart)

    /**
     * Opens the chooser for [spuId], starting from sku [skuId] or the specs [attributes] (spec
     * name to value) and [quantity].
     */
    fun show(
        spuId: String?,
        skuId: String? = null,
        isOnlyAddCart: Boolean = false,
        attributes: JsonObject? = null,
        quantity: Int = 1
    ) {
        if (spuId.isNullOrBlank()) return
        this.spuId = spuId
        activity.showLoading()
        RouterUtils.getInstance().navigation(GoodsInfoService::class.java)
            .getGoodsDetail(spuId, skuId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<CMItemDetail>(activity) {
                override fun onNext(detail: CMItemDetail) {
                    activity.hideLoading()
                    val start = attributes ?: detail.skus?.firstOrNull { it.id() == skuId }?.attributes
                    val values = start?.entrySet()?.filter { it.value.isJsonPrimitive }
                        ?.associate { it.key to it.value.asString }.orEmpty()
                    content.setGoodsDetail(detail)
                    content.update(detail, values, isOnlyAddCart || cartItem != null, quantity)
                    popup.show()
                }

                override fun onError(e: Throwable) {
                    activity.hideLoading()
                    super.onError(e)
                }
            }).let { activity.addSubscribe(it) }
    }

    private fun addToCart(sku: Sku, quantity: Int) {
        val skuId = sku.id() ?: return
        val cartService = RouterUtils.getInstance().navigation(CartInfoService::class.java)
        val inCart = cartService.getCartSkuList()
        val entries = mutableMapOf<String, UpdateCartEntry>()
        val oldSkuId = cartItem?.sku_id
        val total = if (oldSkuId == skuId) quantity else (inCart[skuId]?.quantity ?: 0) + quantity
        val added = total - (inCart[skuId]?.quantity ?: 0)
        if (oldSkuId != null && oldSkuId != skuId) entries[oldSkuId] = UpdateCartEntry(spuId, oldSkuId, 0)
        entries[skuId] = UpdateCartEntry(spuId, skuId, total)
        activity.showLoading()
        cartService.updateCart(entries)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<Any>(activity) {
                override fun onNext(result: Any) {
                    activity.hideLoading()
                    popup.dismiss()
                    activity.showMsg(R.string.dp_add_cart_success_toast)
                    RxBus.getDefault().post(UpdateCartEvent())
                    logAddToCart(skuId, quantity)
                    listener?.onUpdateCartSuccess(added, (result as? NewCartEntries)?.has_free_shipping == true)
                }

                override fun onError(e: Throwable) {
                    activity.hideLoading()
                    activity.showMsg(R.string.dp_addcart_fail_toast)
                }
            }).let { activity.addSubscribe(it) }
    }

    private fun logAddToCart(skuId: String, quantity: Int) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "add_to_cart")
            put("product_id", spuId)
            put("sku_id", skuId)
            put("quantity", quantity)
            extraData?.let {
                put("item_position", it.position)
                put("page_source", it.pageSource)
                put("req_uuid", it.reqUuid)
            }
        })
    }

    private fun Sku.id(): String? = skuId ?: sku
}
