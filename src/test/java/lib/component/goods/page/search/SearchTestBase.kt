package lib.component.goods.page.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import java.time.Duration
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.commom.router.RouterUtils
import lib.component.goods.R
import lib.component.goods.page.search.result.SearchResultActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** What the search tests share: the way in from the main screen, taps on texts, the result list. */
abstract class SearchTestBase : AppTest() {

    /** From the app's start to the screen a route opens, as a tap on the main screen would. */
    fun openFromMain(path: String, extras: Intent.() -> Unit = {}): Activity {
        launchToMain()
        RouterUtils.getInstance().build(path).with(Intent().apply(extras).extras ?: android.os.Bundle()).navigation()
        return follow()
    }

    /** Lets time pass on the main looper (debounced clicks, layout), then runs what is due. */
    fun pass(ms: Long = 1100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitForText(activity: Activity, text: String) = try {
        waitUntil { pass(50); text in texts(activity) }
    } catch (e: AssertionError) {
        throw AssertionError("\"$text\" not on screen: ${texts(activity)}")
    }

    /** Taps the shown text's clickable view (the text itself or the list row holding it). */
    fun tap(activity: Activity, text: String) {
        pass()
        // A page of results still on its way would land after what the tap asks for.
        if (activity is SearchResultActivity) waitUntil(what = "the results loaded") {
            pass(50)
            (activity.findViewById<RecyclerView>(R.id.rcv_goods_search_result).adapter as RecommendItemAdapter).loadMoreModule.loadMoreStatus != LoadMoreStatus.Loading
        }
        var v: View? = find(activity.window.decorView, text) ?: throw AssertionError("\"$text\" not on screen: ${texts(activity)}")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The titles of the items the result screen lists, in order. */
    fun resultTitles(activity: SearchResultActivity): List<String> =
        (activity.findViewById<RecyclerView>(R.id.rcv_goods_search_result).adapter as RecommendItemAdapter).data.mapNotNull { it.item?.title }

    /** Scrolls the result list to its end, as the user does to see more, until all [count] items are listed and the list says there are no more. */
    fun scrollToAll(activity: SearchResultActivity, count: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.rcv_goods_search_result)
        waitUntil(what = "$count items") {
            pass(50)
            list.adapter?.let { list.scrollToPosition(it.itemCount - 1) }
            resultTitles(activity).size == count && (list.adapter as RecommendItemAdapter).loadMoreModule.loadMoreStatus == LoadMoreStatus.End
        }
    }

    fun openResult(query: String): SearchResultActivity =
        open(SearchResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
            .putExtra("intent_search_query", query))
}
