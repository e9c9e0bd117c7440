/*
 * Produces FlashCouponsContract.Model by first building a FlashCouponsModel from modelProvider,
 * then letting the module's providerFlashCouponsModel$app method turn it into the contract-typed
 * object that is returned. Both inputs are fixed at construction.
 */
package lib.component.goods.page.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FlashCouponsModuleModelFactory implements Factory<FlashCouponsContract.Model> {
  public final FlashCouponsModule module;

  public final Provider<FlashCouponsModel> modelProvider;

  public FlashCouponsModuleModelFactory(FlashCouponsModule module,
      Provider<FlashCouponsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlashCouponsContract.Model get() {
    // Each call resolves a concrete model before invoking the module, so the module method
    // receives whatever the provider returns at that moment.
    return newInstance(module, modelProvider.get());
  }

  public static FlashCouponsModuleModelFactory create(FlashCouponsModule module,
      Provider<FlashCouponsModel> modelProvider) {
    return new FlashCouponsModuleModelFactory(module, modelProvider);
  }

  public static FlashCouponsContract.Model newInstance(FlashCouponsModule instance,
      FlashCouponsModel model) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null Model never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.providerFlashCouponsModel$app(model));
  }
}
