package kotlinx.android.synthetic.main.activity_inner_web

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.a_2

import lib.base.business.R

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Any Activity or Fragment that reads systemWebView must be an a_2, or the cast throws
 * ClassCastException.
 */
private val a_2.systemWebView: WVJBWebView?
  get() = findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?

val Activity.systemWebView: WVJBWebView?
  get() = (this as a_2).findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?

val Fragment.systemWebView: WVJBWebView?
  get() = (this as a_2).findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?
