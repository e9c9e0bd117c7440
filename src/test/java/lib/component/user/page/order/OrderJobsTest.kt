/*
 * Tests the order screens reached from the me tab and the review form reached by route.
 * ordersFromMeTab signs in and taps a me-tab link to open the order list. The row helpers read the
 * laid-out rows of the single UserOrderFragment that is resumed, which is the tab on screen. Tests
 * switch tabs through the ViewPager and tap buttons inside a row found by its order number. After
 * each action they check the screen and the shop's orders, reviews, coupons and uploads. The
 * review test answers the photo picker with a Uri from photo().
 */
package lib.component.user.page.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.File
import lib.commom.router.RouterUtils
import lib.component.cart.page.order.CartPlaceOrderActivity
import lib.component.user.R
import lib.component.user.page.order.review.UserOrderReviewActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import lib.component.user.UserAppTest
import lib.component.user.page.order.detail.UserOrderDetailActivity
import lib.component.user.page.order.list.UserOrderActivity
import lib.component.user.page.order.list.UserOrderFragment
import lib.component.user.page.order.logistics.UserOrderLogisticsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The orders, reached from the me tab, against the backend stand-in. */
class OrderJobsTest : UserAppTest() {

    /** The order list the me tab's link (layout id) opens. */
    fun ordersFromMeTab(link: Int): UserOrderActivity {
        // The link chosen decides which tab the list opens on: layout_unpaid shows only o1002, and
        // layout_refunded shows only o1003.
        signIn()
        val (main, _) = meTab()
        main.findViewById<View>(link).performClick()
        return follow() as UserOrderActivity
    }

    /** The order list of the tab shown. */
    fun shownList(activity: UserOrderActivity): RecyclerView = activity.supportFragmentManager.fragments
        .filterIsInstance<UserOrderFragment>().single { it.isResumed }.requireView().findViewById(R.id.rcv_user_order)

    /**
     * Only rows the RecyclerView has laid out are returned, so orders scrolled out of view are not
     * listed.
     */
    fun rows(activity: UserOrderActivity) = shownList(activity).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /** The order numbers the tab shown lists, in order. */
    fun orderNumbers(activity: UserOrderActivity) = rows(activity).mapNotNull { it.findViewById<TextView>(R.id.tv_orderNo)?.text?.toString() }
        .map { it.removePrefix("Order number ") }

    /** A view of an order's row in the tab shown. */
    fun row(activity: UserOrderActivity, orderId: String, id: Int): View =
        rows(activity).first { it.findViewById<TextView>(R.id.tv_orderNo)?.text == "Order number $orderId" }.findViewById(id)

    /** "my orders" lists all the user's orders, newest first; a tab shows its group only. */
    @Test
    fun ordersByGroup() {
        val orders = ordersFromMeTab(R.id.layout_my_order)
        waitUntil(what = "the orders") { orderNumbers(orders).size == 4 }
        // All four orders appear under "my orders", newest first.
        assertEquals(listOf("o1004", "o1002", "o1001", "o1003"), orderNumbers(orders))
        // Page 3 of the pager holds the shipped orders; the wait polls until that tab's fragment
        // is the resumed one and shows o1001.
        orders.findViewById<ViewPager>(R.id.vp_order).currentItem = 3
        waitUntil(what = "the shipped orders") { orderNumbers(orders) == listOf("o1001") }
    }

    /** A tab's list still shows its orders after a visit to a tab two away. */
    @Test
    fun tabKeepsItsOrdersAfterAFarTab() {
        val orders = ordersFromMeTab(R.id.layout_unpaid)
        waitUntil(what = "the unpaid order") { orderNumbers(orders) == listOf("o1002") }
        val pager = orders.findViewById<ViewPager>(R.id.vp_order)
        // Pages 1 and 3 are two apart. Passing false switches pages without smooth scrolling.
        pager.setCurrentItem(3, false)
        waitUntil(what = "the shipped orders") { orderNumbers(orders) == listOf("o1001") }
        pager.setCurrentItem(1, false)
        // Coming back, the unpaid tab must still list o1002 instead of an empty list.
        waitUntil(what = "the unpaid order again") { orderNumbers(orders) == listOf("o1002") }
    }

    /** An unpaid order deleted from its tab is gone, on the screen and at the shop. */
    @Test
    fun deleteOrder() {
        val orders = ordersFromMeTab(R.id.layout_unpaid)
        waitUntil(what = "the unpaid order") { orderNumbers(orders) == listOf("o1002") }
        row(orders, "o1002", R.id.btn_Delete).performClick()
        idle()
        // The view tapped in the dialog has id cancel_dialog, and the test expects it to carry out
        // the deletion.
        orders.window.decorView.findViewById<View>(lib.base.business.R.id.cancel_dialog).performClick()
        waitUntil(what = "the deletion") { "No orders yet" in texts(orders) }
        // The order stays in the shop's list with deleted set to true; it is not removed.
        assertTrue(shop.orders.first { it.id == "o1002" }.deleted)
    }

    /** An unpaid order's pay button opens the checkout of that order. */
    @Test
    fun payUnpaidOrder() {
        val orders = ordersFromMeTab(R.id.layout_unpaid)
        waitUntil(what = "the unpaid order") { orderNumbers(orders) == listOf("o1002") }
        // On an unpaid row, btn_buyAgain is the button that leads to checkout.
        row(orders, "o1002", R.id.btn_buyAgain).performClick()
        val checkout = follow() as CartPlaceOrderActivity
        waitUntil(what = "the order's total") { "US\$ 45.98" in texts(checkout) }
    }

