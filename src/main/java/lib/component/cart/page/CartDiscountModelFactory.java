/*
 * Supplies CartDiscountModel instances to the dependency graph: get() asks the stored AppContext
 * provider for a value and hands it to newInstance, which constructs a fresh model on every call.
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
public final class CartDiscountModelFactory implements Factory<CartDiscountModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public CartDiscountModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartDiscountModel get() {
    // No caching happens here; the activity scope named in the annotation is applied by whatever
    // component wraps this factory, so calling get() directly twice gives two models.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CartDiscountModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new CartDiscountModelFactory(repositoryManagerProvider);
  }

  public static CartDiscountModel newInstance(
      AppContext repositoryManager) {
    return new CartDiscountModel(repositoryManager);
  }
}
