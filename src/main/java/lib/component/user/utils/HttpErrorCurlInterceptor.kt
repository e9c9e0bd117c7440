/*
 * Builds a curl command for each outgoing OkHttp request using ok2curl and logs it at error level
 * outside release builds. The original request is then passed on unchanged. The constructor
 * options are combined into a new Configuration on every call. The command is logged before the
 * request is sent, so it is produced for every request, whatever the response.
 */
package lib.component.user.utils

import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import com.moczul.ok2curl.Flags
import com.moczul.ok2curl.modifier.HeaderModifier

import java.io.IOException

import lib.base.common.utils.LogUtils

import lib.base.business.utils.EnvUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印okhttp的详细请求日志，可复制到终端进行请求
 * @param limit 打印body的最大值，默认1MB
 * @param headerModifiers the modifiers to apply to each request header
 * @param options           curl options, defaults to [Flags.EMPTY]
 * @param delimiter         the separator placed between each segment, a space by default
 */
class HttpErrorCurlInterceptor(
    private val limit: Long = DEFAULT_LIMIT,
    headerModifiers: List<HeaderModifier>? = null,
    private val options: Flags = Flags.EMPTY,
    private val delimiter: String = DEFAULT_DELIMITER
) :
    Interceptor {

    companion object {
        /**
         * 1024 * 1024 = 1,048,576 bytes is the default body limit handed to ok2curl.
         */
        private const val DEFAULT_LIMIT: Long = 1024 * 1024
        private const val DEFAULT_DELIMITER = " "
    }

    /**
     * Owned copy of the constructor list. A null argument leaves it empty, meaning no header
     * modifiers.
     */
    private val headerModifiers = ArrayList<HeaderModifier>()

    init {
        if (null != headerModifiers) {
            this.headerModifiers.addAll(headerModifiers)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Catching Throwable drops any failure in generating or logging the command, so logging
        // can never stop the request.
        try {
            // The generator receives a rebuilt copy, while the original request object is the one
            // that proceeds.
            val requestReplica = request.newBuilder().build()
            val curlLog = CurlCommandGenerator(
                Configuration(
                    headerModifiers = headerModifiers,
                    flags = options,
                    limit = limit,
                    delimiter = delimiter
                )
            )
                .generate(requestReplica)
            // In release builds the command is still generated but is never logged.
            if (!EnvUtils.isReleaseBuildType()) {
                LogUtils.e("curlLog = $curlLog")
            }
        } catch (ignore: Throwable) {
            // ignore
        }
        // This call sits outside the try, so network IOExceptions still reach the caller, as the
        // @Throws declares.
        return chain.proceed(request)
    }
}
