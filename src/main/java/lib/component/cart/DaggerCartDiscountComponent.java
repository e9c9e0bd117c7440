/*
 * Builds a CartDiscountComponent from a CartDiscountModule and an AppComponent through a builder,
 * then injects a CartDiscountActivity. Both builder setters reject null as soon as they are
 * called, and build rejects any part that was never set. So builder() must be followed by both
 * setters before build(). Every provider is cached, so one component instance gives out the same
 * model, contract model, view and presenter each time.
 */
package lib.component.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lib.base.business.base.InjectionHelper;
import lib.base.common.di.component.AppComponent;
import lib.component.cart.page.CartDiscountContract;
import lib.component.cart.page.CartDiscountModel;
import lib.component.cart.page.CartDiscountModelFactory;
import lib.component.cart.page.CartDiscountModule;
import lib.component.cart.page.CartDiscountModuleModelFactory;
import lib.component.cart.page.CartDiscountModuleViewFactory;
import lib.component.cart.page.discount.CartDiscountPresenter;
import lib.component.cart.page.discount.CartDiscountPresenterFactory;
import lib.component.cart.page.discount.CartDiscountActivity;

/**
 * Wires CartDiscountActivity: the app context feeds the model, the module turns it into the contract model
 * and gives the view, and the presenter takes both.
 */
@DaggerGenerated
public final class DaggerCartDiscountComponent {
  public static CartDiscountComponentBuilder builder() {
    return new CartDiscountComponentBuilder();
  }

  public static final class CartDiscountComponentBuilder {
    public CartDiscountModule cartDiscountModule;

    public AppComponent appComponent;

    public CartDiscountComponentBuilder cartDiscountModule(CartDiscountModule cartDiscountModule) {
      // checkNotNull throws a NullPointerException here, at the call, rather than later in build.
      this.cartDiscountModule = Preconditions.checkNotNull(cartDiscountModule);
      return this;
    }

    public CartDiscountComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CartDiscountComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called.
      Preconditions.checkBuilderRequirement(cartDiscountModule, CartDiscountModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CartDiscountComponentImpl(cartDiscountModule, appComponent);
    }
  }

  public static final class CartDiscountComponentImpl implements CartDiscountComponent {
    public Provider<CartDiscountModel> modelProvider;

    public Provider<CartDiscountContract.Model> providerModelProvider;

    public Provider<CartDiscountContract.View> providerViewProvider;

    public Provider<CartDiscountPresenter> presenterProvider;

    public CartDiscountComponentImpl(CartDiscountModule module, AppComponent appComponent) {
      // The lambda reads appContext() only when the model factory asks for it; a null context
      // throws a NullPointerException at that point.
      this.modelProvider = DoubleCheck.provider(CartDiscountModelFactory.create(() -> Preconditions.checkNotNullFromComponent(appComponent.appContext())));
      // Each provider takes the ones built above it, so these lines must run in this order;
      // otherwise a field read too early would still be null.
      this.providerModelProvider = DoubleCheck.provider(CartDiscountModuleModelFactory.create(module, modelProvider));
      this.providerViewProvider = DoubleCheck.provider(CartDiscountModuleViewFactory.create(module));
      this.presenterProvider = DoubleCheck.provider(CartDiscountPresenterFactory.create(providerModelProvider, providerViewProvider));
    }

    @Override
    public void inject(CartDiscountActivity activity) {
      // get() on the cached provider gives the same presenter to every activity this component
      // injects.
      InjectionHelper.injectPresenter(activity, presenterProvider.get());
    }
  }
}
