/*
 * Supplies the SearchResultContract.Model binding for ActivityScope. get pulls a SearchResultModel
 * from modelProvider and passes it, with the held SearchResultModule, to provideSearchResultModel.
 * That method returns the module's result for that model, so the module decides which object
 * stands for the contract model.
 */
package lib.component.goods.page.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchResultContractModelFactory implements Factory<SearchResultContract.Model> {
  public final SearchResultModule module;

  public final Provider<SearchResultModel> modelProvider;

  public SearchResultContractModelFactory(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultContract.Model get() {
    return provideSearchResultModel(module, modelProvider.get());
  }

  public static SearchResultContractModelFactory create(SearchResultModule module,
      Provider<SearchResultModel> modelProvider) {
    return new SearchResultContractModelFactory(module, modelProvider);
  }

  public static SearchResultContract.Model provideSearchResultModel(SearchResultModule instance,
      SearchResultModel model) {
    // If providerSearchResultModel$component_goods_cloudmallRelease returns null,
    // checkNotNullFromProvides throws NullPointerException at this point instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerSearchResultModel$component_goods_cloudmallRelease(model));
  }
}
