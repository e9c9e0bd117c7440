/*
 * Holds thread-switching transformers for Flowable and Completable, and one that turns a
 * BaseResponse stream into its data or an ApiException error; each call returns a fresh
 * transformer for use with compose.
 */
package lib.base.common.utils

import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lib.base.common.http.ApiException
import lib.base.common.http.BaseResponse

object RxUtil {
    /** Work on the io scheduler, results on the main thread. */
    @JvmStatic
    fun <T> rxSchedulerHelper(): FlowableTransformer<T, T> =
        FlowableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /**
     * Same io-then-main-thread switch for a Completable, which emits no items, only completion or
     * error.
     */
    @JvmStatic
    fun completableSchedulerHelper(): CompletableTransformer =
        CompletableTransformer { it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) }

    /** Unwraps a BaseResponse: its data on success, else an ApiException with its msg. */
    @JvmStatic
    fun <T : Any> handleFlowableResult(): FlowableTransformer<BaseResponse<T>, T> = FlowableTransformer { upstream ->
        upstream.flatMap { response ->
            val data = response.data
            // A success with null data also fails; with no msg the error text carries the code,
            // e.g. "request failed: code 500".
            if (response.isSuccess() && data != null) createFlowableData(data)
            else Flowable.error(ApiException(response.msg ?: "request failed: code ${response.code}"))
        }
    }

    @JvmStatic
    fun <T : Any> createFlowableData(t: T): Flowable<T> = Flowable.just(t)
}
