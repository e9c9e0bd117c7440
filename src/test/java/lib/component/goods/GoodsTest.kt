package lib.component.goods

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lib.base.business.utils.scheme.IntentUtils
import lib.component.goods.page.goodsdetail.GoodsDetailActivity
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import start.AppTest

/** What the goods tests share: opening an item or a link from the main screen, taps, a signed-in user. */
abstract class GoodsTest : AppTest() {

    fun openItem(spuId: String, loaded: Boolean = true): GoodsDetailActivity {
        launchToMain()
        IntentUtils.onItemWithPre(spuId, null, null).navigation()
        val detail = follow() as GoodsDetailActivity
        if (loaded) waitUntil(what = "the item") {
            texts(detail).contains(shop.goods(spuId)!!.title) && texts(detail).any { it.startsWith("Reviews") || it == "No reviews yet" }
        }
        return detail
    }

    /** The views of the window (popups included) showing exactly [text]. */
    fun viewsWithText(root: View, text: String): List<TextView> =
        if (root is TextView) listOfNotNull(root.takeIf { it.isShown && it.text.toString() == text })
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { viewsWithText(g.getChildAt(it), text) } }.orEmpty()

    /** Taps [view] a while after the last tap (taps closer than a second apart are dropped). */
    fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
        idle()
    }
}
