/*
 * Fetches one page of a cart discount's add-on goods straight from CartService, without mapping or
 * caching.
 */
package lib.component.cart.page

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.cart.CartDiscountAddOn
import lib.component.cart.api.CartService

@ActivityScope
class CartDiscountModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    CartDiscountContract.Model {

    /**
     * The service is obtained on each call, and the scroll id passed in picks the page.
     */
    override fun getCartDiscountAddOn(discountId: String, scrollId: String): Flowable<CartDiscountAddOn>? =
        mRepositoryManager.obtainRetrofitService(CartService::class.java).getCartDiscountAddOn(discountId, scrollId)
}
