/*
 * Supplies the SearchResultContract.View binding by calling the held SearchResultModule's view
 * method on every get. No other dependency is involved, so create takes only the module.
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
public final class SearchResultContractViewFactory implements Factory<SearchResultContract.View> {
  public final SearchResultModule module;

  public SearchResultContractViewFactory(SearchResultModule module) {
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    return provideSearchResultView(module);
  }

  public static SearchResultContractViewFactory create(SearchResultModule module) {
    return new SearchResultContractViewFactory(module);
  }

  public static SearchResultContract.View provideSearchResultView(SearchResultModule instance) {
    // A null view makes checkNotNullFromProvides throw NullPointerException before the value is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providerSearchResultView$component_goods_cloudmallRelease());
  }
}
