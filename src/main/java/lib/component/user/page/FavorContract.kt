/*
 * MVP contract for a paged favorites list: the model loads a page by number, and the view shows
 * it, ends paging or reports failure.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.user.UserFavorNew
import io.reactivex.Flowable

interface FavorContract {
    interface View : IView {

        fun showFavor(favor: UserFavorNew)

        fun onLoadMoreEnd()

        fun onLoadMoreFail()
    }

    interface Model : IModel {
        fun getFavor(pageNo: Int): Flowable<UserFavorNew>


    }
}
