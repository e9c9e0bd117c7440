package lib.base.business.base.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import lib.base.business.R
import lib.base.business.base.adapter.CMSkusGroupByColorImgThumbAdapter
import lib.base.business.base.widget.CMPriceTextView
import lib.base.business.base.widget.RoundTextView
import lib.base.business.base.widget.ShoppingCartCounterView
import lib.base.business.databinding.GoodsItemSkuAttrHeaderBinding
import lib.base.business.utils.gw.GwUtils
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.ToastUtils
import lib.base.common.utils.dp
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.item.Attribute
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.Sku

/**
 * The SKU chooser shown from the bottom: the item's image and price, one row of value chips per
 * spec (goods_item_sku_attr_header; the first spec also shows the skus' images, tapping one picks
 * the specs those skus share), the quantity and the confirm button ("Buy it now" beside it when
 * the gateway switches it on, GwUtils.isBuyItNow, unless in single-confirm mode). A value no in-stock sku has with the other chosen values is greyed
 * out; a spec with one value is chosen from the start. Which skus match is asked of the
 * GoodsInfoService (skusGroupByAttributes, selectedSkusGroupBySkuPrimaryImg).
 */
@SuppressLint("ViewConstructor")
class AddToCartDialogContent(
    context: Context,
    private val listener: OnAddToCartDialogContentListener
) : BottomPopupView(context) {

    private var detail: CMItemDetail? = null
    private val selected = LinkedHashMap<String, String>()
    private var isSingleConfirm = true
    private var quantity = 1
    private val thumbAdapter = CMSkusGroupByColorImgThumbAdapter()
    private val goodsInfoService: GoodsInfoService
        get() = RouterUtils.getInstance().navigation(GoodsInfoService::class.java)

    override fun getImplLayoutId() = R.layout.pop_add_to_cart

    override fun getMaxHeight() = (ScreenUtils.getScreenHeight(context) * 0.8f).toInt()

    override fun onCreate() {
        super.onCreate()
        val counter = findViewById<ShoppingCartCounterView>(R.id.counter_add_to_cart)
        findViewById<View>(R.id.tv_add).setOnClickListener {
            if (counter.getGoodsNumber() < (selectedSku()?.stock_quantity ?: Int.MAX_VALUE)) counter.addNumber()
            quantity = counter.getGoodsNumber()
        }
        findViewById<View>(R.id.tv_sub).setOnClickListener {
            counter.subNumber()
            quantity = counter.getGoodsNumber()
        }
        findViewById<View>(R.id.close_add_to_cart).setOnClickListener {
            listener.onClose()
            dismiss()
        }
        findViewById<View>(R.id.confirm_add_to_cart).setOnClickListener {
            selectedSkuOrWarn()?.let { listener.onConfirm(it, quantity) }
        }
        findViewById<View>(R.id.buy_now_add_to_cart).setOnClickListener {
            selectedSkuOrWarn()?.let { listener.onBuyNow(it, quantity) }
        }
        thumbAdapter.setOnItemClickListener { _, _, position -> selectGroup(thumbAdapter.data[position]) }
        render()
    }

    fun setGoodsDetail(detail: CMItemDetail?) {
        if (this.detail !== detail) selected.clear()
        this.detail = detail
        render()
    }

    /** Shows [detail] with the spec values [selectSpecValue] (spec name to value) and [quantity] chosen. */
    fun update(detail: CMItemDetail?, selectSpecValue: Map<String, String>, isSingleConfirm: Boolean, quantity: Int) {
        this.detail = detail
        selected.clear()
        selected.putAll(selectSpecValue)
        this.isSingleConfirm = isSingleConfirm
        this.quantity = quantity.coerceIn(ShoppingCartCounterView.MIN_NUMBER, ShoppingCartCounterView.MAX_NUMBER)
        render()
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener.onDismiss(selectedSku()?.image() ?: "")
    }

    private val skus get() = detail?.skus.orEmpty()

    /** Spec name to its values, in the order the skus give them. */
    private fun specs(): Map<String, List<String>> {
        val specs = LinkedHashMap<String, LinkedHashSet<String>>()
        skus.forEach { sku -> sku.attrs().forEach { specs.getOrPut(it.name ?: "") { LinkedHashSet() }.add(it.value ?: "") } }
        return specs.mapValues { it.value.toList() }
    }

    private fun selectedAttrs(except: String? = null) =
        selected.filterKeys { it != except }.map { Attribute(it.key, it.value) }

    /** The sku of the chosen values once every spec has one (the only sku of an item without specs). */
    private fun selectedSku(): Sku? {
        val specs = specs()
        if (specs.isEmpty()) return skus.singleOrNull()
        if (!specs.keys.all { selected.containsKey(it) }) return null
        return goodsInfoService.skusGroupByAttributes(selectedAttrs(), skus).firstOrNull()
    }

    private fun selectedSkuOrWarn(): Sku? = selectedSku()
        ?: null.also { ToastUtils.show(context.getString(R.string.dp_select_null_toast)) }

    private fun isAvailable(name: String, value: String) =
        goodsInfoService.skusGroupByAttributes(selectedAttrs(name) + Attribute(name, value), skus)
            .any { (it.stock_quantity ?: 1) > 0 }

    private fun selectGroup(group: List<Sku>) {
        val shared = group.first().attrs().filter { attr -> group.all { it.attrs().contains(attr) } }
        shared.forEach { selected[it.name ?: ""] = it.value ?: "" }
        render()
    }

    private fun render() {
        if (!isCreated) return
        val spu = detail?.spu
        val specs = specs()
        specs.forEach { (name, values) -> if (values.size == 1) selected[name] = values[0] }
        val sku = selectedSku()

        val image = sku?.image() ?: spu?.primary_image
        BaseUtils.getAppComponent().imageLoader().loadImage(
            context,
            GlideImageConfig.builder().url(image).imageView(findViewById<ImageView>(R.id.img_add_to_cart)).build()
        )
        val price = sku?.price ?: spu?.display_info?.display_price
        findViewById<CMPriceTextView>(R.id.price_add_to_cart).apply {
            if (price != null) setPrice(price) else text = ""
        }
        val soldOut = sku?.stock_quantity == 0
        findViewById<TextView>(R.id.stock_add_to_cart).apply {
            visibility = if (soldOut) View.VISIBLE else View.GONE
            setText(R.string.dp_soldout)
        }
        findViewById<TextView>(R.id.selected_add_to_cart).apply {
            visibility = if (selected.isEmpty()) View.GONE else View.VISIBLE
            text = "${context.getString(R.string.have_select_desc_title_dp)} ${selected.values.joinToString(", ")}"
        }

        val attrsLayout = findViewById<LinearLayout>(R.id.attrs_add_to_cart)
        attrsLayout.removeAllViews()
        specs.entries.forEachIndexed { index, (name, values) ->
            val header = GoodsItemSkuAttrHeaderBinding.inflate(LayoutInflater.from(context), attrsLayout, true)
            header.btnGoodsSelectSpecHeader.visibility = View.GONE
            header.tvGoodsSelectSpecTitle.visibility = View.GONE
            header.titleGoodsSelectSpecInfo.text = name
            header.tvGoodsSelectSpecValue.text = selected[name] ?: ""
            if (index == 0) addThumbs(header.layoutGoodsSelectSpecInfo)
            values.forEach { value -> header.contentGoodsSelectSpecInfo.addView(chip(name, value)) }
        }

        findViewById<ShoppingCartCounterView>(R.id.counter_add_to_cart).setGoodsNumber(quantity)
        findViewById<RoundTextView>(R.id.confirm_add_to_cart).apply {
            setText(if (isSingleConfirm) R.string.ok_addcart_btn_dp else R.string.add_cart_btn_dp)
            isEnabled = !soldOut
        }
        findViewById<RoundTextView>(R.id.buy_now_add_to_cart).apply {
            visibility = if (isSingleConfirm || !GwUtils.isBuyItNow()) View.GONE else View.VISIBLE
            isEnabled = !soldOut
        }
    }

    /** The images of the skus that fit the chosen values; tapping one picks its specs. */
    private fun addThumbs(container: LinearLayout) {
        val groups = goodsInfoService.selectedSkusGroupBySkuPrimaryImg(selectedAttrs(specs().keys.firstOrNull()).toMutableList(), skus)
        if (groups.size < 2) return
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = thumbAdapter
        }
        container.addView(list)
        thumbAdapter.setList(selectedSku()?.image() ?: "", groups.values.toList())
    }

    private fun chip(name: String, value: String): View = RoundTextView(context).apply {
        text = value
        val pad = 12f.dp(context)
        setPadding(pad, pad / 3, pad, pad / 3)
        layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            .apply { setMargins(0, 0, pad / 2, pad / 2) }
        val chosen = selected[name] == value
        val available = isAvailable(name, value)
        isEnabled = available || chosen
        setBackgroundResource(
            when {
                chosen -> R.drawable.bg_white_stroke_theme_corner4
                available -> R.drawable.shape_stroke_e6_corner16
                else -> R.drawable.bg_cm_disabled_textview
            }
        )
        setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.cm_p2_1e else R.color.cm_s2_b2))
        setOnClickListener {
            if (chosen) selected.remove(name) else selected[name] = value
            render()
        }
    }
}

/** The sku's specs: its attribute list, or else its attributes object (name to value). */
internal fun Sku.attrs(): List<Attribute> = attributeList
    ?: attributes?.entrySet()?.filter { it.value.isJsonPrimitive }?.map { Attribute(it.key, it.value.asString) }
    ?: emptyList()

internal fun Sku.image(): String? = images?.firstOrNull() ?: skuImage?.firstOrNull()
