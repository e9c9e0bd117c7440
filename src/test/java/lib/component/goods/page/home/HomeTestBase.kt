package lib.component.goods.page.home

import android.app.Activity
import android.base.app.mvp.ui.activity.MainActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lib.base.business.base.adapter.RecommendItemAdapter
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import start.AppTest

/** What the home and discovery tests share: signing in, finding and tapping what is on screen. */
abstract class HomeTestBase : AppTest() {

    /** The main screen once the home page has been shown. */
    fun home(): MainActivity = launchToMain().also { main -> waitUntil(what = "the home page") { "Flash sale" in texts(main) } }

    /** Lets time pass on the main looper (animations, delayed posts). */
    fun pass(ms: Long = 500) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    fun views(activity: Activity): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The endless list of goods on screen (a tab's, the explore tab's), scrolled to its end so that it loads more. */
    fun endlessList(activity: Activity): RecommendItemAdapter {
        val list = views(activity).filterIsInstance<RecyclerView>().first { it.layoutManager is StaggeredGridLayoutManager }
        list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
        return list.adapter as RecommendItemAdapter
    }

    /** The titles of the goods in the endless list on screen. */
    fun listed(activity: Activity): List<String?> = endlessList(activity).data.map { it.item?.title }

    /** Taps the text (or the nearest tappable view holding it), as a user would. */
    fun tap(activity: Activity, text: String) {
        var view: View? = views(activity).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on screen: ${texts(activity)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle()
    }
}
