package lib.component.user

import android.app.Activity
import android.base.app.mvp.ui.activity.MainActivity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import lib.commom.router.RouterConstants
import lib.component.user.page.UserMainFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import start.AppTest

/** The account area's tests: the me tab reached from the main screen, a signed-in user, form fields. */
abstract class UserAppTest : AppTest() {

    /** The main screen with the me tab shown. */
    fun meTab(): Pair<MainActivity, UserMainFragment> {
        val main = launchToMain()
        main.findViewById<View>(android.base.app.R.id.main_tab_me).performClick()
        idle()
        return main to main.supportFragmentManager.findFragmentByTag(RouterConstants.PATH_USER_MAIN) as UserMainFragment
    }

    /** Lets time pass, so that the screens' guards against double taps let the next tap through. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The text field of a form row with that hint. */
    fun field(activity: Activity, hint: String): EditText {
        fun find(v: View): EditText? = when {
            v is TextInputLayout && v.hint?.toString() == hint -> v.editText
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView) ?: throw AssertionError("no field $hint")
    }
}
