package app.user.component.contract

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView

/** The list of an order's items to review (/user/review_item): the list is handed in, so both sides are plain. */
interface UserReviewListContract {
    interface View : IView

    interface Model : IModel
}
