/*
 * Creates PanguModel objects, each built from one AppContext. get asks repositoryManagerProvider
 * for a value on every call and hands it to newInstance. The factory holds only that provider, so
 * repeated get calls build separate PanguModel instances.
 */
package lib.component.goods.page.pangu;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PanguModelFactory implements Factory<PanguModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public PanguModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PanguModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static PanguModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new PanguModelFactory(repositoryManagerProvider);
  }

  /**
   * This static form lets callers that already hold an AppContext skip the provider.
   */
  public static PanguModel newInstance(AppContext repositoryManager) {
    return new PanguModel(repositoryManager);
  }
}
