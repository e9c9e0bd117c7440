/*
 * Builds a BannerListModel from an AppContext. get() resolves the context from the stored provider
 * each time it runs, and newInstance covers the case where the context is already at hand.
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
public final class BannerListModelFactory implements Factory<BannerListModel> {
  /**
   * Stored as a provider so that the context is looked up per call instead of being fixed when the
   * factory is made.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public BannerListModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BannerListModel get() {
    // Every call constructs a new BannerListModel; this factory keeps no instance of its own.
    return newInstance(repositoryManagerProvider.get());
  }

  public static BannerListModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new BannerListModelFactory(repositoryManagerProvider);
  }

  public static BannerListModel newInstance(AppContext repositoryManager) {
    return new BannerListModel(repositoryManager);
  }
}
