/*
 * Supplies CartMainModel instances: get() takes an AppContext from repositoryManagerProvider and
 * passes it to newInstance, which builds a new model each time.
 */
package lib.component.cart.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CartMainModelFactory implements Factory<CartMainModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public CartMainModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartMainModel get() {
    // The fragment scope named in the annotation is not applied here; any reuse of one model comes
    // from the component wrapping this factory, while a bare get() constructs a new one on each
    // call.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CartMainModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new CartMainModelFactory(repositoryManagerProvider);
  }

  public static CartMainModel newInstance(AppContext repositoryManager) {
    return new CartMainModel(repositoryManager);
  }
}
