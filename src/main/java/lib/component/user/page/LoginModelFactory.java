/*
 * Produces LoginModel objects: get takes an AppContext from repositoryManagerProvider, and
 * newInstance passes it into the LoginModel constructor.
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
public final class LoginModelFactory implements Factory<LoginModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public LoginModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    // Because no instance is retained, every call constructs a new LoginModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static LoginModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new LoginModelFactory(repositoryManagerProvider);
  }

  /**
   * Builds the model straight from an AppContext already in hand; the argument is not checked for
   * null.
   */
  public static LoginModel newInstance(AppContext repositoryManager) {
    return new LoginModel(repositoryManager);
  }
}
