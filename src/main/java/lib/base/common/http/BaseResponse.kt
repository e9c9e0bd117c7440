package lib.base.common.http

/**
 * Envelope of the endpoints that wrap their payload: code 0 is success and data the payload;
 * otherwise msg tells why. RxUtil.handleFlowableResult unwraps it.
 */
class BaseResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    fun isSuccess(): Boolean = code == 0
}
