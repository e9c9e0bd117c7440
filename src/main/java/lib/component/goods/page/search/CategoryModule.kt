package lib.component.goods.page.search

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

/** The fragment as the view, CategoryModel as the model (JVM names as the factories call them). */
@Module
class CategoryModule(private val view: CategoryContract.View) {

    @FragmentScope
    @Provides
    @JvmName("providerCategoryView\$component_goods_cloudmallRelease")
    internal fun providerCategoryView(): CategoryContract.View = view

    @FragmentScope
    @Provides
    @JvmName("providerCategoryModel\$component_goods_cloudmallRelease")
    internal fun providerCategoryModel(model: CategoryModel): CategoryContract.Model = model
}
