/*
 * Builds a HomePageV2Model from an AppContext. get() resolves the context from the stored provider
 * at call time, while newInstance serves a caller that already holds a context.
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
public final class HomePageV2ModelFactory implements Factory<HomePageV2Model> {
  /**
   * Stored as a provider so the context is looked up on each get() instead of being captured when
   * the factory is made.
   */
  public final Provider<AppContext> repositoryManagerProvider;

  public HomePageV2ModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomePageV2Model get() {
    // Every call produces a new HomePageV2Model; no instance is kept between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static HomePageV2ModelFactory create(
      Provider<AppContext> repositoryManagerProvider) {
    return new HomePageV2ModelFactory(repositoryManagerProvider);
  }

  public static HomePageV2Model newInstance(AppContext repositoryManager) {
    return new HomePageV2Model(repositoryManager);
  }
}
