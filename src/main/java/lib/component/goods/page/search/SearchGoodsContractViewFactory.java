/*
 * Supplies the SearchGoodsContract.View binding by asking the held SearchGoodsModule for it on
 * each get. The module is the only dependency, which is why create takes one argument.
 */
package lib.component.goods.page.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchGoodsContractViewFactory implements Factory<SearchGoodsContract.View> {
  public final SearchGoodsModule module;

  public SearchGoodsContractViewFactory(SearchGoodsModule module) {
    this.module = module;
  }

  @Override
  public SearchGoodsContract.View get() {
    return provideSearchGoodsView(module);
  }

  public static SearchGoodsContractViewFactory create(SearchGoodsModule module) {
    return new SearchGoodsContractViewFactory(module);
  }

  public static SearchGoodsContract.View provideSearchGoodsView(SearchGoodsModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw NullPointerException before
    // any caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.providerSearchGoodsView$component_goods_cloudmallRelease());
  }
}
