/*
 * Loads the category list for the category screen. It asks the model for the list, applies the
 * shared scheduler helper and registers the subscription with the base presenter. For each list
 * that arrives, it shows the page content, logs a category view event and then passes the list to
 * the view, which builds both panes.
 */
package lib.component.goods.page.search.category

import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.component.goods.entity.CategoryWrap
import lib.component.goods.page.search.CategoryContract

import org.json.JSONObject

@FragmentScope
class CategoryPresenter @Inject constructor(
    model: CategoryContract.Model,
    view: CategoryContract.View
) : BasePresenter<CategoryContract.Model, CategoryContract.View>(model, view) {

    fun getSearchOptions() {
        mModel?.getSearchOptions()
            ?.compose(RxUtil.rxSchedulerHelper())
            .also { obs ->
                addSubscribe(obs?.subscribeWith(object : CommonSubscriber<List<CategoryWrap>>(mView) {
                    // The list goes to the view only after the page content is shown and the view
                    // event is logged.
                    override fun onNext(categoryWraps: List<CategoryWrap>) {
                        mView?.showPageContent()
                        LogEventUtils.getInstance().log(
                            JSONObject().apply {
                                put("event", "cm_category_view")
                                put("app_event", "cm_category_view")
                            }
                        )
                        mView?.showSearchOptions(categoryWraps)
                    }
                }))
            }
    }

}
