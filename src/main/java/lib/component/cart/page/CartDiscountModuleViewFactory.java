/*
 * Provides the CartDiscountContract.View binding straight from CartDiscountModule, with no other
 * dependencies: get() delegates to provideView, which asks the module for its view.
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
public final class CartDiscountModuleViewFactory implements Factory<CartDiscountContract.View> {
  public final CartDiscountModule module;

  public CartDiscountModuleViewFactory(CartDiscountModule module) {
    this.module = module;
  }

  @Override
  public CartDiscountContract.View get() {
    return provideView(module);
  }

  public static CartDiscountModuleViewFactory create(CartDiscountModule module) {
    return new CartDiscountModuleViewFactory(module);
  }

  public static CartDiscountContract.View provideView(CartDiscountModule instance) {
    // The module's view method must not return null; checkNotNullFromProvides throws
    // NullPointerException if it does, so the module must be able to return a view by the time
    // get() is called.
    return Preconditions.checkNotNullFromProvides(instance.providerCartDiscountView$component_cart_cloudmallRelease());
  }
}
