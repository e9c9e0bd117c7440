/*
 * The page asks the presenter for the detail, then fills itself in as the presenter calls back its
 * show* methods, each writing only to its own views. Fields carry state between these calls:
 * detail and selectedSku feed the add-to-cart chooser, togetherItems feeds the buy-together dialog
 * and the cart update, and isFavor with favorLoad drives the heart icon. Favourites and the
 * buy-together cart update go straight to router services rather than through the presenter, and
 * every subscription made here is added to mCompositeDisposable.
 */
package lib.component.goods.page.goodsdetail

import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.disposables.Disposable
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.base.widget.CMPriceTextView
import lib.base.business.base.widget.DeliverAddressView
import lib.base.business.base.widget.MyConsecutiveScrollerLayout
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.utils.Utils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.business.utils.share
import lib.base.business.utils.str
import lib.base.common.base.CommonSubscriber
import lib.base.common.bus.RxBus
import lib.base.common.di.component.AppComponent
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.compare.ComparePriceSpu
import lib.common.datasource.entity.news.home.FreeShippingRule
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemDetailWrap
import lib.common.datasource.entity.news.item.Discount
import lib.common.datasource.entity.news.item.DpPaymentDesc
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import lib.common.datasource.entity.old.goods.ShareInfo
import lib.component.goods.DaggerGoodsDetailComponent
import lib.component.goods.R
import lib.component.goods.base.widget.FindSimilarButton
import lib.component.goods.base.widget.ImageSearchSimilarity
import lib.component.goods.entity.ItemReviewsWrap
import lib.component.goods.page.goodsdetail.adapter.CustomerReviewsAdapter
import lib.component.goods.page.goodsdetail.adapter.CustomerReviewsImgAdapter
import lib.component.goods.page.goodsdetail.adapter.GoodsDetailBannerAdapter
import lib.component.goods.page.goodsdetail.adapter.xiaolaba.ItemNode
import lib.component.goods.page.goodsdetail.adapter.xiaolaba.RootNode
import lib.component.goods.page.goodsdetail.adapter.xiaolaba.XiaoLaBaNodeAdapter
import lib.component.goods.page.goodsdetail.dialog.BuyTogetherDialog
import per.wsj.library.AndRatingBar

/**
 * The goods detail (extras intent_goods_item_id, with intent_goods_item_title and
 * intent_goods_item_image shown while it loads): images, price, specs, delivery, shop, reviews,
 * buy together, customers-also-bought, description and "you may like"; favourite and share in the
 * title bar; the specs row and the bottom bar's button open the add-to-cart chooser (add to cart
 * or buy it now).
 */
@Route(path = RouterConstants.PATH_GOODS_DETAIL)
class GoodsDetailActivity : BusinessMvpActivity<GoodsDetailPresenter>(), GoodsDetailContract.View {

