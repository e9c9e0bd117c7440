/*
 * Yields the PlaceOrderContract.View binding by delegating get() to provideView, which asks
 * PlaceOrderModule for its view.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PlaceOrderModuleViewFactory implements Factory<PlaceOrderContract.View> {
  /**
   * The only state, set once in the constructor.
   */
  public final PlaceOrderModule module;

  public PlaceOrderModuleViewFactory(PlaceOrderModule module) {
    this.module = module;
  }

  @Override
  public PlaceOrderContract.View get() {
    return provideView(module);
  }

  public static PlaceOrderModuleViewFactory create(PlaceOrderModule module) {
    return new PlaceOrderModuleViewFactory(module);
  }

  public static PlaceOrderContract.View provideView(PlaceOrderModule instance) {
    // The module method's result is checked by checkNotNullFromProvides, which throws
    // NullPointerException on null instead of injecting a missing view.
    return Preconditions.checkNotNullFromProvides(instance.providerPlaceOrderView$component_cart_cloudmallRelease());
  }
}
