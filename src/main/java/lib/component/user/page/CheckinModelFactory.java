/*
 * Builds CheckinModel instances for Dagger from an AppContext supplied by
 * repositoryManagerProvider. get resolves that context and passes it to newInstance, which calls
 * the CheckinModel constructor; ActivityScope is recorded as the scope.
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
public final class CheckinModelFactory implements Factory<CheckinModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public CheckinModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CheckinModel get() {
    // A new CheckinModel is constructed on each call; this factory stores no instance between
    // calls.
    return newInstance(repositoryManagerProvider.get());
  }

  public static CheckinModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new CheckinModelFactory(repositoryManagerProvider);
  }

  public static CheckinModel newInstance(AppContext repositoryManager) {
    return new CheckinModel(repositoryManager);
  }
}
