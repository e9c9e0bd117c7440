package lib.base.business.base

import lib.base.common.base.mvp.BasePresenter

/** Hands a screen the presenter its Dagger component built (called from the Dagger*Component classes). */
object InjectionHelper {
    @JvmStatic
    fun <P : BasePresenter<*, *>> injectPresenter(target: BusinessMvpActivity<P>, presenter: P) {
        target.mPresenter = presenter
    }
}

/** The same for fragments. */
object FragmentInjectionHelper {
    @JvmStatic
    fun <P : BasePresenter<*, *>> injectPresenter(target: BusinessMvpFragment<P>, presenter: P) {
        target.mPresenter = presenter
    }
}
