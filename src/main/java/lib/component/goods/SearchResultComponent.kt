/*
 * Dagger component for SearchResultActivity, combining SearchResultModule with the AppComponent
 * dependency; inject() fills the activity's injected fields with activity-scoped bindings.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.goods.page.search.SearchResultModule
import lib.component.goods.page.search.result.SearchResultActivity

@ActivityScope
@Component(modules = [SearchResultModule::class], dependencies = [AppComponent::class])
interface SearchResultComponent {
    fun inject(activity: SearchResultActivity)
}
