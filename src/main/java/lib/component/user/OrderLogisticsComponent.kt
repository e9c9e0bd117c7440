/*
 * Activity-scoped component that DaggerOrderLogisticsComponent implements. It depends on
 * AppComponent, binds OrderLogisticsModule and injects UserOrderLogisticsActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.OrderLogisticsModule
import lib.component.user.page.order.logistics.UserOrderLogisticsActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OrderLogisticsModule::class])
interface OrderLogisticsComponent {
    fun inject(target: UserOrderLogisticsActivity)
}
