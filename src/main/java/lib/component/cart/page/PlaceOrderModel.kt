/*
 * Implements the place-order Model by forwarding each call to a backend service: price
 * calculation, order creation, payCM and paidFromClient go to CartService, while payment-state
 * checks, payment and paymentApply go to PaymentService. The model is activity-scoped and holds no
 * state of its own beyond the repository manager passed to BaseModel.
 */
package lib.component.cart.page

import javax.inject.Inject

import lib.base.common.integration.AppContext
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.payment.PaymentApplyParam
import lib.common.datasource.entity.news.payment.PaymentApplyReply
import lib.common.datasource.entity.news.payment.PaymentParam
import lib.common.datasource.entity.news.payment.PaymentReply
import lib.common.datasource.entity.news.payment.PaymentState
import lib.common.datasource.entity.old.cart.CalPriceEntity
import lib.common.datasource.entity.old.cart.CalPriceParam
import lib.common.datasource.entity.old.cart.CreateOrder
import lib.common.datasource.entity.old.cart.Payment
import lib.component.cart.api.CartService
import lib.component.payment.api.PaymentService

import io.reactivex.Flowable

/**
 * PlaceOrderModel
 *
 */
@ActivityScope
class PlaceOrderModel @Inject constructor(repositoryManager: AppContext) :
        BaseModel(repositoryManager),
        PlaceOrderContract.Model {

    /**
     * Each method looks up its service from the repository manager and returns that Flowable
     * unchanged, adding no caching, retry or threading.
     */
    override fun getCalPrice(params: CalPriceParam): Flowable<CalPriceEntity> = mRepositoryManager.getService(CartService::class.java).getCalPrice(params)
    override fun createOrder(params: CalPriceParam): Flowable<CreateOrder> = mRepositoryManager.getService(CartService::class.java).createOrder(params)
    /**
     * failCount is ignored and the call matches getOrderPaymentStatus, so any retry counting stays
     * with the caller; an override cannot redeclare defaults, so the 0 default comes from the
     * interface.
     */
    override fun checkGooglePayOrderStatus(order_id: String, failCount: Int): Flowable<PaymentState> = mRepositoryManager.getService(PaymentService::class.java).getOrderPaymentState(order_id)
    override fun getOrderPaymentStatus(order_id: String): Flowable<PaymentState> = mRepositoryManager.getService(PaymentService::class.java).getOrderPaymentState(order_id)
    /**
     * payCM goes to CartService rather than PaymentService and returns a Payment entity.
     */
    override fun payCM(order_id: String): Flowable<Payment>  = mRepositoryManager.getService(CartService::class.java).payCM(order_id)
    override fun payment(params: PaymentParam): Flowable<PaymentReply> = mRepositoryManager.getService(PaymentService::class.java).payment(params)
    override fun paymentApply(params: PaymentApplyParam): Flowable<PaymentApplyReply> = mRepositoryManager.getService(PaymentService::class.java).paymentApply(params)
    /**
     * The reply is typed as Any, so its content is not read here.
     */
    override fun paidFromClient(order_id: String): Flowable<Any> = mRepositoryManager.getService(CartService::class.java).paidFromClient(order_id)


}
