/*
 * MVP contract for the V2 home page: the model exposes page layout and popups as nullable Flowable
 * streams, while the view renders a page and shows a single popup.
 */
package lib.component.goods.page.home

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.home.Popup
import lib.common.datasource.entity.news.home.Popups
import io.reactivex.Flowable

interface HomePageV2Contract {
    interface View:IView{
        fun showHomePage(page: PgPage)
        fun showHomePop(popup: Popup)
    }
    interface Model:IModel{
        fun getHomePage(): Flowable<PgPage>?
        fun getPopups(): Flowable<Popups>?
    }
}
