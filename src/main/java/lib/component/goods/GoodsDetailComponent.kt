/*
 * Dagger component for GoodsDetailActivity that merges GoodsDetailModule with the AppComponent
 * dependency under activity scope; the arrayOf form declares the same lists as bracket literals.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.goods.page.goodsdetail.GoodsDetailActivity
import lib.component.goods.page.goodsdetail.GoodsDetailModule

@ActivityScope
@Component(modules = arrayOf(GoodsDetailModule::class), dependencies = arrayOf(AppComponent::class))
interface GoodsDetailComponent {
    fun inject(activity: GoodsDetailActivity)
}
