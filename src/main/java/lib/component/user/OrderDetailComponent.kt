/*
 * Activity-scoped component that DaggerOrderDetailComponent implements. It takes AppComponent and
 * OrderDetailModule and injects UserOrderDetailActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.OrderDetailModule
import lib.component.user.page.order.detail.UserOrderDetailActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OrderDetailModule::class])
interface OrderDetailComponent {
    fun inject(target: UserOrderDetailActivity)
}
