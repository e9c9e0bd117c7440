/*
 * Dagger component that fills a BannerListActivity's injected fields from BannerListModule and
 * whatever the required AppComponent dependency exposes, with activity-scoped bindings shared per
 * component.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.goods.page.home.BannerListModule
import lib.component.goods.page.home.bannerlist.BannerListActivity

@ActivityScope
@Component(modules = [BannerListModule::class], dependencies = [AppComponent::class])
interface BannerListComponent {
    fun inject(activity: BannerListActivity)
}
