package lib.base.business.base

import android.os.Bundle
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils

/**
 * A fragment with a presenter: setupFragmentComponent builds its Dagger component, which sets
 * mPresenter through FragmentInjectionHelper, in onCreate, before the view exists. The presenter
 * is destroyed with the fragment.
 */
abstract class BusinessMvpFragment<P : BasePresenter<*, *>> : BusinessFragment() {

    lateinit var mPresenter: P

    abstract fun setupFragmentComponent(appComponent: AppComponent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragmentComponent(BaseUtils.getAppComponent())
    }

    override fun onDestroy() {
        if (::mPresenter.isInitialized) mPresenter.onDestroy()
        super.onDestroy()
    }
}
