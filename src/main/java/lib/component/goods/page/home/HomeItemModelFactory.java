/*
 * Builds a HomeItemModel from an AppContext. get() pulls the context from the stored provider on
 * each call, and newInstance accepts an already resolved context.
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
public final class HomeItemModelFactory implements Factory<HomeItemModel> {
  /**
   * Resolved per get() call instead of at construction, so the factory can exist before the
   * context is available.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public HomeItemModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeItemModel get() {
    // Always constructs a new HomeItemModel; the recorded FragmentScope is not enforced here.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomeItemModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new HomeItemModelFactory(repositoryManagerProvider);
  }

  public static HomeItemModel newInstance(AppContext repositoryManager) {
    return new HomeItemModel(repositoryManager);
  }
}