    /**
     * Set from the intent in initData. When the extra is missing it is the empty string, which is
     * still sent to the presenter as is.
     */
    private var itemId = ""
    /**
     * Null until showGoodsDetail runs, and while it is null openAddToCart does nothing.
     */
    private var detail: CMItemDetail? = null
    /**
     * Mirrors the heart icon. toggleFavor flips this value to choose between adding and removing.
     */
    private var isFavor = false
    /**
     * The favourites lookup still in flight, kept so that toggleFavor can cancel it.
     */
    private var favorLoad: Disposable? = null
    /**
     * Recorded when the chooser confirms or buys now, and passed back as the preselected sku the
     * next time the chooser opens.
     */
    private var selectedSku: Sku? = null
    /**
     * Created on first use, when initData adds it to the title bar, and it starts as the empty
     * heart.
     */
    private val favorView by lazy { ImageView(this).apply {
        id = R.id.favor_goods_detail
        setImageResource(R.mipmap.ic_like_empty_small)
    } }
    private val likeAdapter = RecommendItemAdapter()
    /**
     * Looked up through the router on each access, not kept in a field.
     */
    private val userInfoService: UserInfoService
        get() = RouterUtils.getInstance().navigation(UserInfoService::class.java)
    /**
     * Built on first open and reused afterwards. Only a successful cart update gives feedback; the
     * other callbacks just record the chosen sku or do nothing.
     */
    private val addToCartDialog by lazy {
        AddToCartDialog(this, null, object : AddToCartDialog.OnAddToCartDialogStatusListener {
            override fun onUpdateCartSuccess(updateQuantity: Int, isFreeShipping: Boolean) = addToCartSuccess(isFreeShipping)
            override fun onConfirm(sku: Sku, quantity: Int) {
                selectedSku = sku
            }
            override fun onBuyNow(sku: Sku, quantity: Int) {
                selectedSku = sku
            }
            override fun onClose() {}
            override fun onDismiss(skuPrimaryImg: String) {}
        })
    }
    /**
     * Replaced on each showBuyTogether call. The dialog's confirm and addTogetherToCart both read
     * it.
     */
    private var togetherItems: List<CMItemDetailWrap> = emptyList()
    private val buyTogetherDialog by lazy {
        BuyTogetherDialog(this, object : BuyTogetherDialog.IBuyTogetherListener {
            // On confirm, the set's rows are drawn again from togetherItems.
            override fun onConfirm(itemDetailWrap: CMItemDetailWrap) = showBuyTogether(itemId, togetherItems)
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection fills mPresenter, which initData and loadDetail then use. The module is given
        // this activity as the view.
        DaggerGoodsDetailComponent.builder().appComponent(appComponent).goodsDetailModule(GoodsDetailModule(this)).build().inject(this)
    }

    override fun getLayoutId() = R.layout.goods_activity_goods_detail

    override fun useLoadSir() = true

    override fun initData() {
        itemId = intent.getStringExtra("intent_goods_item_id").orEmpty()
        // The title and a single image from the intent fill the page before the detail arrives.
        // showGoodsDetail replaces both.
        intent.getStringExtra("intent_goods_item_title")?.let { findViewById<TextView>(R.id.title_goods_detail).text = it }
        intent.getStringExtra("intent_goods_item_image")?.let { showImages(listOf(it)) }
        mBarRightLayout?.apply {
            // The heart goes into the title bar's right side at 32dp square, followed by the share
            // text.
            addView(favorView, 32f.dp(), 32f.dp())
            addView(TextView(mContext).apply {
                id = R.id.share_goods_detail
                setText(R.string.dp_share_title)
                setPadding(8f.dp(), 0, 8f.dp(), 0)
                // Share asks the presenter, and its answer comes back through showShareLayout.
                setSingleClickListener { mPresenter.getShareInfo() }
            })
        }
        mBarLayout?.visibility = View.VISIBLE
        favorView.setSingleClickListener { toggleFavor() }
        // The specs row and the bottom button open the same chooser.
        findViewById<View>(R.id.sku_goods_detail).setSingleClickListener { openAddToCart() }
        findViewById<View>(R.id.btn_shoppingcart_add).setSingleClickListener { openAddToCart() }
        findViewById<View>(R.id.btn_shoppingcart_home).setSingleClickListener {
            // CLEAR_TOP brings back an existing main screen instead of stacking a new one on top.
            RouterUtils.getInstance().build(RouterConstants.PATH_MAIN).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
        }
        findViewById<View>(R.id.btn_shoppingcart_customer).setSingleClickListener { IntentUtils.onContactUs("dp")?.navigation() }
        findViewById<View>(R.id.btn_shoppingcart_seller).setSingleClickListener {
            // Scrolls the page down to the shop block that showShopOrMallDetail makes visible.
            findViewById<MyConsecutiveScrollerLayout>(R.id.scroll_goods_detail).scrollToChild(findViewById(R.id.shop_goods_detail))
        }
        findViewById<View>(R.id.also_buy_title_goods_detail).setSingleClickListener { openAlsoBuy(false) }
        findViewById<View>(R.id.together_title_goods_detail).setSingleClickListener { openAlsoBuy(true) }
        findViewById<View>(R.id.together_add_goods_detail).setSingleClickListener { addTogetherToCart() }
        // Must come after itemId is read above, because the adapter is given the id here.
        likeAdapter.setPageSource("dp_youmaylike", itemId)
        // Reaching the end of the list asks the presenter for more. showMayAlsoLike, onLoadMoreEnd
        // or onLoadMoreFail then close that request.
        likeAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter.loadMoreYouMayLike() }
        findViewById<RecyclerView>(R.id.rcv_goods_detail_like).apply {
            setCMEndlessLayoutManager()
            adapter = likeAdapter
        }
        // Runs last, so every listener and adapter is in place before the first callback arrives.
        loadDetail()
    }

    private fun loadDetail() {
        // Covers the page with the loading state. showGoodsDetail or loadGoodsDetailFail lifts it.
        showPageLoading()
        // An optional sku id from the intent is passed along, or null when it is absent.
        mPresenter.getGoodsDetail(itemId, intent.getStringExtra("intent_goods_sku_id"))
    }

    /**
     * Retrying from the error page repeats the same request.
     */
    override fun onPageRetry(v: View?) = loadDetail()

    private fun openAddToCart() {
        // A tap made before the detail has loaded is ignored.
        val skus = detail?.skus ?: return
        // The preselected sku is the one picked earlier, or else the only sku when there is
        // exactly one. With three skus and none picked yet, null is passed. Each sku is named by
        // skuId, falling back to sku.
        addToCartDialog.show(itemId, (selectedSku ?: skus.singleOrNull())?.let { it.skuId ?: it.sku }, false)
    }

    private fun openAlsoBuy(isBuyTogether: Boolean) {
        // The flag tells the opened page which of the two headers was tapped.
        RouterUtils.getInstance().build(RouterConstants.PATH_GOODS_ALSO_BUY).withString("intent_goods_item_id", itemId)
            .withBoolean("intent_is_buy_together", isBuyTogether).navigation()
    }

    private fun showImages(images: List<String>) {
        val banner = findViewById<Banner<String, GoodsDetailBannerAdapter>>(R.id.banner_goods_detail)
        val indicator = findViewById<TextView>(R.id.indicator_goods_detail)
        // The counter starts on the first page: with three images it reads 1/3, and it becomes 2/3
        // after one swipe.
        indicator.text = "1/${images.size}"
        // Auto loop is off, so the counter moves only with the user's swipes.
        banner.isAutoLoop(false).setAdapter(GoodsDetailBannerAdapter(this, images)).addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun showGoodsDetail(goodsDetail: CMItemDetail) {
        // The content is shown first, so a detail without spu still leaves the page visible with
        // only the intent's preview.
        showPageContent()
        detail = goodsDetail
        val spu = goodsDetail.spu ?: return
        val skus = goodsDetail.skus.orEmpty()
        // When the image list is null or empty, the primary image alone is used.
        showImages(spu.images?.takeIf { it.isNotEmpty() } ?: listOfNotNull(spu.primary_image))
        findViewById<TextView>(R.id.title_goods_detail).text = spu.title
        findViewById<TextView>(R.id.desc_goods_detail).text = spu.description
        spu.display_info?.display_price?.let { findViewById<CMPriceTextView>(R.id.price_goods_detail).setPrice(it) }
        // paid is treated as the share of the original price still charged, and a missing value
        // counts as full price. For 70, the label reads 30% OFF and the original price appears
        // struck through. For 0, 100 or a missing value, both are left empty.
        val paid = spu.display_info?.display_discount_percent ?: 100
        findViewById<TextView>(R.id.origin_price_goods_detail).apply {
            text = if (paid in 1..99) spu.display_info?.display_original_price.str() else ""
            // The strike-through flag is set every time, but it only shows when there is text.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        findViewById<TextView>(R.id.discount_goods_detail).text = if (paid in 1..99) "${100 - paid}% OFF" else ""
        findViewById<AndRatingBar>(R.id.score_goods_detail).rating = spu.score ?: 0f
        findViewById<TextView>(R.id.sales_goods_detail).text = "${spu.sales ?: 0} ${getString(R.string.dp_mall_sold)}"
        // The spec names are every sku's attribute keys, each listed once in first-seen order.
        // Skus with Color and Size, and with Color alone, give "Color, Size".
        val specs = skus.flatMap { it.attributes?.keySet().orEmpty() }.distinct()
        // Missing stock counts as zero, and an empty sku list counts as sold out.
        val soldOut = skus.none { (it.stock_quantity ?: 0) > 0 }
        findViewById<TextView>(R.id.sku_goods_detail).apply {
            text = if (soldOut) getString(R.string.dp_soldout) else "${getString(R.string.dp_attr_description)} ${specs.joinToString(", ")}"
            // When sold out, the row stays visible even without specs so that it can show that
            // state.
            visibility = if (specs.isEmpty() && !soldOut) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.btn_shoppingcart_add).apply {
            // Being sold out disables the add button as well as relabelling it.
            isEnabled = !soldOut
            setText(if (soldOut) R.string.dp_soldout else R.string.add_cart_btn_dp)
        }
        findViewById<DeliverAddressView>(R.id.deliver_goods_detail).showDeliverDate(goodsDetail.estimated_time, goodsDetail.logistic_providers)
        // Each marketing notice becomes a parent node with one child node per content entry.
        val notices = goodsDetail.marketing_notices.orEmpty().map { notice ->
            RootNode(notice, notice.contents.orEmpty().map { ItemNode(it) }.toMutableList())
        }
        findViewById<RecyclerView>(R.id.rcv_goods_xiaolaba).apply {
            visibility = if (notices.isEmpty()) View.GONE else View.VISIBLE
            layoutManager = LinearLayoutManager(mContext)
            adapter = XiaoLaBaNodeAdapter(mAppComponent.imageLoader()).also { it.setList(notices) }
        }
        findViewById<FindSimilarButton>(R.id.find_similar_goods_detail).bindData(spu)
        ImageSearchSimilarity().show(findViewById(R.id.scroll_goods_detail), findViewById(R.id.info_goods_detail), spu)
        // The favourite state is fetched only once the detail has arrived.
        loadFavor()
    }

    override fun loadGoodsDetailFail() = showPageError()

    override fun showItemComparePrice(spu: Spu, compare: ComparePriceSpu) {
        // Only entries with a price count, and at most the first three are shown, all on one line.
        val entities = compare.compare_price_entities.orEmpty().filter { it.price != null }.take(3)
        findViewById<TextView>(R.id.compare_goods_detail).apply {
            text = entities.joinToString("   ") { "${it.name}: ${it.price.str()}" }
            visibility = if (entities.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun showFreeShippingRule(freeShippingRule: FreeShippingRule) {
        findViewById<TextView>(R.id.shipping_goods_detail).apply {
            text = freeShippingRule.desc
            visibility = if (freeShippingRule.desc.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /**
     * An unlock answer redraws the stock hint the same way a lock does. The image is not used.
     */
    override fun showGoodsUnLockSuccess(primaryImage: String?, discount: Discount) = showGoodsLocking(discount)

    /** A lock tells how much stock is left; a few (under 10) are pointed out. */
    override fun showGoodsLocking(discount: Discount) {
        // Without a stock count the hint keeps whatever it last showed.
        val left = discount.stock_quantity ?: return
        findViewById<TextView>(R.id.stock_goods_detail).apply {
            text = getString(R.string.stock_dp_only, left)
            // The text is set for any count, but the hint is visible only for 1 to 9. A count of
            // 0, or of 10 and above, hides it.
            visibility = if (left in 1..9) View.VISIBLE else View.GONE
        }
    }

    override fun showGoodsActivityDetail(activityDetail: ActivityDetail, goodsDetail: Spu?) {
        // This writes to the same view as showFreeShippingRule, so whichever answer arrives later
        // decides the text.
        findViewById<TextView>(R.id.shipping_goods_detail).apply {
            text = activityDetail.flash_sale_atmosphere?.title
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun showGoodsFavor(isFavor: Boolean) {
        this.isFavor = isFavor
        favorView.setImageResource(if (isFavor) R.mipmap.ic_like_full_small else R.mipmap.ic_like_empty_small)
    }

    /** Whether the item is among the signed-in user's favourites on the server. */
    private fun loadFavor() {
        // A signed-out user sees the empty heart, with no server call.
        if (!userInfoService.isLogin()) return showGoodsFavor(false)
        favorLoad = userInfoService.getUserFavorIdList(0, 0, 1).compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<UserFavorNew>(null) {
                // The heart is filled when any returned entry's spu_id equals itemId.
                override fun onNext(t: UserFavorNew) = showGoodsFavor(t.recommend_items.any { it.item?.spu_id == itemId })
            }).also { it.addTo(mCompositeDisposable) }
    }

    private fun toggleFavor() {
        if (!userInfoService.isLogin()) {
            IntentUtils.onLogin()?.navigation()
            return
        }
        // The new state is taken from the current icon state before any call is made.
        val favor = !isFavor
        // An answer still on its way was read before this change; it must not undo it.
        favorLoad?.dispose()
        showLoading()
        (if (favor) userInfoService.addUserFavor(itemId) else userInfoService.removeUserFavor(itemId))
            .compose(RxUtil.completableSchedulerHelper())
            .subscribe({
                hideLoading()
                // The favourite ids kept on the device are updated to match before the icon
                // changes.
                Utils.updateUserFavorItems(Utils.getUserFavorItems().apply { if (favor) add(itemId) else remove(itemId) })
                showGoodsFavor(favor)
                showMsg(if (favor) R.string.dp_favorite_add_toast else R.string.dp_favorite_remove_toast)
            }, {
                hideLoading()
                // On failure, the icon and isFavor stay as they were.
                showError(it.message)
            }).addTo(mCompositeDisposable)
    }

    override fun showBoardPageView(goodsDetail: Spu) {
        mBarTitle?.text = goodsDetail.title
    }

    override fun showShopOrMallDetail(
        spu: Spu?, shopOrMallId: String?, displayName: String?, displayLogo: String?, feedbackRate: Double?,
        itemNumber: String?, followerNumber: String?, recommendItems: List<RecommendItem>?, hasMore: Boolean?
    ) {
        // The shop block stays hidden until this is called. Missing counts show as 0, and a
        // missing rate shows no stars.
        findViewById<View>(R.id.shop_goods_detail).visibility = View.VISIBLE
        findViewById<TextView>(R.id.shop_name_goods_detail).text = displayName
        findViewById<AndRatingBar>(R.id.ratingbar_goods_shop).rating = feedbackRate?.toFloat() ?: 0f
        findViewById<TextView>(R.id.shop_info_goods_detail).text =
            "${itemNumber ?: 0} ${getString(R.string.dp_mall_items)}   ${followerNumber ?: 0} ${getString(R.string.dp_mall_followers)}"
        mAppComponent.imageLoader().loadImage(this, GlideImageConfig.builder().url(displayLogo).imageView(findViewById(R.id.shop_logo_goods_detail)).build())
        showSlide(R.id.rcv_goods_detail_shop, "dp_shop", recommendItems)
    }

    /** A row of item cards, two and a half to the screen. */
    private fun showSlide(listId: Int, pageSource: String, items: List<RecommendItem>?) {
        findViewById<RecyclerView>(listId).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = RecommendItemAdapter(type = RecommendItemAdapter.TYPE_SLIDE).also {
                // The card width is the screen width less 24dp, divided by 2.5. On a 1080 px
                // screen where 24dp is 72 px, (1080 − 72) / 2.5 gives 403 px per card.
                it.setItemWidth(((ScreenUtils.getScreenWidth(mContext) - 24f.dp()) / 2.5f).toInt())
                it.setPageSource(pageSource, itemId)
                it.setList(items)
            }
        }
    }

    override fun showMayAlsoLike(items: List<RecommendItem>?) {
        // New pages are appended, and a null page still ends the loading state.
        items?.let { likeAdapter.addData(it) }
        likeAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun showBuyTogether(itemId: String, details: List<CMItemDetailWrap>) {
        // Kept for the dialog's confirm and for addTogetherToCart.
        togetherItems = details
        findViewById<View>(R.id.together_goods_detail).visibility = View.VISIBLE
        val rows = findViewById<LinearLayout>(R.id.together_items_goods_detail)
        // Old rows are removed first, so drawing the set again never doubles the list.
        rows.removeAllViews()
        details.forEach { wrap ->
            val row = layoutInflater.inflate(R.layout.goods_item_buy_together, rows, false)
            row.findViewById<TextView>(R.id.title_buy_together).text = wrap.detail.spu?.title
            // The row shows the chosen sku's attribute values and then the quantity, for example
            // Red, M x2.
            row.findViewById<TextView>(R.id.sku_buy_together).text =
                "${wrap.selected_sku.attributes?.entrySet()?.joinToString(", ") { it.value.asString }.orEmpty()} x${wrap.quantity}"
            wrap.selected_sku.price?.let { row.findViewById<CMPriceTextView>(R.id.price_buy_together).setPrice(it) }
            // The sku's first image is preferred, with the spu's main image as the fallback.
            mAppComponent.imageLoader().loadImage(this, GlideImageConfig.builder().url(wrap.selected_sku.images?.firstOrNull() ?: wrap.detail.spu?.primary_image)
                .imageView(row.findViewById(R.id.img_buy_together)).build())
            row.setSingleClickListener { buyTogetherDialog.show(wrap) }
            rows.addView(row)
        }
    }

    /** Puts each item of the set, with its chosen sku and quantity, in the cart. */
    private fun addTogetherToCart() {
        val cart = RouterUtils.getInstance().navigation(CartInfoService::class.java)
        val inCart = cart.getCartSkuList()
        // Items with neither skuId nor sku are left out. When two items share a sku id, the map
        // keeps the later one.
        val entries = togetherItems.mapNotNull { wrap ->
            val skuId = wrap.selected_sku.skuId ?: wrap.selected_sku.sku ?: return@mapNotNull null
            // The new quantity adds to what is already in the cart: 2 in the cart plus 1 in the
            // set sends 3.
            skuId to UpdateCartEntry(wrap.detail.spu?.spu_id.orEmpty(), skuId, (inCart[skuId]?.quantity ?: 0) + wrap.quantity)
        }.toMap()
        showLoading()
        cart.updateCart(entries).compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : CommonSubscriber<Any>(this) {
            override fun onNext(t: Any) {
                hideLoading()
                // Other screens learn through this event that the cart changed.
                RxBus.getDefault().post(UpdateCartEvent())
                addToCartSuccess()
            }

            override fun onError(e: Throwable) {
                hideLoading()
                showError(R.string.dp_addcart_fail_toast)
            }
        }).addTo(mCompositeDisposable)
    }

    override fun showBuyAlsoBuy(itemId: String, associatedItems: List<RecommendItem>?) {
        // The block is hidden when the list is null or empty, but the list is still set.
        findViewById<View>(R.id.also_buy_goods_detail).visibility = if (associatedItems.isNullOrEmpty()) View.GONE else View.VISIBLE
        showSlide(R.id.rcv_goods_detail_also_buy, "dp_buyalsobuy", associatedItems)
    }

    /** The new-user coupon is offered at start (InitService); the detail adds nothing. */
    override fun checkNewUserCoupon() {}

    override fun onLoadMoreEnd() = likeAdapter.loadMoreModule.loadMoreEnd()

    override fun onLoadMoreFail() = likeAdapter.loadMoreModule.loadMoreFail()

    override fun showShareLayout(info: ShareInfo) = info.share(this)

    /**
     * isFreeShipping is not read. The chooser and addTogetherToCart both end here with the same
     * toast.
     */
    override fun addToCartSuccess(isFreeShipping: Boolean) {
        showMsg(R.string.dp_add_cart_success_toast)
    }

    override fun showItemReviews(itemReviewsWrap: ItemReviewsWrap) {
        val reviews = itemReviewsWrap.itemReviews?.reviews.orEmpty()
        // The server's total is preferred. Without it, the number of loaded reviews is used.
        val count = itemReviewsWrap.itemReviews?.numReviews ?: reviews.size
        findViewById<TextView>(R.id.reviews_title_goods_detail).text =
            if (count == 0) getString(R.string.dp_no_reviews) else "${getString(R.string.dp_reviews)} ($count)"
        // One copy of the image list is made here and handed to both adapters below.
        val images = ArrayList(itemReviewsWrap.imgWithReviews.orEmpty())
        findViewById<RecyclerView>(R.id.rcv_goods_detail_review_imgs).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = CustomerReviewsImgAdapter(mAppComponent.imageLoader(), images, images)
        }
        findViewById<RecyclerView>(R.id.rcv_goods_detail_reviews).apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            adapter = CustomerReviewsAdapter(mAppComponent.imageLoader(), itemId, images, true).also { it.setList(reviews) }
        }
    }

    override fun showItemReviewsFail() {
        // On failure only the title changes, and any lists set earlier stay.
        findViewById<TextView>(R.id.reviews_title_goods_detail).setText(R.string.dp_no_reviews)
    }

    override fun showKlarnaPayView(klarnaDesc: DpPaymentDesc) {
        findViewById<TextView>(R.id.pay_desc_goods_detail).apply {
            text = klarnaDesc.desc
            // The text is hidden when the description is blank.
            visibility = if (klarnaDesc.desc.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
