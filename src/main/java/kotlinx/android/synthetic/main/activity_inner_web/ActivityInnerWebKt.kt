package kotlinx.android.synthetic.main.activity_inner_web

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions

import lib.base.business.R

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * Any Activity or Fragment that reads systemWebView must be an AndroidExtensions, or the cast throws
 * ClassCastException.
 */
private val AndroidExtensions.systemWebView: WVJBWebView?
  get() = findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?

val Activity.systemWebView: WVJBWebView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?

val Fragment.systemWebView: WVJBWebView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.systemWebView) as WVJBWebView?
