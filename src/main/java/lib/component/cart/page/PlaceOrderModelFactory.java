/*
 * Supplies PlaceOrderModel instances: get() resolves an AppContext from repositoryManagerProvider
 * and passes it to newInstance, which calls the model constructor each time.
 */
package lib.component.cart.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PlaceOrderModelFactory implements Factory<PlaceOrderModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public PlaceOrderModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PlaceOrderModel get() {
    // The AppContext is resolved on every get(), not in the constructor, so the provider is only
    // consulted when a model is actually requested.
    return newInstance(repositoryManagerProvider.get());
  }

  public static PlaceOrderModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new PlaceOrderModelFactory(repositoryManagerProvider);
  }

  public static PlaceOrderModel newInstance(AppContext repositoryManager) {
    return new PlaceOrderModel(repositoryManager);
  }
}
