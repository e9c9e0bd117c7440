/*
 * Supplies the CategoryContract.View binding by asking the held CategoryModule for it on each get.
 * The module is the only input, so create takes nothing else.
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
public final class CategoryContractViewFactory implements Factory<CategoryContract.View> {
  public final CategoryModule module;

  public CategoryContractViewFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public CategoryContract.View get() {
    return provideCategoryView(module);
  }

  public static CategoryContractViewFactory create(CategoryModule module) {
    return new CategoryContractViewFactory(module);
  }

  public static CategoryContract.View provideCategoryView(CategoryModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.providerCategoryView$component_goods_cloudmallRelease());
  }
}
