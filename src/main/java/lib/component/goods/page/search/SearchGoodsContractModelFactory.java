/*
 * Supplies the SearchGoodsContract.Model binding for ActivityScope. get fetches a SearchGoodsModel
 * from modelProvider and passes it, with the held SearchGoodsModule, to provideSearchGoodsModel.
 * That method returns the module's result for that model and does no other work.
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
public final class SearchGoodsContractModelFactory implements Factory<SearchGoodsContract.Model> {
  public final SearchGoodsModule module;

  public final Provider<SearchGoodsModel> modelProvider;

  public SearchGoodsContractModelFactory(SearchGoodsModule module,
      Provider<SearchGoodsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchGoodsContract.Model get() {
    return provideSearchGoodsModel(module, modelProvider.get());
  }

  public static SearchGoodsContractModelFactory create(SearchGoodsModule module,
      Provider<SearchGoodsModel> modelProvider) {
    return new SearchGoodsContractModelFactory(module, modelProvider);
  }

  public static SearchGoodsContract.Model provideSearchGoodsModel(SearchGoodsModule instance,
      SearchGoodsModel model) {
    // checkNotNullFromProvides throws NullPointerException when
    // providerSearchGoodsModel$component_goods_cloudmallRelease returns null, so a null binding is
    // reported here and not later when the model is used.
    return Preconditions.checkNotNullFromProvides(instance.providerSearchGoodsModel$component_goods_cloudmallRelease(model));
  }
}
