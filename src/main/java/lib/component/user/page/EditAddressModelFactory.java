/*
 * Makes EditAddressModel objects: get obtains an AppContext from repositoryManagerProvider, and
 * newInstance passes it to the EditAddressModel constructor.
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
public final class EditAddressModelFactory implements Factory<EditAddressModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public EditAddressModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditAddressModel get() {
    // Because no instance is cached, every get yields a distinct EditAddressModel.
    return newInstance(repositoryManagerProvider.get());
  }

  public static EditAddressModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new EditAddressModelFactory(repositoryManagerProvider);
  }

  /**
   * Builds the model straight from a given AppContext, skipping the provider; the argument is not
   * checked for null here.
   */
  public static EditAddressModel newInstance(AppContext repositoryManager) {
    return new EditAddressModel(repositoryManager);
  }
}
