/*
 * Creates SearchResultModel objects from an AppContext taken from a Provider. get asks the
 * provider on each call and hands the value to newInstance, which runs the constructor. No
 * instance is kept here, so two get calls produce two distinct models.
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
public final class SearchResultModelFactory implements Factory<SearchResultModel> {
  public final Provider<AppContext> repositoryManagerProvider;

  public SearchResultModelFactory(Provider<AppContext> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchResultModel get() {
    return newInstance(repositoryManagerProvider.get());
  }

  public static SearchResultModelFactory create(Provider<AppContext> repositoryManagerProvider) {
    return new SearchResultModelFactory(repositoryManagerProvider);
  }

  /**
   * This static form lets code that already holds an AppContext build a model without the factory.
   */
  public static SearchResultModel newInstance(AppContext repositoryManager) {
    return new SearchResultModel(repositoryManager);
  }
}
