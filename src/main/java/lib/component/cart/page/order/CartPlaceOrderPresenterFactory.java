/*
 * Supplies CartPlaceOrderPresenter instances to dependency injection from a place-order model
 * provider and a view provider. get() resolves the model, then the view, and passes both to
 * newInstance, which alone calls the constructor. The factory stores only the two providers, so
 * every get() yields a new presenter.
 */
package lib.component.cart.page.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.cart.page.PlaceOrderContract;

@ScopeMetadata("lib.base.common.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CartPlaceOrderPresenterFactory implements Factory<CartPlaceOrderPresenter> {
  public final Provider<PlaceOrderContract.Model> model;

  public final Provider<PlaceOrderContract.View> view;

  public CartPlaceOrderPresenterFactory(Provider<PlaceOrderContract.Model> model,
      Provider<PlaceOrderContract.View> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public CartPlaceOrderPresenter get() {
    return newInstance(model.get(), view.get());
  }

  /**
   * create does nothing beyond calling the constructor with the same two providers.
   */
  public static CartPlaceOrderPresenterFactory create(Provider<PlaceOrderContract.Model> model,
      Provider<PlaceOrderContract.View> view) {
    return new CartPlaceOrderPresenterFactory(model, view);
  }

  public static CartPlaceOrderPresenter newInstance(PlaceOrderContract.Model model,
      PlaceOrderContract.View view) {
    return new CartPlaceOrderPresenter(model, view);
  }
}
