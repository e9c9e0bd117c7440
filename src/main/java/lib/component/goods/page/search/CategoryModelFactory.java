/*
 * Creates CategoryModel objects from an AppContext taken from a Provider. Each get asks the
 * provider again and passes the result to newInstance, which calls the constructor. With no cached
 * instance here, every get yields a new CategoryModel.
 */
package lib.component.goods.page.search;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModelFactory implements Factory<CategoryModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public CategoryModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CategoryModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static CategoryModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new CategoryModelFactory(repositoryManagerProvider);
  }

  /**
   * Callers holding an AppContext can use this static form directly, without building the factory.
   */
  public static CategoryModel newInstance(AppContext repositoryManager) {
    return new CategoryModel(repositoryManager);
  }
}
