/*
 * Turns a sign-in provider token into the shop's signed-in user. login reads the guest token and
 * sends both tokens through the model. On success it records the guest token, stores the user with
 * UserInfoService, posts LoginEvent(0) and calls the view's loginSuccess. A failure shows a
 * message picked by HTTP status.
 */
package lib.component.user.page.login

import javax.inject.Inject
import lib.base.business.bus.LoginEvent
import lib.base.business.utils.guest.GuestTokensUtil
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.bus.RxBus
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.user.UserInfo
import lib.component.user.R
import lib.component.user.page.LoginContract
import retrofit2.HttpException

@ActivityScope
class UserLoginPresenter @Inject constructor(model: LoginContract.Model, view: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, view) {

    /**
     * Resolved through the router on every access rather than held.
     */
    private val userService: UserInfoService get() = RouterUtils.getInstance().navigation(UserInfoService::class.java)

    /**
     * Signs in with the token the sign-in provider gave. The guest session goes along, so the
     * guest's cart joins the account; the signed-in user is kept and LoginEvent(0) posted.
     */
    fun login(token: String) {
        val guestToken = userService.getGuestToken()
        mView?.showLoading()
        addSubscribe(mModel?.userLogin(token, guestToken)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserInfo>(null) {
                override fun onNext(userInfo: UserInfo) {
                    mView?.hideLoading()
                    // A null guest token is skipped; a token is recorded only after the login has
                    // succeeded.
                    guestToken?.let { GuestTokensUtil.addGuestToken(it) }
                    userService.updateUserInfo(userInfo, true)
                    RxBus.getDefault().post(LoginEvent(0))
                    mView?.loginSuccess(userInfo)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    // A 401 HttpException maps to login_wrong_password; any other status, or an
                    // error that is not an HttpException, maps to login_fail.
                    mView?.showError(if ((e as? HttpException)?.code() == 401) R.string.login_wrong_password else R.string.login_fail)
                }
            }))
    }
}