    /** An order's detail shows its address, items and fees; its parcel opens the tracking history. */
    @Test
    fun detailAndLogistics() {
        val orders = ordersFromMeTab(R.id.layout_refunded)
        waitUntil(what = "the completed order") { orderNumbers(orders) == listOf("o1003") }
        row(orders, "o1003", R.id.btn_Detail).performClick()
        val detail = follow() as UserOrderDetailActivity
        waitUntil(what = "the detail") { "Completed" in texts(detail) }
        // The fees add up to the total: 44.98 + 5.99 + 1.41 − 5.00 = 47.38.
        assertTrue(texts(detail).containsAll(listOf("Items (2)", "US\$ 44.98", "Shipping", "US\$ 5.99", "Tax", "US\$ 1.41", "Discount",
            "US\$ 5.00", "US\$ 47.38", "12 Elm Street, Springfield, 62704, US", "Oxford button-down shirt", "Blue M ")))
        // A height above zero shows the logistics block is laid out before it is tapped.
        assertTrue(detail.findViewById<View>(R.id.cl_logistics).height > 0)
        detail.findViewById<View>(R.id.cl_logistics).performClick()
        val logistics = follow() as UserOrderLogisticsActivity
        waitUntil(what = "the tracking") { "USPS" in texts(logistics) }
        val t = texts(logistics)
        // The delivery event must be listed before the carrier handover. The range 0 until the
        // handover's index also fails when the delivery text is missing and indexOf gives -1.
        assertTrue(t.indexOf("Delivered to the front door") in 0 until t.indexOf("Handed to the carrier"))
        assertTrue("9400100000000000000000" in t)
    }

    /** A PNG file on the device, as a photo picker hands it over. */
    fun photo(): Uri = Uri.fromFile(File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply {
        // writeBytes replaces any earlier content, so each call leaves one file at the same path
        // in the cache directory. Uri.fromFile turns it into a file-scheme Uri.
        writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    })

    /** A review of a delivered order with stars, words, a delivery tag and a photo earns the reward coupon. */
    @Test
    fun writeReview() {
        signIn()
        launchToMain()
        // The order id is passed as a String extra, and o1003 is the completed order.
        RouterUtils.getInstance().build("/user/order_review").withString("intent_order_id", "o1003").navigation()
        val review = follow() as UserOrderReviewActivity
        // The wait ends once the overall rating bar exists, meaning the form has been built.
        waitUntil(what = "the review form") { review.findViewById<View>(R.id.rb_review_overall) != null }
        review.findViewById<RatingBar>(R.id.rb_review_overall).rating = 5f
        review.findViewById<RatingBar>(R.id.rb_review_logistics).rating = 4f
        // idle() lets the screen react to the ratings before the delivery tags are read.
        idle()
        val tags = review.findViewById<ViewGroup>(R.id.shortcut_review_logistics)
        (0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "Good attitude" }.performClick()
        review.findViewById<EditText>(R.id.comment_review_logistics).setText("Quick delivery")
        val products = review.findViewById<RecyclerView>(R.id.rcv_review_products)
        // The adapter must hold three items, and the shirt is expected at position 1, so that
        // position is scrolled into view before its fields are used.
        waitUntil(what = "the items") { products.adapter!!.itemCount == 3 }
        products.scrollToPosition(1)
        idle()
        assertTrue("Oxford button-down shirt" in texts(review))
        review.findViewById<EditText>(R.id.comment_product_info).setText("Crisp shirt")
        // Both permissions are granted first, so the photo tap goes on to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        review.findViewById<View>(R.id.add_photo_product_info).performClick()
        idle()
        val pick = shadowOf(review).nextStartedActivityForResult
        // receiveResult matches the earlier request by its intent and answers it with RESULT_OK
        // and the file Uri, as a picker would.
        shadowOf(review).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo()))
        // The counter reads 1/5 once the single photo has been accepted.
        waitUntil(what = "the photo") { "Add photos (1/5)" in texts(review) }

        later()
        // The last child of the toolbar's right layout is the one that submits the review.
        review.findViewById<ViewGroup>(lib.base.business.R.id.layout_toolbar_right).let { it.getChildAt(it.childCount - 1) }.performClick()
        waitUntil(what = "the reward") { "\$5 off, thanks for your review" in texts(review) }
        val order = shop.orders.first { it.id == "o1003" }
        assertTrue(order.reviewed)
        // last() takes the newest review of product g5. The score is turned into text so all three
        // values compare as strings.
        val shirt = shop.reviews.last { it.spu_id == "g5" }
        assertEquals(listOf("Alice", "5", "Crisp shirt"), listOf(shirt.user_name, "${shirt.score}", shirt.content))
        // The stored image path must contain /files/, and exactly one upload must have been
        // recorded.
        assertTrue(shirt.images.single().contains("/files/") && shop.uploads.size == 1)
        assertTrue("cp4" in shop.user_coupons["u1"]!!)
        // Confirming the reward dialog is what makes the review screen finish.
        review.window.decorView.findViewById<View>(R.id.confirm_dialog).performClick()
        waitUntil(what = "the review to close") { review.isFinishing }
    }
}
