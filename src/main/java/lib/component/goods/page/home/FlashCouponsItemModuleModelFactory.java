/*
 * Supplies FlashCouponsItemContract.Model. A concrete FlashCouponsItemModel is obtained from
 * modelProvider and passed to the module's providerFlashCouponsItemModel$app method, whose result
 * becomes the contract-typed object. The module and provider are captured once at construction and
 * reused for every request.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashCouponsItemModuleModelFactory implements Factory<FlashCouponsItemContract.Model> {
  public final FlashCouponsItemModule module;

  public final Provider<FlashCouponsItemModel> modelProvider;

  public FlashCouponsItemModuleModelFactory(FlashCouponsItemModule module,
      Provider<FlashCouponsItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlashCouponsItemContract.Model get() {
    // The concrete model is built first; the module method only runs once that succeeds.
    return newInstance(module, modelProvider.get());
  }

  public static FlashCouponsItemModuleModelFactory create(FlashCouponsItemModule module,
      Provider<FlashCouponsItemModel> modelProvider) {
    return new FlashCouponsItemModuleModelFactory(module, modelProvider);
  }

  public static FlashCouponsItemContract.Model newInstance(FlashCouponsItemModule instance,
      FlashCouponsItemModel model) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so the contract Model is never null.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashCouponsItemModel$app(model));
  }
}
