package android.base.app

import android.base.app.api.AppApiService
import android.base.app.mvp.ui.activity.MainActivity
import android.base.app.service.InitService
import android.content.Intent
import android.view.View
import android.widget.TextView
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import lib.base.common.utils.BaseUtils
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.user.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.AppTest

/** The rules the start jobs rest on, and their error paths. */
class AppStartRulesTest : AppTest() {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** With the gateway down, the splash gives up retrying, shows the retry page, and a tap on it goes on. */
    @Test
    fun gatewayFailureShowsRetryThenGoesOn() {
        // the splash's 120 retries 1 s apart, without the waits
        RxJavaPlugins.setComputationSchedulerHandler { scheduler ->
            object : Scheduler() {
                override fun createWorker() = scheduler.createWorker()
                override fun scheduleDirect(run: Runnable, delay: Long, unit: TimeUnit) = scheduler.scheduleDirect(run)
            }
        }
        val gw = shop.content.remove("gw")
        val splash = launch()
        val retry = splash.getString(R.string.common_retry)
        waitUntil(what = "the retry page") { retry in texts(splash) }
        shop.content.add("gw", gw)
        val retryPage = splash.window.decorView.findViewWithText(retry).parent as View
        retryPage.performClick()
        assertEquals(MainActivity::class.java, follow().javaClass)
    }

    /** A forced upgrade shows the update dialog and goes no further. */
    @Test
    fun forcedUpgradeShowsTheDialog() {
        shop.content.getAsJsonObject("gw").addProperty("is_force_upgrade", true)
        val splash = launch()
        val update = splash.getString(R.string.app_update4)
        waitUntil(what = "the update dialog") { update in texts(splash) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** Calls written with an absolute URL reach the stand-in too (api.base_url). */
    @Test
    fun absoluteUrlsGoToTheApiServer() {
        val domain = BaseUtils.getAppComponent().repositoryManager().obtainService(AppApiService::class.java)
            .getAppRouteDomain("install-1").blockingGet()
        assertEquals(server.url, domain.api_domain)
    }

    /** A first start takes the system's language, even where the country is another language's (es-US). */
    @Test
    @Config(qualifiers = "es-rUS")
    fun firstStartTakesTheSystemLanguage() {
        assertEquals("es", RouterUtils.getInstance().navigation(UserInfoService::class.java).getLanguage())
    }

    /** After sign-in the calls carry the user's token: the push id is kept under the user. */
    @Test
    fun signedInCallsCarryTheToken() {
        val user = shop.users.first()
        user.token = "u-test"
        RouterUtils.getInstance().navigation(UserInfoService::class.java).updateUserInfo(UserInfo(profile_id = user.id, token = user.token), true)
        Robolectric.buildService(InitService::class.java, Intent()).create().startCommand(0, 1)
        waitUntil(what = "the push id") { shop.player_ids.containsKey(user.id) }
    }
}

private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first { it is TextView && it.isShown }
}
