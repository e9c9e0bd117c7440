/*
 * Provides CouponContract.View by delegating each get call to CouponModule's
 * providerCouponView$app, with a null check on the result.
 */
package lib.component.user.page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CouponContractViewFactory implements Factory<CouponContract.View> {
  /**
   * This module is the only source of the view, and it is fixed at construction.
   */
  public final CouponModule module;

  public CouponContractViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    return provideCouponView(module);
  }

  public static CouponContractViewFactory create(CouponModule module) {
    return new CouponContractViewFactory(module);
  }

  public static CouponContract.View provideCouponView(CouponModule instance) {
    // checkNotNullFromProvides turns a null view from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providerCouponView$app());
  }
}
