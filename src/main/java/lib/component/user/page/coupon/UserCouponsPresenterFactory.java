/*
 * Builds UserCouponsPresenter for Dagger. The factory holds a model provider and a view provider
 * and asks each of them for an object every time get() runs. The static newInstance does the plain
 * construction, so code that already holds a model and a view can build the presenter without a
 * factory.
 */
package lib.component.user.page.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.CouponContract;

/**
 * The activity scope is only recorded here as metadata. This factory keeps no instance of its own.
 */
@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserCouponsPresenterFactory implements Factory<UserCouponsPresenter> {
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> viewProvider;

  public UserCouponsPresenterFactory(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserCouponsPresenter get() {
    // Both providers are asked again on every call. Whether the same model or view comes back
    // depends on how they are bound, not on this class.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserCouponsPresenterFactory create(Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> viewProvider) {
    return new UserCouponsPresenterFactory(modelProvider, viewProvider);
  }

  public static UserCouponsPresenter newInstance(CouponContract.Model model, CouponContract.View view) {
    return new UserCouponsPresenter(model, view);
  }
}
