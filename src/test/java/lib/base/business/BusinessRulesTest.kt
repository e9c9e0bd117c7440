/*
 * Robolectric tests of business-layer rules: how IntentUtils turns links into router postcards,
 * how UTC strings become milliseconds, when BusinessActivity shows its title bar, and how its
 * LoadSir pages move from error back to loading. Before each test, setUp builds the common
 * application and the router, and the three small activity classes at the end each drive one
 * branch.
 */
package lib.base.business

import android.view.View
import com.kingja.loadsir.core.LoadSir
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.utc2Long
import lib.base.business.utils.webview.CordovaWebActivity
import lib.base.common.base.CommonApplicationLike
import lib.base.common.base.widget.loadsir.LoadingCallback
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BusinessRulesTest {

    @Before
    fun setUp() {
        CommonApplicationLike(RuntimeEnvironment.getApplication(), emptyList()).onCreate()
        // Router set up with no extra routes; the test relies on jump still building postcards.
        RouterUtils.getInstance().init(RuntimeEnvironment.getApplication(), emptyMap())
    }

    @Test
    fun jumpOpensRoutesWebPagesAndCordovaPages() {
        // For the app's own scheme, host and path become the router path, and query pairs become
        // string extras.
        IntentUtils.jump("cloudmall://goods/landing?intent_goods_item_id=7")!!.let {
            assertEquals("/goods/landing", it.path)
            assertEquals("7", it.extras.getString("intent_goods_item_id"))
        }
        // An http(s) link is carried whole in the "url" extra.
        assertEquals("https://shop.example/a?b=1", IntentUtils.jump("https://shop.example/a?b=1")!!.extras.getString("url"))
        // The url parameter decodes to "/account/order?x=1". The expected JUMPJSON holds only
        // "/account/order" as pathname, so the query is kept apart from it.
        IntentUtils.jump("cloudmall://webViewCordova?url=%2Faccount%2Forder%3Fx%3D1")!!.let {
            assertEquals("/cordova/activity", it.path)
            assertTrue(it.extras.getString(CordovaWebActivity.JUMPJSON)!!.contains("\"pathname\":\"/account/order\""))
        }
        // The path segment after payment_order becomes intent_order_id.
        IntentUtils.jump("cloudmall://payment_order/42")!!.let {
            assertEquals(RouterConstants.PATH_CART_PLACE_ORDER, it.path)
            assertEquals("42", it.extras.getString("intent_order_id"))
        }
        // A scheme jump does not handle, and a blank checkout id, both give null instead of a
        // postcard.
        assertNull(IntentUtils.jump("mailto:a@b.example"))
        assertNull(IntentUtils.onPlaceOrder(checkoutId = ""))
    }

    @Test
    fun utcTimesInMillis() {
        // 2024-01-02T03:04:05Z is 1704164645 s after the epoch. The fraction .5 adds 500 ms, a
        // +08:00 offset takes off 8 hours, and null gives 0.
        assertEquals(1704164645000L, "2024-01-02T03:04:05Z".utc2Long())
        assertEquals(1704164645500L, "2024-01-02T03:04:05.5Z".utc2Long())
        assertEquals(1704164645000L - 8 * 3600_000L, "2024-01-02T03:04:05+08:00".utc2Long())
        assertEquals(0L, (null as String?).utc2Long())
    }

    @Test
    fun titleBarShowsOnlyWhenTheScreenUsesIt() {
        // setup() runs create, start and resume, so initData has already run.
        val withTitle = Robolectric.buildActivity(TitledActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, withTitle.mBarLayout!!.visibility)
        assertEquals("Favourites", withTitle.mBarTitle!!.text.toString())
        val plain = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        assertEquals(View.GONE, plain.mBarLayout!!.visibility)
    }

    @Test
    fun retryPageShowsLoadingThenRetries() {
        // LoadingCallback is the default, so a screen that uses LoadSir starts on the loading
        // page.
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(RetryCallback()).setDefaultCallback(LoadingCallback::class.java).commit()
        val screen = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        assertEquals(LoadingCallback::class.java, screen.mLoadService!!.getCurrentCallback())
        screen.showPageError()
        // Child 1 of the load layout is taken as the view showPageError put up. Clicking it should
        // call onPageRetry and return to loading.
        screen.mLoadService!!.loadLayout.getChildAt(1).performClick()
        assertEquals(1, screen.retries)
        assertEquals(LoadingCallback::class.java, screen.mLoadService!!.getCurrentCallback())
    }

    /**
     * Opts in to LoadSir and counts onPageRetry calls.
     */
    class LoadingActivity : BusinessActivity() {
        var retries = 0
        override fun getLayoutId() = R.layout.user_activity_favor
        override fun initData() {}
        override fun useLoadSir() = true
        override fun onPageRetry(v: View?) {
            retries++
        }
    }

    /**
     * Shows the title in initData, which the test expects to make the bar visible.
     */
    class TitledActivity : BusinessActivity() {
        override fun getLayoutId() = R.layout.user_activity_favor
        override fun initData() {
            mBarTitle?.text = "Favourites"
            mBarTitle?.visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the title alone; the test expects the bar to stay GONE.
     */
    class PlainActivity : BusinessActivity() {
        override fun getLayoutId() = R.layout.user_activity_favor
        override fun initData() {}
    }
}
