/*
 * Dagger factory for SearchGoodsPresenter. create() pairs a model provider with a view provider,
 * and each get() asks both for their current values and builds the presenter through newInstance.
 * Whether those values repeat across calls depends on the providers passed in; this class keeps no
 * presenter.
 */
package lib.component.goods.page.search.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.goods.page.search.SearchGoodsContract;

/**
 * Holds providers, not instances: model and view are resolved on each get(), which makes a new
 * presenter.
 */
@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchGoodsPresenter_Factory implements Factory<SearchGoodsPresenter> {
  public final Provider<SearchGoodsContract.Model> modelProvider;

  public final Provider<SearchGoodsContract.View> viewProvider;

  public SearchGoodsPresenter_Factory(Provider<SearchGoodsContract.Model> modelProvider,
      Provider<SearchGoodsContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SearchGoodsPresenter get() {
    // Makes a new presenter on every call; nothing is cached here.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static SearchGoodsPresenter_Factory create(Provider<SearchGoodsContract.Model> modelProvider,
      Provider<SearchGoodsContract.View> viewProvider) {
    return new SearchGoodsPresenter_Factory(modelProvider, viewProvider);
  }

  /**
   * Builds from instances already at hand, without providers.
   */
  public static SearchGoodsPresenter newInstance(SearchGoodsContract.Model model, SearchGoodsContract.View view) {
    return new SearchGoodsPresenter(model, view);
  }
}
