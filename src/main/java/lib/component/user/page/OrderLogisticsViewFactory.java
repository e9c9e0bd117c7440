/*
 * Supplies OrderLogisticsContract.View to Dagger by calling OrderLogisticsModule's
 * providerOrderLogisticsView$app. get forwards the module held since construction to the static
 * provide; the binding carries ActivityScope metadata.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OrderLogisticsViewFactory implements Factory<OrderLogisticsContract.View> {
  public final OrderLogisticsModule module;

  public OrderLogisticsViewFactory(OrderLogisticsModule module) {
    this.module = module;
  }

  @Override
  public OrderLogisticsContract.View get() {
    return provide(module);
  }

  public static OrderLogisticsViewFactory create(OrderLogisticsModule module) {
    return new OrderLogisticsViewFactory(module);
  }

  public static OrderLogisticsContract.View provide(OrderLogisticsModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderLogisticsView$app());
  }
}
