/*
 * Supplies the CategoryContract.Model binding. get obtains a CategoryModel from modelProvider and
 * passes it, with the held CategoryModule, to provideCategoryModel. That method returns whatever
 * providerCategoryModel$component_goods_cloudmallRelease gives back for that model.
 */
package lib.component.goods.page.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryContractModelFactory implements Factory<CategoryContract.Model> {
  public final CategoryModule module;

  public final Provider<CategoryModel> modelProvider;

  public CategoryContractModelFactory(CategoryModule module, Provider<CategoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryContract.Model get() {
    return provideCategoryModel(module, modelProvider.get());
  }

  public static CategoryContractModelFactory create(CategoryModule module,
      Provider<CategoryModel> modelProvider) {
    return new CategoryContractModelFactory(module, modelProvider);
  }

  public static CategoryContract.Model provideCategoryModel(CategoryModule instance,
      CategoryModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing model surfaces at this step.
    return Preconditions.checkNotNullFromProvides(instance.providerCategoryModel$component_goods_cloudmallRelease(model));
  }
}
