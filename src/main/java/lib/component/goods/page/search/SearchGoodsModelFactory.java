/*
 * Creates SearchGoodsModel objects from an AppContext supplied by a Provider. Each get asks the
 * provider again and hands the value to newInstance, which calls the constructor. Since this class
 * stores no model, any ActivityScope caching is applied outside it.
 */
package lib.component.goods.page.search;

import lib.base.common.integration.AppContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchGoodsModelFactory implements Factory<SearchGoodsModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public SearchGoodsModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchGoodsModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SearchGoodsModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new SearchGoodsModelFactory(repositoryManagerProvider);
  }

  /**
   * Code that already holds an AppContext can call this directly, without creating the factory.
   */
  public static SearchGoodsModel newInstance(AppContext repositoryManager) {
    return new SearchGoodsModel(repositoryManager);
  }
}
