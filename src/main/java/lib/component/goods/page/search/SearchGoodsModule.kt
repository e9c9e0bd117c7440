package lib.component.goods.page.search

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

/** The activity as the view, SearchGoodsModel as the model (JVM names as the factories call them). */
@Module
class SearchGoodsModule(private val view: SearchGoodsContract.View) {

    @ActivityScope
    @Provides
    @JvmName("providerSearchGoodsView\$component_goods_cloudmallRelease")
    internal fun providerSearchGoodsView(): SearchGoodsContract.View = view

    @ActivityScope
    @Provides
    @JvmName("providerSearchGoodsModel\$component_goods_cloudmallRelease")
    internal fun providerSearchGoodsModel(model: SearchGoodsModel): SearchGoodsContract.Model = model
}
