/*
 * Supplies OrderDetailContract.View to Dagger by calling OrderDetailModule's
 * providerOrderDetailView$app. get hands the stored module to the static provide; the binding
 * records ActivityScope.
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
public final class OrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  public final OrderDetailModule module;

  public OrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    return provide(module);
  }

  public static OrderDetailViewFactory create(OrderDetailModule module) {
    return new OrderDetailViewFactory(module);
  }

  public static OrderDetailContract.View provide(OrderDetailModule instance) {
    // A null view from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderDetailView$app());
  }
}
