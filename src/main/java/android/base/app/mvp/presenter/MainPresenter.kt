package android.base.app.mvp.presenter

import android.base.app.mvp.contract.MainContract
import javax.inject.Inject
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.commom.router.RouterConstants

@ActivityScope
class MainPresenter @Inject constructor(model: MainContract.Model, rootView: MainContract.View) :
    BasePresenter<MainContract.Model, MainContract.View>(model, rootView) {

    /**
     * Home, explore, cart and me. The insta tab (PATH_MAIN_INSTA_TAB) needs the insta module, which
     * this app doesn't have (GwUtils.hasInstaModule(), so GwUtils.isTabMetaEnabled() is false).
     */
    fun loadTabs() {
        mView?.showTabs(listOf(RouterConstants.PATH_HOME, RouterConstants.PATH_EXPLORE, RouterConstants.PATH_CART_MAIN, RouterConstants.PATH_USER_MAIN))
    }
}
