package lib.component.user.page.login

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.common.di.component.AppComponent
import lib.commom.router.RouterConstants
import lib.common.datasource.entity.news.user.UserInfo
import lib.component.user.DaggerLoginComponent
import lib.component.user.R
import lib.component.user.base.widget.UserLoginView
import lib.component.user.page.LoginContract
import lib.component.user.page.LoginModule
import signin.SignInClient

/**
 * The login screen: email and password, or a sign-in provider (Facebook, Google, phone). The
 * provider's token signs in at the shop; on success the screen closes, handing its extras back to
 * the screen that opened it (DeliverAddressView tells its own request by them).
 */
@Route(path = RouterConstants.PATH_USER_LOGIN)
class UserLoginActivity : BusinessMvpActivity<UserLoginPresenter>(), LoginContract.View {

    private val signInCallback = object : SignInClient.Callback {
        override fun onSuccess(token: String) = mPresenter.login(token)

        override fun onCancel() {}
    }

    override fun getLayoutId(): Int = R.layout.user_activity_login

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        findViewById<View>(R.id.iv_close).setOnClickListener { finish() }
        findViewById<View>(R.id.change_login_type).visibility = View.GONE
        findViewById<UserLoginView>(R.id.view_user_email_layout).setOnLoginListener { email, password ->
            SignInClient.signInWithEmail(email, password, signInCallback)
        }
        mapOf(R.id.btn_fb_login to SignInClient.Provider.FACEBOOK, R.id.btn_google_login to SignInClient.Provider.GOOGLE,
            R.id.btn_phone_login to SignInClient.Provider.PHONE).forEach { (id, provider) ->
            findViewById<View>(id).setOnClickListener { SignInClient.signIn(this, provider, signInCallback) }
        }
    }

    override fun loginSuccess(userInfo: UserInfo?) {
        setResult(RESULT_CANCELED, Intent().putExtras(intent))
        finish()
    }
}
