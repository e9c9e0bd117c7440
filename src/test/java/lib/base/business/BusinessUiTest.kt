/*
 * Robolectric tests of shared UI pieces: the list adapter that logs each item's exposure, the
 * colour thumbnail adapter, the cart counter, the popup and the confirm dialog. setUp gives each
 * test a fresh HostActivity. show makes a RecyclerView its content, and layout measures, lays out
 * and drains the main looper so rows bind before the asserts. Inside a test, each visibility
 * change or new list is followed by layout before anything is checked.
 */
package lib.base.business

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import lib.base.business.base.adapter.CMSkusGroupByColorImgThumbAdapter
import lib.base.business.base.adapter.LogExposeAdapter
import lib.base.business.base.dialog.CMPopup
import lib.base.business.base.dialog.ConfirmDialog
import lib.base.business.base.widget.ShoppingCartCounterView
import lib.base.common.base.CommonApplicationLike
import lib.common.datasource.entity.news.item.Sku
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BusinessUiTest {

    private lateinit var controller: ActivityController<HostActivity>

    @Before
    fun setUp() {
        CommonApplicationLike(RuntimeEnvironment.getApplication(), emptyList()).onCreate()
        // A new activity for each test, so no view or popup carries over.
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
    }

    @Test
    fun eachItemIsLoggedOnceWhileTheListCountsAsVisible() {
        val adapter = NamesAdapter()
        val list = show(adapter)
        // While the list counts as hidden, rows bind but nothing is logged.
        adapter.setIsRecyclerViewVisibleInLogic(false)
        adapter.setList(mutableListOf("a", "b"))
        layout(list)
        assertEquals(emptyList<String>(), adapter.logged)

        // Turning visibility on logs the rows already bound at once, without another layout.
        adapter.setIsRecyclerViewVisibleInLogic(true)
        assertEquals(listOf("a", "b"), adapter.logged)
        // Binding the same items again adds nothing: each item is logged once.
        adapter.notifyDataSetChanged()
        layout(list)
        assertEquals(listOf("a", "b"), adapter.logged)

        // Only "c" is new. The earlier entries stay because NamesAdapter.logged only grows.
        adapter.setList(mutableListOf("c"))
        layout(list)
        assertEquals(listOf("a", "b", "c"), adapter.logged)
    }

    /** A colour row bound again to a group with a blank picture shows none, not the last group's. */
    @Test
    fun colourThumbWithoutPictureShowsNone() {
        val adapter = CMSkusGroupByColorImgThumbAdapter()
        val list = show(adapter)
        adapter.setList("", listOf(listOf(Sku())))
        layout(list)
        val img = list.findViewById<ImageView>(R.id.img_goods_spec)
        // The picture the row's last group loaded.
        img.setImageDrawable(ColorDrawable(Color.RED))
        // A picture of " " counts as blank. The row view is reused, as assertSame checks, so the
        // adapter has to clear the image itself.
        adapter.setList("", listOf(listOf(Sku(images = listOf(" ")))))
        layout(list)
        assertSame(img, list.findViewById<ImageView>(R.id.img_goods_spec))
        assertNull(img.drawable)
    }

    @Test
    fun counterStaysWithinItsLimits() {
        val counter = ShoppingCartCounterView(controller.get())
        // Subtracting at 1 stays at 1. 98 plus two adds stops at 99.
        counter.setGoodsNumber(1)
        counter.subNumber()
        assertEquals(1, counter.getGoodsNumber())
        counter.setGoodsNumber(98)
        counter.addNumber()
        counter.addNumber()
        assertEquals(99, counter.getGoodsNumber())
    }

    @Test
    fun popupsRunTheirCallbacksAndClose() {
        val activity = controller.get()
        var confirmed = 0
        // The confirm lambda counts calls, so a single click must run it once and close the popup.
        val popup = XPopup.Builder(activity).asCustom(
            CMPopup(activity, "", "Delete it?", null, "No", "Delete", false, { confirmed++ }, null)
        ).show()
        assertTrue(popup.isShow)
        popup.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertEquals(1, confirmed)
        assertFalse(popup.isShow)

        var left = false
        // The listener should fire only from cancel_dialog; a click on confirm_dialog must leave
        // left false.
        val dialog = ConfirmDialog(activity, "Leave?", null, "Continue", "Leave", object : ConfirmDialog.OnCancelListener {
            override fun onCancel() {
                left = true
            }
        })
        dialog.show()
        dialog.findViewById<TextView>(R.id.confirm_dialog).performClick()
        assertFalse(left)
        dialog.show()
        dialog.findViewById<TextView>(R.id.cancel_dialog).performClick()
        assertTrue(left)
        assertFalse(dialog.isShow)
    }

    /** A 400 by 400 list of the adapter's rows, as the host screen's content. */
    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = controller.get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // A fixed 400 by 400 box gives the rows room to lay out.
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 400) })
        return list
    }

    private fun layout(list: RecyclerView) {
        // A raw 400 is read as a MeasureSpec with mode UNSPECIFIED and size 400.
        list.measure(400, 400)
        list.layout(0, 0, 400, 400)
        // Runs the work posted during layout, such as binding.
        ShadowLooper.idleMainLooper()
    }

    /**
     * createLogPoint records each item it is asked about, so the test sees exactly which items
     * were logged and in what order.
     */
    class NamesAdapter : LogExposeAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mutableListOf()) {
        val logged = mutableListOf<String>()
        override fun createLogPoint(pos: Int, item: String): JSONObject? {
            logged += item
            return JSONObject().put("item", item)
        }
    }

    /**
     * The smallest BusinessActivity: a fixed layout and no data.
     */
    class HostActivity : lib.base.business.base.BusinessActivity() {
        override fun getLayoutId() = R.layout.floating_view
        override fun initData() {}
    }
}
