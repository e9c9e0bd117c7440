/*
 * Dagger module that keeps the View passed to its constructor and provides it in activity scope.
 * It also binds the injected GoodsDetailModel to GoodsDetailContract.Model in the same scope.
 */
package lib.component.goods.page.goodsdetail

import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@dagger.Module
class GoodsDetailModule(private val view: GoodsDetailContract.View) {
    @Provides
    @ActivityScope
    @JvmName("providerGoodsDetailView\$component_goods_cloudmallRelease")
    internal fun providerGoodsDetailView(): GoodsDetailContract.View {
        return view
    }

    /**
     * Dagger builds GoodsDetailModel and supplies it as this parameter; the method only narrows it
     * to the contract interface.
     */
    @Provides
    @ActivityScope
    @JvmName("providerGoodsDetailModel\$component_goods_cloudmallRelease")
    internal fun providerGoodsDetailModel(model: GoodsDetailModel): GoodsDetailContract.Model {
        return model
    }
}
