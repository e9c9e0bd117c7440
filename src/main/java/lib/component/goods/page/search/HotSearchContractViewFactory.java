/*
 * Supplies the HotSearchContract.View binding by calling the held HotSearchModule's view method
 * each time get runs. The ScopeMetadata annotation only records FragmentScope for the injector.
 */
package lib.component.goods.page.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class HotSearchContractViewFactory implements Factory<HotSearchContract.View> {
  public final HotSearchModule module;

  public HotSearchContractViewFactory(HotSearchModule module) {
    this.module = module;
  }

  @Override
  public HotSearchContract.View get() {
    return provideHotSearchView(module);
  }

  public static HotSearchContractViewFactory create(HotSearchModule module) {
    return new HotSearchContractViewFactory(module);
  }

  public static HotSearchContract.View provideHotSearchView(HotSearchModule instance) {
    // A null result makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providerHotSearchView$component_goods_cloudmallRelease());
  }
}
