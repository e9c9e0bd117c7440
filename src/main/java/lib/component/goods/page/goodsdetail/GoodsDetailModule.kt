package lib.component.goods.page.goodsdetail

import dagger.Provides
import lib.base.common.di.scope.ActivityScope

/**
 * Binds this screen's View instance and GoodsDetailModel to the contract types, one of each per
 * activity scope.
 */
@dagger.Module
class GoodsDetailModule(private val view: GoodsDetailContract.View) {
    @Provides
    @ActivityScope
    internal fun providerGoodsDetailView(): GoodsDetailContract.View {
        return view
    }

    @Provides
    @ActivityScope
    internal fun providerGoodsDetailModel(model: GoodsDetailModel): GoodsDetailContract.Model {
        return model
    }
}
