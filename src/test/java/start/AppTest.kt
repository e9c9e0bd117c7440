package start

import android.app.Activity
import android.app.Service
import android.base.app.mvp.ui.activity.MainActivity
import android.base.app.mvp.ui.activity.SplashActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.time.Duration
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.utils.SPUtils
import lib.common.datasource.entity.news.user.UserInfo
import lib.common.datasource.entity.news.user.UserProfile
import lib.component.user.UserManager
import lib.component.user.message.CommonMessage
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import server.Shop
import server.ShopServer

/**
 * Base of the tests that run the app from its start against the backend stand-in. One ShopServer
 * runs for all tests (started before the first Application, which reads api.base_url); its shop is
 * seeded afresh before each test. Robolectric makes a new Application per test, so the state the
 * app keeps in process-wide singletons (router, settings, message queue) is dropped after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        lateinit var server: ShopServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = ShopServer().start()
                System.setProperty("api.base_url", server.url)
            }
        }
    }

    /** The server's data, as seeded for this test. */
    val shop: Shop get() = server.shop

    private val controllers = mutableListOf<ActivityController<*>>()

    /** What the main thread threw and nothing caught: on a device the app dies of it. */
    private var crash: Throwable? = null

    @Before
    fun seedShop() {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        val fresh = Shop.seed()
        Shop::class.java.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(shop, it.get(fresh))
        }
        // No coupon message pops up over the screens under test unless a test puts one in (the coupon message test does).
        shop.messages.clear()
    }

    /** Signs the seeded user in as a finished login leaves it: the server's session, the app's user. */
    open fun signIn() {
        val user = shop.users.first()
        user.token = "u-test"
        UserManager.getInstance().userInfo = UserInfo(user.id, user.token, user_type = "Ordered", user = UserProfile(user.name, user.email))
    }

    @After
    fun dropAppState() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
        CommonMessage.messageList.clear()
        CommonMessage.isShowPop = false
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
        }
        SPUtils::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    /** Runs what is due on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until the condition holds, its clock moving on with real time; work on
     * Rx's io threads runs meanwhile. Fails after timeoutMs, or as soon as the app has crashed.
     */
    fun waitUntil(timeoutMs: Long = 10_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            crash?.let { throw AssertionError("the app crashed", it) }
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Creates, starts and resumes an activity as Android would for that intent. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup().get()

    /** Waits for the app to start an activity, then opens it. */
    @Suppress("UNCHECKED_CAST")
    fun follow(timeoutMs: Long = 10_000): Activity {
        var next: Intent? = null
        waitUntil(timeoutMs, "an activity to start") { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return open(Class.forName(next!!.component!!.className) as Class<Activity>, next!!)
    }

    /** The launcher activity, as the launcher opens it. */
    fun launch(): SplashActivity = open(SplashActivity::class.java)

    /** From the launcher to the main screen. */
    fun launchToMain(): MainActivity {
        launch()
        return follow() as MainActivity
    }

    /** From the main screen, opens [link] (a cloudmall:// app link, as a banner or push carries) and returns its screen. */
    fun openLink(link: String): Activity {
        launchToMain()
        IntentUtils.jump(link)!!.navigation()
        return follow()
    }

    /** Runs each service the app started (onCreate, onStartCommand); returns them. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices(): List<Service> = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .map { Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create().startCommand(0, 1).get() }
        .toList()

    /** The texts shown on the activity's window, popups included, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the activity's window into a PNG. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
