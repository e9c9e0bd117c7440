/*
 * Yields the PlaceOrderContract.Model binding: get() first resolves a PlaceOrderModel from
 * modelProvider, then provideModel passes it to PlaceOrderModule's provider method and returns
 * what that method gives back.
 */
package lib.component.cart.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PlaceOrderModuleModelFactory implements Factory<PlaceOrderContract.Model> {
  public final PlaceOrderModule module;

  /**
   * Resolved on each get(), so every call may yield a different PlaceOrderModel unless the
   * component scopes it.
   */
  public final Provider<PlaceOrderModel> modelProvider;

  public PlaceOrderModuleModelFactory(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceOrderContract.Model get() {
    return provideModel(module, modelProvider.get());
  }

  public static PlaceOrderModuleModelFactory create(PlaceOrderModule module,
      Provider<PlaceOrderModel> modelProvider) {
    return new PlaceOrderModuleModelFactory(module, modelProvider);
  }

  public static PlaceOrderContract.Model provideModel(PlaceOrderModule instance,
      PlaceOrderModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers of PlaceOrderContract.Model never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providerPlaceOrderModel$component_cart_cloudmallRelease(model));
  }
}
