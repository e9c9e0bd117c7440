package lib.component.goods.page.search

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

/** The fragment as the view, HotSearchModel as the model (JVM names as the factories call them). */
@Module
class HotSearchModule(private val view: HotSearchContract.View) {

    @FragmentScope
    @Provides
    @JvmName("providerHotSearchView\$component_goods_cloudmallRelease")
    internal fun providerHotSearchView(): HotSearchContract.View = view

    @FragmentScope
    @Provides
    @JvmName("providerHotSearchModel\$component_goods_cloudmallRelease")
    internal fun providerHotSearchModel(model: HotSearchModel): HotSearchContract.Model = model
}
