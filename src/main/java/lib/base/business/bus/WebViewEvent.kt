package lib.base.business.bus

/** A message from a web page (status names it: refreshCart, openGallery, postInsta, webViewFinish, webViewReady, changeRegion) with its JSON data. */
data class WebViewEvent(val status: String, val json: String? = null)
