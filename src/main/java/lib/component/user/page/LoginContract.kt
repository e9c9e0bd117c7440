/*
 * Declares the login screen's MVP pair: the model turns a login token and an optional guest token
 * into a user-info stream, and the view receives the result.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.user.UserInfo
import io.reactivex.Flowable

interface LoginContract {
    interface Model : IModel {
        fun userLogin(token: String, guestToken: String? = null): Flowable<UserInfo>?
    }

    interface View : IView {
        fun loginSuccess(userInfo: UserInfo?)
    }
}
