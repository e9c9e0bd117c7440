/*
 * Creates UserMainModel objects: get takes an AppContext from repositoryManagerProvider, and
 * newInstance hands it to the UserMainModel constructor, under FragmentScope metadata.
 */
package lib.component.user.page;

import lib.base.common.integration.AppContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserMainModelFactory implements Factory<UserMainModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public UserMainModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserMainModel get() {
    // Nothing is held between calls, so every get constructs a new UserMainModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static UserMainModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new UserMainModelFactory(repositoryManagerProvider);
  }

  /**
   * Builds the model from an AppContext already at hand, skipping the provider; the argument is
   * not checked for null.
   */
  public static UserMainModel newInstance(AppContext repositoryManager) {
    return new UserMainModel(repositoryManager);
  }
}
