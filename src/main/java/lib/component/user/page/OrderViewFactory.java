/*
 * Supplies OrderContract.View to Dagger by calling OrderModule's providerOrderView$app. get passes
 * the stored module to the static provide; the binding records FragmentScope, matching the other
 * Order bindings.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OrderViewFactory implements Factory<OrderContract.View> {
  public final OrderModule module;

  public OrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return provide(module);
  }

  public static OrderViewFactory create(OrderModule module) {
    return new OrderViewFactory(module);
  }

  public static OrderContract.View provide(OrderModule instance) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerOrderView$app());
  }
}
