/*
 * Supplies AppContext by resolving a RepositoryManager from its provider and passing it through
 * AppModule, which returns that same object under the AppContext type.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.base.common.integration.AppContext;
import lib.base.common.integration.RepositoryManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryFactory implements Factory<AppContext> {
  public final AppModule module;

  public final Provider<RepositoryManager> repositoryProvider;

  public RepositoryFactory(AppModule module, Provider<RepositoryManager> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppContext get() {
    // The manager provider is queried each time get() runs; this class adds no caching despite the
    // singleton scope it records.
    return provideRepositoryManager(module, repositoryProvider.get());
  }

  public static RepositoryFactory create(AppModule module,
      Provider<RepositoryManager> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static AppContext provideRepositoryManager(AppModule instance,
      RepositoryManager repositoryManager) {
    // Throws NullPointerException if the provider yielded null, since AppModule returns its
    // argument unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryManager(repositoryManager));
  }
}
