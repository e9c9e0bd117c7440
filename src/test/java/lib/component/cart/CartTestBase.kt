package lib.component.cart

import android.app.Activity
import android.os.Looper
import android.base.app.mvp.ui.activity.MainActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.schedulers.Schedulers
import lib.base.business.bus.UpdateCartEvent
import lib.base.common.bus.RxBus
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** Runs the cart from the app's start: signs in, adds goods as the goods screens do, opens the cart tab. */
abstract class CartTestBase : AppTest() {

    /** Adds goods through the cart router service, as the add-to-cart dialog does, and tells the cart. */
    fun add(spuId: String, skuId: String, quantity: Int) {
        RouterUtils.getInstance().navigation(CartInfoService::class.java)
            .updateCart(mapOf(skuId to UpdateCartEntry(spuId, skuId, quantity))).subscribeOn(Schedulers.trampoline()).blockingFirst()
        RxBus.getDefault().post(UpdateCartEvent())
    }

    /** The main screen on its cart tab. */
    fun cartTab(): MainActivity {
        val main = launchToMain()
        runStartedServices()
        main.selectTab(2)
        idle()
        return main
    }

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    fun waitFor(activity: Activity, text: String) = try {
        waitUntil(10_000, "\"$text\"") { shows(activity, text) }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; the screen shows ${texts(activity)}")
    }

    /** The shown views with that id, in layout order. */
    fun views(activity: Activity, id: Int): List<View> = shown(activity.window.decorView).filter { it.id == id }

    /** Lets the clock pass a second first, as the app ignores a second click within one. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
        idle()
    }

    fun click(activity: Activity, id: Int) {
        waitUntil(10_000, "view $id") { views(activity, id).isNotEmpty() }
        click(views(activity, id).first())
    }

    /** Clicks the last shown text view with exactly that text (a popup's button comes last). */
    fun clickText(activity: Activity, text: String) {
        fun find() = shown(activity.window.decorView).lastOrNull { it is TextView && it.text.toString() == text }
        waitUntil(10_000, "\"$text\" to click") { find() != null }
        click(find()!!)
    }

    /** The shown view with that id nearest to the text view showing that text (in its row). */
    fun viewNear(activity: Activity, text: String, id: Int): View {
        val label = shown(activity.window.decorView).first { it is TextView && it.text.toString() == text }
        return generateSequence(label.parent as? ViewGroup) { it.parent as? ViewGroup }
            .firstNotNullOf { group -> shown(group).firstOrNull { it.id == id } }
    }

    private fun shown(root: View): List<View> = if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty())
}
