package app.user.component.contract

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView

/** The support-mail form (/user/problem): the form sends the mail itself, so both sides are plain. */
interface UserReviewContract {
    interface View : IView

    interface Model : IModel
}
