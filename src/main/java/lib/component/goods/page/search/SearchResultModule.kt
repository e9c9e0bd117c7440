package lib.component.goods.page.search

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

/** The activity as the view, SearchResultModel as the model (JVM names as the factories call them). */
@Module
class SearchResultModule(private val view: SearchResultContract.View) {

    @ActivityScope
    @Provides
    @JvmName("providerSearchResultView\$component_goods_cloudmallRelease")
    internal fun providerSearchResultView(): SearchResultContract.View = view

    @ActivityScope
    @Provides
    @JvmName("providerSearchResultModel\$component_goods_cloudmallRelease")
    internal fun providerSearchResultModel(model: SearchResultModel): SearchResultContract.Model = model
}
