package lib.component.goods.page.search

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.component.goods.entity.CategoryWrap

/** The category tree: top categories on the left, the chosen one's sections on the right. */
interface CategoryContract {
    interface View : IView {
        fun showSearchOptions(categoryWraps: List<CategoryWrap>)
    }

    interface Model : IModel {
        fun getSearchOptions(): Flowable<List<CategoryWrap>>
    }
}
