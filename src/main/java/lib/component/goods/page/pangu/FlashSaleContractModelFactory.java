/*
 * Supplies the FlashSaleContract.Model binding by passing a FlashSaleModel from its Provider
 * through the module method providerFlashSaleModel$app. get fetches the model and delegates to the
 * static provideFlashSaleModel, which can also be called directly with a module and a model.
 */
package lib.component.goods.page.pangu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashSaleContractModelFactory implements Factory<FlashSaleContract.Model> {
  public final FlashSaleModule module;

  public final Provider<FlashSaleModel> modelProvider;

  public FlashSaleContractModelFactory(FlashSaleModule module,
      Provider<FlashSaleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlashSaleContract.Model get() {
    return provideFlashSaleModel(module, modelProvider.get());
  }

  public static FlashSaleContractModelFactory create(FlashSaleModule module,
      Provider<FlashSaleModel> modelProvider) {
    return new FlashSaleContractModelFactory(module, modelProvider);
  }

  public static FlashSaleContract.Model provideFlashSaleModel(FlashSaleModule instance,
      FlashSaleModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null binding fails here rather than at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashSaleModel$app(model));
  }
}
