/*
 * Dagger factory for SearchResultPresenter. create() pairs a model provider with a view provider,
 * and each get() asks both for their current values and builds the presenter through newInstance.
 * Whether those values repeat across calls depends on the providers passed in; this class keeps no
 * presenter.
 */
package lib.component.goods.page.search.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.goods.page.search.SearchResultContract;

/**
 * Holds providers, not instances: model and view are resolved on each get(), which makes a new
 * presenter.
 */
@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchResultPresenter_Factory implements Factory<SearchResultPresenter> {
  public final Provider<SearchResultContract.Model> modelProvider;

  public final Provider<SearchResultContract.View> viewProvider;

  public SearchResultPresenter_Factory(Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchResultPresenter get() {
    // Makes a new presenter on every call; nothing is cached here.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SearchResultPresenter_Factory create(Provider<SearchResultContract.Model> modelProvider,
      Provider<SearchResultContract.View> viewProvider) {
    return new SearchResultPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds from instances already at hand, without providers.
   */
  public static SearchResultPresenter newInstance(SearchResultContract.Model model, SearchResultContract.View view) {
    return new SearchResultPresenter(model, view);
  }
}
