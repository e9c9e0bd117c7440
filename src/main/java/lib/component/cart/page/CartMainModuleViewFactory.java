/*
 * Exposes CartMainContract.View by asking CartMainModule for it each time get() is called; the
 * factory keeps no state beyond the module.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CartMainModuleViewFactory implements Factory<CartMainContract.View> {
  public final CartMainModule module;

  public CartMainModuleViewFactory(CartMainModule module) {
    this.module = module;
  }

  @Override
  public CartMainContract.View get() {
    return provideView(module);
  }

  public static CartMainModuleViewFactory create(CartMainModule module) {
    return new CartMainModuleViewFactory(module);
  }

  public static CartMainContract.View provideView(CartMainModule instance) {
    // A null from the module's view method makes checkNotNullFromProvides throw
    // NullPointerException instead of passing null on to whatever injects the view.
    return Preconditions.checkNotNullFromProvides(instance.providerCartMainView$component_cart_cloudmallRelease());
  }
}
