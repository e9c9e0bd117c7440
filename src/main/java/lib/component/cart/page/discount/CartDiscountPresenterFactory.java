/*
 * Builds CartDiscountPresenter from the contract's model and view: get() resolves both providers
 * and passes their values to newInstance, which calls the presenter constructor with a new
 * instance on each call.
 */
package lib.component.cart.page.discount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.cart.page.CartDiscountContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartDiscountPresenterFactory implements Factory<CartDiscountPresenter> {
  public final Provider<CartDiscountContract.Model> modelProvider;

  public final Provider<CartDiscountContract.View> viewProvider;

  public CartDiscountPresenterFactory(Provider<CartDiscountContract.Model> modelProvider,
      Provider<CartDiscountContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CartDiscountPresenter get() {
    // The model provider is invoked before the view provider, because Java evaluates arguments
    // left to right, so any side effects of building the model happen first.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CartDiscountPresenterFactory create(
      Provider<CartDiscountContract.Model> modelProvider,
      Provider<CartDiscountContract.View> viewProvider) {
    return new CartDiscountPresenterFactory(modelProvider, viewProvider);
  }

  public static CartDiscountPresenter newInstance(CartDiscountContract.Model model,
      CartDiscountContract.View rootView) {
    // The view arrives as rootView and goes straight to the presenter constructor as its second
    // argument.
    return new CartDiscountPresenter(model, rootView);
  }
}
