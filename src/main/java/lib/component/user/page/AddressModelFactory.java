/*
 * Builds AddressModel instances for Dagger from an AppContext. get pulls the AppContext from
 * repositoryManagerProvider and passes it to newInstance, which calls the AddressModel
 * constructor; the binding carries ActivityScope metadata.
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
public final class AddressModelFactory implements Factory<AddressModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public AddressModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressModel get() {
    // Each call resolves the provider again and constructs a new AddressModel; this method itself
    // caches nothing.
    return newInstance(repositoryManagerProvider.get());
  }

  public static AddressModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new AddressModelFactory(repositoryManagerProvider);
  }

  public static AddressModel newInstance(AppContext repositoryManager) {
    return new AddressModel(repositoryManager);
  }
}
