package lib.component.user.page.order

import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.Attribute
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.old.shoppingcart.OrderEntry
import lib.component.user.R
import lib.component.user.UserAppTest
import lib.component.user.page.order.review.UserOrderReviewActivity
import lib.component.user.page.order.review.adapter.UserReviewListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The rules the order jobs rest on: a review needs every item rated; an order gone from the shop. */
class OrderRulesTest : UserAppTest() {

    fun open(path: String, orderId: String): android.app.Activity {
        signIn()
        launchToMain()
        RouterUtils.getInstance().build(path).withString("intent_order_id", orderId).navigation()
        return follow().also { later() }
    }

    /** Below five stars overall the items start unrated; sending is refused until each has stars. */
    @Test
    fun reviewNeedsEveryItemRated() {
        val review = open("/user/order_review", "o1003") as UserOrderReviewActivity
        waitUntil(what = "the review form") { review.findViewById<RatingBar>(R.id.rb_review_overall) != null }
        review.findViewById<RatingBar>(R.id.rb_review_overall).rating = 4f
        review.findViewById<RatingBar>(R.id.rb_review_logistics).rating = 4f
        waitUntil(what = "the items") { review.findViewById<RecyclerView>(R.id.rcv_review_products).adapter!!.itemCount == 3 }
        review.findViewById<ViewGroup>(lib.base.business.R.id.layout_toolbar_right).let { it.getChildAt(it.childCount - 1) }.performClick()
        waitUntil(what = "the refusal") { toast() == "Please select the product rating" }
        later()
        assertFalse(shop.orders.first { it.id == "o1003" }.reviewed)
    }

    /** An order deleted meanwhile: its detail shows the server's refusal (not found). */
    @Test
    fun deletedOrderDetail() {
        shop.orders.first { it.id == "o1002" }.deleted = true
        open("/user/order_detail", "o1002")
        waitUntil(what = "the error") { toast()?.contains("404") == true }
    }

    /** A review-list row bound again to an item without specs shows none, not the last item's. */
    @Test
    fun reviewListRowDropsOldSpecs() {
        val list = open("/user/review_item", "o1003").findViewById<RecyclerView>(R.id.rcv)
        val adapter = list.adapter as UserReviewListAdapter
        adapter.setList(listOf(OrderEntry(spec = Sku(attributeList = listOf(Attribute("Size", "XL"))))))
        later()
        val sku = list.findViewById<TextView>(R.id.tv_item_sku)
        assertEquals("XL ", sku.text.toString())
        adapter.setList(listOf(OrderEntry()))
        later()
        assertEquals("", sku.text.toString())
    }
}
