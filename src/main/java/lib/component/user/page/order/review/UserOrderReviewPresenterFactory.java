/*
 * Supplies UserOrderReviewPresenter for dependency injection. The two providers are kept from
 * construction or from create and are read afresh on each get call, whose model and view go to
 * newInstance. The annotations record ActivityScope and no qualifier.
 */
package lib.component.user.page.order.review;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.user.page.UserOrderReviewContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class UserOrderReviewPresenterFactory implements Factory<UserOrderReviewPresenter> {
  private final Provider<UserOrderReviewContract.Model> modelProvider;

  private final Provider<UserOrderReviewContract.View> viewProvider;

  public UserOrderReviewPresenterFactory(Provider<UserOrderReviewContract.Model> modelProvider, Provider<UserOrderReviewContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserOrderReviewPresenter get() {
    // Each call builds a new presenter; this factory keeps no instance of its own.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UserOrderReviewPresenterFactory create(Provider<UserOrderReviewContract.Model> modelProvider,
      Provider<UserOrderReviewContract.View> viewProvider) {
    return new UserOrderReviewPresenterFactory(modelProvider, viewProvider);
  }

  public static UserOrderReviewPresenter newInstance(UserOrderReviewContract.Model model, UserOrderReviewContract.View view) {
    return new UserOrderReviewPresenter(model, view);
  }
}
