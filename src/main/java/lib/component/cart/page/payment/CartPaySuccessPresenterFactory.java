/*
 * Supplies CartPaySuccessPresenter instances to dependency injection from a pay-success model
 * provider and a view provider. Each get() resolves a model and a view, in that order, and passes
 * them to newInstance for construction. No presenter is stored, so repeated calls create separate
 * presenters.
 */
package lib.component.cart.page.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.cart.page.PaySuccessContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartPaySuccessPresenterFactory implements Factory<CartPaySuccessPresenter> {
  public final Provider<PaySuccessContract.Model> model;

  public final Provider<PaySuccessContract.View> view;

  public CartPaySuccessPresenterFactory(Provider<PaySuccessContract.Model> model,
      Provider<PaySuccessContract.View> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public CartPaySuccessPresenter get() {
    // If either provider throws, no presenter is built; if the model provider fails, the view
    // provider is never called.
    return newInstance(model.get(), view.get());
  }

  public static CartPaySuccessPresenterFactory create(Provider<PaySuccessContract.Model> model,
      Provider<PaySuccessContract.View> view) {
    return new CartPaySuccessPresenterFactory(model, view);
  }

  public static CartPaySuccessPresenter newInstance(PaySuccessContract.Model model,
      PaySuccessContract.View view) {
    return new CartPaySuccessPresenter(model, view);
  }
}
