package lib.base.business.base

import android.os.Bundle
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils

/**
 * A screen with a presenter: setupActivityComponent builds the screen's Dagger component, which
 * sets mPresenter through InjectionHelper, before the layout is shown and initData runs. The
 * presenter is destroyed with the screen.
 */
abstract class BusinessMvpActivity<P : BasePresenter<*, *>> : BusinessActivity() {

    lateinit var mPresenter: P

    abstract fun setupActivityComponent(appComponent: AppComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivityComponent(BaseUtils.getAppComponent())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        if (::mPresenter.isInitialized) mPresenter.onDestroy()
        super.onDestroy()
    }
}
