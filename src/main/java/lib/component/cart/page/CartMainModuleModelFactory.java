/*
 * Exposes CartMainContract.Model through CartMainModule: get() resolves a CartMainModel from
 * modelProvider, then provideModel passes it to the module's provider method and returns that
 * method's result, which must be non-null.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CartMainModuleModelFactory implements Factory<CartMainContract.Model> {
  public final CartMainModule module;

  public final Provider<CartMainModel> modelProvider;

  public CartMainModuleModelFactory(CartMainModule module,
      Provider<CartMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartMainContract.Model get() {
    // The model is fetched before the module is consulted, so a failure while building
    // CartMainModel surfaces before any module code runs.
    return provideModel(module, modelProvider.get());
  }

  public static CartMainModuleModelFactory create(CartMainModule module,
      Provider<CartMainModel> modelProvider) {
    return new CartMainModuleModelFactory(module, modelProvider);
  }

  public static CartMainContract.Model provideModel(CartMainModule instance,
      CartMainModel model) {
    return Preconditions.checkNotNullFromProvides(instance.providerCartMainModel$component_cart_cloudmallRelease(model));
  }
}
