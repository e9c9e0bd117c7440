/*
 * Declares the banner page's MVP pair: the model fetches a banner's children by id as a Flowable
 * of CMBannerChildren, while the view is handed a CMBanner to display.
 */
package lib.component.goods.page.home

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.home.CMBannerChildren

/** A banner's own page: the banner with its children. */
interface BannerListContract {
    interface View : IView {
        fun showBannerChildren(banner: CMBanner)
    }

    interface Model : IModel {
        fun getBannerChildren(bannerId: String): Flowable<CMBannerChildren>
    }
}
