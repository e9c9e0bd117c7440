/*
 * Creates FavorModel objects: get asks repositoryManagerProvider for an AppContext, and
 * newInstance passes that to the FavorModel constructor.
 */
package lib.component.user.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FavorModelFactory implements Factory<FavorModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public FavorModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FavorModel get() {
    // Each call produces a new FavorModel, since nothing is kept between calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static FavorModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new FavorModelFactory(repositoryManagerProvider);
  }

  /**
   * Lets a caller holding an AppContext build the model without a provider; no null check is
   * applied to the argument.
   */
  public static FavorModel newInstance(AppContext repositoryManager) {
    return new FavorModel(repositoryManager);
  }
}
