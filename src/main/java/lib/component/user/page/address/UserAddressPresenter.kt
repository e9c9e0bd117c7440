/*
 * Loads the user's addresses for the address list and hands them to the view. It switches the page
 * between its content and its error state.
 */
package lib.component.user.page.address

import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.user.Addresses
import lib.component.user.page.AddressContract

@ActivityScope
class UserAddressPresenter @Inject constructor(model: AddressContract.AddressModel2, view: AddressContract.View) :
    BasePresenter<AddressContract.AddressModel2, AddressContract.View>(model, view) {

    /** Loads the user's addresses; a failure shows the retry page. */
    fun getAddresses() {
        // The list comes from the user-info service found through the router, not from the
        // injected model.
        addSubscribe(RouterUtils.getInstance().navigation(UserInfoService::class.java).getAddresses()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<Addresses>(mView) {
                override fun onNext(data: Addresses) {
                    mView?.showPageContent()
                    // A null address list is shown as an empty list once the page content is
                    // revealed.
                    mView?.showAddresses(data.addresses.orEmpty())
                }

                override fun onError(e: Throwable) {
                    // The base handling runs first, then the retry page replaces the content.
                    super.onError(e)
                    mView?.showPageError()
                }
            }))
    }
}
