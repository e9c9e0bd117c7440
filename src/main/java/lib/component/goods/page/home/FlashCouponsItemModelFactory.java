/*
 * Builds a FlashCouponsItemModel from an AppContext. Its scope metadata names FragmentScope, but
 * get() itself always constructs a new model after pulling the context from the stored provider.
 */
package lib.component.goods.page.home;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashCouponsItemModelFactory implements Factory<FlashCouponsItemModel> {
  /**
   * Queried on each get() call, so a provider that returns different contexts yields models tied
   * to different contexts.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public FlashCouponsItemModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FlashCouponsItemModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static FlashCouponsItemModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new FlashCouponsItemModelFactory(repositoryManagerProvider);
  }

  /**
   * Direct path for callers that already hold an AppContext; it performs no null check on the
   * argument.
   */
  public static FlashCouponsItemModel newInstance(AppContext repositoryManager) {
    return new FlashCouponsItemModel(repositoryManager);
  }
}
