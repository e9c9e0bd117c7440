package lib.component.payment.utils

/** What the Klarna sheet (KlarnaPayContent) tells its opener. */
interface OnKlarnaPayCallBack {
    fun onAuthorized(authToken: String?)
    fun onDismiss()
    fun onErrorOccurredOrCancel(msg: String)
    fun onTokenInValid()
}
