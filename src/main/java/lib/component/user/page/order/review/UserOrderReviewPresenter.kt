/*
 * Loads one order's review into curOrderEvaluation, which the screen edits, and then submits it.
 * preSubmitOrderEvaluation uploads each item's device photos one at a time and swaps each item's
 * images for the returned addresses. It then creates the review and finally fetches the earned
 * reward for the view. Submitting before a successful load does nothing.
 */
package lib.component.user.page.order.review

import android.net.Uri
import android.util.Base64
import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.api.CommonApi
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.common.datasource.entity.news.order.OrderEvaluationReward
import lib.component.user.page.UserOrderReviewContract
import org.json.JSONObject

/**
 * The review being written (curOrderEvaluation, filled in by the screen) of one order: loads it,
 * then sends it with its photos uploaded and tells the screen the reward.
 */
@ActivityScope
class UserOrderReviewPresenter @Inject constructor(model: UserOrderReviewContract.Model, view: UserOrderReviewContract.View) :
    BasePresenter<UserOrderReviewContract.Model, UserOrderReviewContract.View>(model, view) {

    /**
     * Null until initOrderEvaluation succeeds; preSubmitOrderEvaluation replaces its items' image
     * lists.
     */
    var curOrderEvaluation: OrderEvaluation? = null

    fun initOrderEvaluation(orderId: String) {
        mView?.showLoading()
        addSubscribe(mModel?.initOrderEvaluation(orderId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<OrderEvaluation>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                    mView?.showOrderEvaluationFail()
                }

                override fun onNext(data: OrderEvaluation) {
                    mView?.hideLoading()
                    curOrderEvaluation = data
                    mView?.showOrderEvaluation(data)
                }
            }))
    }

    /** The address of a photo: one picked on the device is uploaded first. */
    private fun upload(image: String): Flowable<String> =
        if (image.startsWith("http")) Flowable.just(image)
        else Flowable.fromCallable {
            // Any address not starting with http (https passes too) is opened through the content
            // resolver and read whole into memory. A null stream throws, which fails the whole
            // submit. A reply without a url yields an empty string.
            BaseUtils.getApp().contentResolver.openInputStream(Uri.parse(image))!!.use { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) }
        }.concatMap { CommonApi.uploadImage(it).toFlowable() }.map { it.url ?: "" }

    /** Uploads the items' photos, sends the review, then asks which coupon it earned. */
    fun preSubmitOrderEvaluation() {
        val evaluation = curOrderEvaluation ?: return
        val model = mModel ?: return
        mView?.showLoading()
        // concatMap keeps items and photos in order. An item's list is replaced only after all of
        // its photos are uploaded, and an item with null images gets an empty list. defer makes
        // the create call happen only after every upload, when the items already hold the uploaded
        // addresses. A failed reward lookup becomes an empty reward, so the review still counts as
        // sent.
        addSubscribe(Flowable.fromIterable(evaluation.items)
            .concatMap { item ->
                Flowable.fromIterable(item.images.orEmpty()).concatMap { upload(it) }.toList().toFlowable()
                    .doOnNext { item.images = it.toMutableList() }
            }
            .ignoreElements()
            .andThen(Flowable.defer { model.createOrderEvaluation(evaluation)!! })
            .concatMap { model.getOrderEvaluationReward()!!.onErrorReturnItem(OrderEvaluationReward()) }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<OrderEvaluationReward>(mView) {
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }

                override fun onNext(data: OrderEvaluationReward) {
                    mView?.hideLoading()
                    val log = JSONObject().put("order_id", evaluation.order_id).put("overall_rating", evaluation.overall_rating)
                        .put("logistic_rating", evaluation.logistic_rating)
                    // The flag is true for an overall rating of 4 or more; for example, 4 gives
                    // true and 3 gives false. The JSON holds the order id and both ratings.
                    mView?.createOrderEvaluationSuccess(data.coupon_detail, evaluation.overall_rating >= 4, log)
                }
            }))
    }
}
