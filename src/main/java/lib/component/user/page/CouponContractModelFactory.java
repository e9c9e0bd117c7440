/*
 * Provides CouponContract.Model by resolving a CouponModel from modelProvider and running it
 * through CouponModule's providerCouponModel$app, which turns the concrete model into the contract
 * type.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CouponContractModelFactory implements Factory<CouponContract.Model> {
  public final CouponModule module;

  /**
   * This provider is consulted on each get call; the factory stores only the provider, never a
   * resolved model.
   */
  public final Provider<CouponModel> modelProvider;

  public CouponContractModelFactory(CouponModule module,
      Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // The model is resolved first, because the module method needs it as its argument.
    return provideCouponModel(module, modelProvider.get());
  }

  public static CouponContractModelFactory create(CouponModule module,
      Provider<CouponModel> modelProvider) {
    return new CouponContractModelFactory(module, modelProvider);
  }

  public static CouponContract.Model provideCouponModel(CouponModule instance,
      CouponModel model) {
    // A null result from the module method is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providerCouponModel$app(model));
  }
}
