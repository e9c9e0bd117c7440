/*
 * Typed access to the Cordova web view by id, from an activity or a fragment. The cast means the
 * receiver must implement AndroidExtensions, or a ClassCastException is thrown.
 */
package kotlinx.android.synthetic.main.activity_cordova

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.base.business.R
import org.apache.cordova.engine.SystemWebView

public val Activity.systemWebView: SystemWebView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.systemWebView)
public val Fragment.systemWebView: SystemWebView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.systemWebView)
