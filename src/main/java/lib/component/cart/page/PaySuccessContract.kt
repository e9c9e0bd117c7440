package lib.component.cart.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.old.user.Order

import io.reactivex.Observable

interface PaySuccessContract {
    interface Model : IModel {
        /**
         * The return type is non-null. PaySuccessModel returns an empty Observable when the
         * service is missing.
         */
        fun getPaymentCompletionPage(): Observable<GetPaymentCompletionPage>
    }

    interface View : IView {
        fun showOrderDetail(data: Order)
        fun showPaymentPage(paymentPage:GetPaymentCompletionPage)
    }
}
