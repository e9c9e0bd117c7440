/*
 * Keeps a map of cart lines keyed by sku id, which every getCartDetail answer refreshes, and
 * forwards the other cart calls to CartService. Callers read the map itself or its selected lines
 * and may flip a line's selection; that change lasts only until the next cart detail replaces the
 * lines. refreshCartWithoutTabCart and the slide-cart row both load through getCartDetail, so they
 * refresh the map too. The first reports through GetCartEvent, and the second shows or hides
 * itself depending on whether the cart has goods.
 */
package lib.component.cart.router.service

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.common.datasource.entity.news.cart.CartDetails
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.promotion.PromotionCalc
import lib.common.datasource.entity.old.cart.OrderCoupon
import lib.common.datasource.entity.old.cart.PayPalAccountInfo
import lib.common.datasource.entity.old.cart.PromotionCalcParam
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import lib.component.cart.R
import lib.component.cart.api.CartService
import lib.component.cart.bus.GetCartEvent
import lib.component.cart.databinding.CartViewSlideCartBinding

/**
 * The cart for the other components: the cart calls of CartService, and the cart's lines (by sku
 * id) as the last cart detail answered, with the selection made here.
 */
@Route(path = "/cart/service/cartinfo")
class CartInfoServiceImpl : CartInfoService {

    /**
     * Handed to callers as the same live map; as a ConcurrentHashMap, it lets the refresh and
     * callers' reads run on different threads.
     */
    private val skus = ConcurrentHashMap<String, CartItem>()

    /**
     * Looked up from the repository manager on each access rather than held.
     */
    private val service: CartService
        get() = BaseUtils.getAppComponent().repositoryManager().obtainService(CartService::class.java)

    override fun init(context: Context?) {
    }

    override fun getCartSkuList(): ConcurrentHashMap<String, CartItem> = skus

    /**
     * A line whose is_selected is null counts as unselected.
     */
    override fun getCartSelectedSkuList(): List<CartItem> = skus.values.filter { it.is_selected == true }

    override fun updateSkuSelectedStatus(skuId: String, isSelected: Boolean) {
        // An unknown sku id is ignored.
        skus[skuId]?.let { skus[skuId] = it.copy(is_selected = isSelected) }
    }

    override fun getPromotionCalc(params: PromotionCalcParam): Flowable<PromotionCalc> = service.getPromotionCalc(params)

    /**
     * The entry ids are sent under custom_checkout_entry_ids.
     */
    override fun getOrderCoupon(params: List<String>): Flowable<OrderCoupon> =
        service.getOrderCoupon(mapOf("custom_checkout_entry_ids" to params))

    /** Also replaces the lines kept here. */
    override fun getCartDetail(): Flowable<CartDetails> = service.getCartDetail().doOnNext { detail ->
        val lines = detail.items.orEmpty().filter { !it.sku_id.isNullOrBlank() }.associateBy { it.sku_id!! }
        // Lines without a sku id are dropped, and among duplicate sku ids the last one wins.
        // retainAll followed by putAll leaves exactly this answer's lines, e.g. a held {a, b} and
        // an answer {b, c} give {b, c}, with b's new data.
        skus.keys.retainAll(lines.keys)
        skus.putAll(lines)
    }

    override val paypalAccountInfo: Flowable<PayPalAccountInfo>
        get() = service.getPaypalAccountInfo()

    /**
     * A null map sends an empty entries object.
     */
    override fun updateCart(updateEntries: Map<String, UpdateCartEntry>?): Flowable<Any> =
        service.updateCart(mapOf("entries" to (updateEntries ?: emptyMap())))

    /** Reloads the cart while its tab isn't shown; GetCartEvent tells how it went. */
    override fun refreshCartWithoutTabCart(compositeDisposable: CompositeDisposable) {
        // The outcome is posted as an event, and the subscription belongs to the caller's
        // disposable.
        getCartDetail().compose(RxUtil.rxSchedulerHelper())
            .subscribe({ RxBus.getDefault().post(GetCartEvent(GetCartEvent.SUCCESS)) }) {
                LogUtils.info("refreshCartWithoutTabCart fail ${it.message}")
                RxBus.getDefault().post(GetCartEvent(GetCartEvent.FAIL))
            }.addTo(compositeDisposable)
    }

    /** A row of the cart's goods with a button to the cart, shown once the cart has goods. */
    override fun createElementSlideCartView(parent: ViewGroup) {
        // Attached to the parent at once and hidden until the cart answers with goods.
        val binding = CartViewSlideCartBinding.inflate(LayoutInflater.from(parent.context), parent, true)
        binding.root.visibility = View.GONE
        val adapter = object : BaseQuickAdapter<CartItem, BaseViewHolder>(R.layout.cart_view_banner_element_cart_item) {
            override fun convert(holder: BaseViewHolder, item: CartItem) {
                // The text falls back from tips to title, and the image from sku_image to
                // primary_image.
                holder.setText(R.id.tv_cart_good_tips, item.tips ?: item.title)
                BaseUtils.getAppComponent().imageLoader().loadImage(context, GlideImageConfig.builder()
                    .url(item.sku_image ?: item.primary_image).imageView(holder.getView<ImageView>(R.id.img_cart_good)).build())
            }
        }
        binding.rcvCartContent.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvCartContent.adapter = adapter
        binding.btnMore.setText(R.string.MORE)
        binding.btnMore.setOnClickListener { RouterUtils.getInstance().build("/cart/container").navigation() }
        // This load also refreshes the shared map; a failure is only logged, and the row stays
        // hidden.
        getCartDetail().compose(RxUtil.rxSchedulerHelper()).subscribe({ detail ->
            adapter.setList(detail.items)
            binding.root.visibility = if (detail.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }) { LogUtils.info("slide cart fail ${it.message}") }
    }
}
