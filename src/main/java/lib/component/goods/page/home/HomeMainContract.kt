/*
 * Sets out the home screen's MVP contract: the model fetches the home page as a Flowable, and the
 * view receives a banner.
 */
package lib.component.goods.page.home

import io.reactivex.Flowable

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView

import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.home.HomePage

interface HomeMainContract {
    interface View : IView {
        fun showHomePageBanner(searchBanner: CMBanner)
    }

    interface Model : IModel {
        fun getHomePage(): Flowable<HomePage>
    }
}
