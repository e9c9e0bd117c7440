/*
 * Supplies CartMainPresenter instances to dependency injection from a model provider and a view
 * provider. get() asks each provider for a value, model first, and passes both to newInstance,
 * which holds the one constructor call. Nothing is cached here, so each get() yields a new
 * presenter.
 */
package lib.component.cart.page.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.component.cart.page.CartMainContract;

@ScopeMetadata("lib.base.common.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CartMainPresenterFactory implements Factory<CartMainPresenter> {
  public final Provider<CartMainContract.Model> model;

  public final Provider<CartMainContract.View> view;

  public CartMainPresenterFactory(Provider<CartMainContract.Model> model,
      Provider<CartMainContract.View> view) {
    this.model = model;
    this.view = view;
  }

  @Override
  public CartMainPresenter get() {
    return newInstance(model.get(), view.get());
  }

  public static CartMainPresenterFactory create(Provider<CartMainContract.Model> model,
      Provider<CartMainContract.View> view) {
    return new CartMainPresenterFactory(model, view);
  }

  /**
   * Static, so a caller that already holds a model and a view can build the presenter without
   * going through providers.
   */
  public static CartMainPresenter newInstance(CartMainContract.Model model,
      CartMainContract.View view) {
    return new CartMainPresenter(model, view);
  }
}
