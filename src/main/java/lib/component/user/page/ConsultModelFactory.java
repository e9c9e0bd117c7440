/*
 * Builds a ConsultModel from an AppContext: get fetches the context from
 * repositoryManagerProvider, and newInstance hands it to the ConsultModel constructor.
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
public final class ConsultModelFactory implements Factory<ConsultModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public ConsultModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConsultModel get() {
    // Nothing is cached here, so each call constructs a fresh ConsultModel around whatever context
    // the provider returns.
    return newInstance(repositoryManagerProvider.get());
  }

  public static ConsultModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new ConsultModelFactory(repositoryManagerProvider);
  }

  /**
   * A static path for building the model directly when an AppContext is already at hand, without
   * going through a provider.
   */
  public static ConsultModel newInstance(AppContext repositoryManager) {
    return new ConsultModel(repositoryManager);
  }
}
