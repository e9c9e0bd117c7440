/*
 * A Dagger module for the banner page that provides the view given at construction and binds the
 * injected BannerListModel as the Model, both activity-scoped.
 */
package lib.component.goods.page.home

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class BannerListModule(private val view: BannerListContract.View) {

    @Provides
    @ActivityScope
    internal fun providerBannerListView(): BannerListContract.View = view

    @Provides
    @ActivityScope
    internal fun providerBannerListModel(model: BannerListModel): BannerListContract.Model = model
}
