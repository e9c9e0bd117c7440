/*
 * Builds a FlashCouponsModel from an AppContext. get() resolves the context through the stored
 * provider at call time, and the static newInstance constructs the model from a context the caller
 * supplies.
 */
package lib.component.goods.page.home;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashCouponsModelFactory implements Factory<FlashCouponsModel> {
  /**
   * Kept as a provider so that resolving the context is deferred to each get() call.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public FlashCouponsModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FlashCouponsModel get() {
    // Always yields a new FlashCouponsModel; this factory holds no cached instance even though its
    // metadata records ActivityScope.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FlashCouponsModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new FlashCouponsModelFactory(repositoryManagerProvider);
  }

  public static FlashCouponsModel newInstance(AppContext repositoryManager) {
    return new FlashCouponsModel(repositoryManager);
  }
}
