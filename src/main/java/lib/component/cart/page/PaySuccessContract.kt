package lib.component.cart.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.old.user.Order

import io.reactivex.Flowable

interface PaySuccessContract {
    interface Model : IModel {
        /**
         * The return type is non-null. PaySuccessModel returns an empty Flowable when the
         * service is missing.
         */
        fun getPaymentCompletionPage(): Flowable<GetPaymentCompletionPage>
    }

    interface View : IView {
        fun showOrderDetail(data: Order)
        fun showPaymentPage(paymentPage:GetPaymentCompletionPage)
    }
}
